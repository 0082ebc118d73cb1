package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a fixed list that the page hands to the item selection dialog in its view
 * configuration ("items").
 */
public final class SelectionItem {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
