package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ExpenseCategoryRow {
    private Double amount;
    private String code;
    private String groupKey;
    private String groupLabel;
    public String groupName;
    public String accountGroupId;
    public String expenseCategoryName;
    public String expenseCategoryId;
    private Double outAmount;
    private String height;

    public Double getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setExpenseCategoryName(String expenseCategoryName) {
        this.expenseCategoryName = expenseCategoryName;
    }

    public void setExpenseCategoryId(String expenseCategoryId) {
        this.expenseCategoryId = expenseCategoryId;
    }

    public void setOutAmount(Double outAmount) {
        this.outAmount = outAmount;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
