/*
 * Gson model of one selectable list entry: name and id come from JSON, and checked starts false
 * when the JSON omits it, since Gson runs the implicit no-argument constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SelectableItem {

    @SerializedName("name")
    String name;

    @SerializedName("listItemsId")
    String listItemsId;

    @SerializedName("checked")
    boolean checked = false;

    public final String getListItemsId() {

        return this.listItemsId;
    }

    public final String getName() {

        return this.name;
    }

    public final boolean isChecked() {

        return this.checked;
    }

    public final void setChecked(boolean z) {

        this.checked = z;
    }
}
