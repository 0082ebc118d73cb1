/*
 * Holds a notification's title, body and action extra, mapped by Gson to JSON keys with the same
 * names, and offers getters only. equals, hashCode and toString each use all three fields and
 * accept nulls, so two models are equal when every field matches or is null in both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NotificationModel {
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("actionExtra")
    private String actionExtra;

    public NotificationModel(String title, String body, String actionExtra) {
        this.title = title;
        this.body = body;
        this.actionExtra = actionExtra;
    }

    public final String getActionExtra() {
        return this.actionExtra;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationModel)) {
            return false;
        }
        NotificationModel model = (NotificationModel) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, model.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionExtra, model.actionExtra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Null fields count as 0, and the running sum is multiplied by 31 before each next field:
        // title "a" with body and extra null gives (97*31+0)*31+0 = 93217.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String body = this.body;
        int result2 = (result + (body == null ? 0 : body.hashCode())) * 31;
        String actionExtra = this.actionExtra;
        return result2 + (actionExtra != null ? actionExtra.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String body = this.body;
        String actionExtra = this.actionExtra;
        return "NotificationModel(title=" + title + ", body=" + body + ", actionExtra=" + actionExtra + ")";
    }
}
