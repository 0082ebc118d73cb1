package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The filter that the page sends with refreshData for a native list (search text and, for list
 * items, the list); the list is reopened with it.
 */
public final class RefreshFilter {
    @SerializedName("search")
    public String search;

    @SerializedName("listId")
    public String listId;
}
