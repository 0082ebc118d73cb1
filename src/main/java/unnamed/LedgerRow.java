package unnamed;

import com.bribebex.app.dbroom.itemmodels.PartyTransactionItemModel;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerRow {
    private Double primaryAmount;
    private String name;
    private String code;
    private Double rate;
    private Double secondaryAmount;
    private String transactionId;
    private LedgerAccount node;
    private String parentAccountId;
    private String parentAccountName;
    private String accountId;
    private String accountName;
    private Object record;
    private String transactionListId;
    private Double value;
    private String groupCode;

    public Double getPrimaryAmount() {
        return primaryAmount;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Double getSecondaryAmount() {
        return secondaryAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setNode(LedgerAccount node) {
        this.node = node;
    }

    public void setParentAccountId(String parentAccountId) {
        this.parentAccountId = parentAccountId;
    }

    public void setParentAccountName(String parentAccountName) {
        this.parentAccountName = parentAccountName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setRecord(Object record) {
        this.record = record;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPrimaryAmount(Double primaryAmount) {
        this.primaryAmount = primaryAmount;
    }

    public void setSecondaryAmount(Double secondaryAmount) {
        this.secondaryAmount = secondaryAmount;
    }
}
