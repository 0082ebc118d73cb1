package unnamed;

/**
 * Serialized expense category; field names come from the pv2 keys, so renaming a key changes the
 * wire format.
 */
public final class ExpenseCategoryRequest {

    @pv2("expenseCategoryId")
    private String expenseCategoryId;

    @pv2("accountLedgerId")
    private String accountLedgerId;

    @pv2("name")
    private String name;

    /**
     * isSystem is an Integer rather than a boolean, so it stays null when absent from the data.
     */
    @pv2("isSystem")
    private Integer isSystem;

    public final String getAccountLedgerId() {
        return this.accountLedgerId;
    }

    public final String getExpenseCategoryId() {
        return this.expenseCategoryId;
    }

    public final Integer getIsSystem() {
        return this.isSystem;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAccountLedgerId(String str) {
        this.accountLedgerId = str;
    }

    public final void setExpenseCategoryId(String str) {
        this.expenseCategoryId = str;
    }

    public final void setIsSystem(Integer num) {
        this.isSystem = num;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
