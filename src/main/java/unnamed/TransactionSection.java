package unnamed;

/**
 * Every field starts null or false, so getOrderNumber and the string getters can return null until
 * filled. The keys "isHidden" and "isSystem" map to hidden and system.
 */
public final class TransactionSection {

    @pv2("sectionId")
    private String sectionId;

    @pv2("sectionName")
    private String sectionName;

    @pv2("orderNumber")
    private Integer orderNumber;

    @pv2("isHidden")
    private boolean hidden;

    @pv2("transactionTypeFormId")
    private String transactionTypeFormId;

    @pv2("transactionSectionId")
    private String transactionSectionId;

    @pv2("isSystem")
    public Integer system;

    public TransactionSection() {
    }

    public final Integer getOrderNumber() {
        return orderNumber;
    }

    public final String getSectionId() {
        return sectionId;
    }

    public final String getSectionName() {
        return sectionName;
    }

    public final String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public final boolean getHidden() {
        return hidden;
    }

    public final void setTransactionTypeFormId(String s) {
        transactionTypeFormId = s;
    }
}
