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
    public firstColum[...]ng(0) groupName;
    public cursor.isN[...]ng(1) accountGroupId;
    public cursor.isN[...]ng(3) expenseCategoryName;
    public cursor.isN[...]ng(4) expenseCategoryId;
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

    public void setGroupName(firstColum[...]ng(0) groupName) {
        this.groupName = groupName;
    }

    public void setAccountGroupId(cursor.isN[...]ng(1) accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setExpenseCategoryName(cursor.isN[...]ng(3) expenseCategoryName) {
        this.expenseCategoryName = expenseCategoryName;
    }

    public void setExpenseCategoryId(cursor.isN[...]ng(4) expenseCategoryId) {
        this.expenseCategoryId = expenseCategoryId;
    }

    public void setOutAmount(Double outAmount) {
        this.outAmount = outAmount;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
