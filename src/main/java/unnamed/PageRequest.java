package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A page of a dialog list as the page asks for it: limit and offset as text, and the search.
 */
public final class PageRequest {
    @SerializedName("limit")
    private String limit;
    @SerializedName("offset")
    private String offset;
    @SerializedName("searchText")
    private String searchText;

    public String getLimit() {
        return limit;
    }

    public String getOffset() {
        return offset;
    }

    public String getSearchText() {
        return searchText;
    }
}
