package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountFilter {
    private String limit;
    private String offset;
    private Integer balanceFilter;
    private Integer sortType;
    private String[] accountGroupIds;
    private Integer[] groupTypeIds;
    private Boolean isCompleted;
    private Boolean isPending;
    private Boolean isAllStatus;
    private String[] brandIds;
    private String[] companyIds;
    private String[] categoryIds;
    private String[] transactionTypeIds;
    private String searchText;
    private String accountGroupId;
    private String accountBookId;
    private String accountType;

    public String getSearchText() {
        return searchText;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAccountBookId() {
        return accountBookId;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getLimit() {
        return limit;
    }

    public String getOffset() {
        return offset;
    }

    public Integer getBalanceFilter() {
        return balanceFilter;
    }

    public Integer getSortType() {
        return sortType;
    }

    public String[] getAccountGroupIds() {
        return accountGroupIds;
    }

    public Integer[] getGroupTypeIds() {
        return groupTypeIds;
    }

    public String[] getBrandIds() {
        return brandIds;
    }

    public String[] getCompanyIds() {
        return companyIds;
    }

    public String[] getCategoryIds() {
        return categoryIds;
    }

    public String[] getTransactionTypeIds() {
        return transactionTypeIds;
    }

    public Boolean isCompleted() {
        return isCompleted;
    }

    public Boolean isPending() {
        return isPending;
    }

    public Boolean isAllStatus() {
        return isAllStatus;
    }

    // The product lists' filter: inventory products or not, the group type, and whether only
    // products in stock are shown.
    private Integer inventory;
    private Integer groupType;
    private Integer stockFilter;

    public Integer getInventory() {
        return inventory;
    }

    public Integer getGroupType() {
        return groupType;
    }

    public Integer getStockFilter() {
        return stockFilter;
    }

    // The list whose items a list page shows.
    private String listId;

    public String getListId() {
        return listId;
    }
}
