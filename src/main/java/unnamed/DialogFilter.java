package unnamed;

import java.util.List;

/**
 * Filter for selection dialogs. It has no setters, so values arrive only through JSON mapping.
 */
public final class DialogFilter {
    @JsonKey(value="accountGroupsHidden")
    private List<String> accountGroupsHidden;
    /**
     * limit and startIndex are kept as strings. Nothing here parses them as numbers.
     */
    @JsonKey(value="limit")
    private String limit;
    @JsonKey(value="startIndex")
    private String startIndex;
    @JsonKey(value="search")
    private String search;
    @JsonKey(value="routeId")
    private String routeId;
    @JsonKey(value="listId")
    private String listId;
    @JsonKey(value="accountGroups")
    private String[] accountGroups;
    /**
     * Primitive fields default to 0 when the key is missing, while addOnType and
     * accountGroupStatus stay null.
     */
    @JsonKey(value="groupTypeId")
    private int groupTypeId;
    @JsonKey(value="inventory")
    private int inventory;
    @JsonKey(value="gstTypes")
    private int[] gstTypes;
    @JsonKey(value="transactionTypeId")
    private int[] transactionTypeId;
    @JsonKey(value="addOnType")
    private Integer addOnType;
    @JsonKey(value="accountGroupStatus")
    private Integer accountGroupStatus;
    @JsonKey(value="accountGroupIds")
    private String[] accountGroupIds;

    public Integer getAddOnType() {
        return this.addOnType;
    }

    /**
     * Getters return the stored arrays and list directly, so changes made by the caller alter this
     * filter.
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

    public Integer getAccountGroupStatus() {
        return this.accountGroupStatus;
    }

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
}
