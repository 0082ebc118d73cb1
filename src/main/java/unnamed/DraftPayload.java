package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a push sent from the support page (fcm/send): its title and body.
 */
public final class DraftPayload {
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
