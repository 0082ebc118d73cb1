/*
 * Carries account filter settings to and from JSON through Gson, with each field bound to a
 * SerializedName equal to its own name. Getters return the stored field and setters overwrite it
 * with no checks, so arrays are shared by reference with the caller, not copied.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AccountFilter2 {
    @SerializedName("accountGroupIds")
    private String[] accountGroupIds;
    @SerializedName("searchQuery")
    private String searchQuery;
    /**
     * A primitive int, so it reads as 0 when never set or absent from the JSON, while the array
     * and String fields stay null.
     */
    @SerializedName("groupTypeId")
    private int groupTypeId;
    @SerializedName("gstTypes")
    private int[] gstTypes;
    @SerializedName("accountGroups")
    private String[] accountGroups;
    @SerializedName("routeId")
    private String routeId;

    public final String[] getAccountGroupIds() {
        return this.accountGroupIds;
    }

    public final String[] getAccountGroups() {
        return this.accountGroups;
    }

    public final int getGroupTypeId() {
        return this.groupTypeId;
    }

    public final int[] getGstTypes() {
        return this.gstTypes;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final void setAccountGroupIds(String[] strArr) {
        this.accountGroupIds = strArr;
    }

    public final void setAccountGroups(String[] strArr) {
        this.accountGroups = strArr;
    }

    public final void setGroupTypeId(int groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public final void setGstTypes(int[] iArr) {
        this.gstTypes = iArr;
    }

    public final void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public final void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
