/*
 * Gson-read set of list filter parameters with getters only, so values come from the JSON and
 * nothing here changes them. Numbers arrive in mixed forms. Paging values such as limit,
 * startIndex and start are strings, and groupTypeId and inventory are primitive ints that read as
 * 0 when their key is missing. addOnType and accountGroupStatus are boxed and stay null in that
 * case. search and searchText, and start and startIndex, are separate JSON keys, and each getter
 * returns only its own.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class DialogFilter {
    /**
     * Hidden account groups arrive as a List, while accountGroups and accountGroupIds arrive as
     * String arrays.
     */
    @SerializedName(value="accountGroupsHidden")
    private List<String> accountGroupsHidden;
    @SerializedName(value="limit")
    private String limit;
    @SerializedName(value="startIndex")
    private String startIndex;
    @SerializedName(value="search")
    private String search;
    @SerializedName(value="routeId")
    private String routeId;
    @SerializedName(value="listId")
    private String listId;
    @SerializedName(value="accountGroups")
    private String[] accountGroups;
    @SerializedName(value="groupTypeId")
    private int groupTypeId;
    @SerializedName(value="inventory")
    private int inventory;
    /**
     * A missing key leaves these int arrays null, not empty.
     */
    @SerializedName(value="gstTypes")
    private int[] gstTypes;
    @SerializedName(value="transactionTypeId")
    private int[] transactionTypeId;
    @SerializedName(value="addOnType")
    private Integer addOnType;
    @SerializedName(value="accountGroupStatus")
    private Integer accountGroupStatus;
    @SerializedName(value="accountGroupIds")
    private String[] accountGroupIds;
    @SerializedName(value="start")
    private String start;
    @SerializedName(value="searchText")
    private String searchText;
    @SerializedName(value="category")
    private String category;
    @SerializedName(value="subCategory")
    private String subCategory;
    @SerializedName(value="countryId")
    private String countryId;
    @SerializedName(value="typeFilter")
    private String typeFilter;
    @SerializedName(value="listType")
    private String listType;
    @SerializedName(value="filterValue")
    private String filterValue;

    public Integer getAddOnType() {
        return this.addOnType;
    }

    /**
     * The array getters return the stored array itself, so a caller that changes its elements
     * changes this filter.
     */
    public String[] getAccountGroups() {
        return this.accountGroups;
    }

    public List<String> getAccountGroupsHidden() {
        return this.accountGroupsHidden;
    }

    public String[] getAccountGroupIds() {
        return this.accountGroupIds;
    }

    /**
     * May return null, and unboxing it into an int without a check throws.
     */
    public Integer getAccountGroupStatus() {
        return this.accountGroupStatus;
    }

    /**
     * Returns 0 both for a missing key and for an explicit 0.
     */
    public int getGroupTypeId() {
        return this.groupTypeId;
    }

    public int[] getGstTypes() {
        return this.gstTypes;
    }

    public int[] getTransactionTypeId() {
        return this.transactionTypeId;
    }

    public String getListId() {
        return this.listId;
    }

    public String getRouteId() {
        return this.routeId;
    }

    public String getSearch() {
        return this.search;
    }

    public String getStartIndex() {
        return this.startIndex;
    }

    public String getLimit() {
        return this.limit;
    }

    public int getInventory() {
        return this.inventory;
    }

    public String getStart() {
        return this.start;
    }

    public String getSearchText() {
        return this.searchText;
    }

    public String getCategory() {
        return this.category;
    }

    public String getSubCategory() {
        return this.subCategory;
    }

    public String getCountryId() {
        return this.countryId;
    }

    public String getTypeFilter() {
        return this.typeFilter;
    }

    public String getListType() {
        return this.listType;
    }

    public String getFilterValue() {
        return this.filterValue;
    }
}
