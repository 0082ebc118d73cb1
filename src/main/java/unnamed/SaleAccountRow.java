package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SaleAccountRow {
    public String accountId;
    private String accountName;
    private String partyId;
    public Boolean isGroup;
    private Double saleValue;
    private String parentId;
    private String accountGroupName;
    private Double purchaseValue;
    private String accountGroupId;
    private Double purchaseAmount;
    private String purchaseAccountName;
    private String purchaseAccountId;
    public String saleAccountName;
    private Double saleAmount;
    public String parentAccountGroupId;
    private String rightName;
    private Double rightAmount;
    private Double total;
    public Boolean hasNote;
    private String note;
    private String leftName;
    public ArrayList<AccountInfo2> notes;
    private Double leftAmount;
    public Boolean isHeader;
    private String debitLabel;
    private Double debitAmount;
    private String creditLabel;
    private Double creditAmount;
    private String detail;
    public ArrayList subEntries;
    public List balances;
    private Integer level;
    private String id;
    private String code;
    private String name;
    public boolean copied;
    private Double balance;
    private String groupName;
    private String label;
    private Double amount;
    private Integer openingType;
    private String groupId;
    private String groupKey;
    private String partyKey;
    private Double rightTotal;
    private Double leftTotal;
    private String displayName;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPartyId() {
        return partyId;
    }

    public Double getSaleValue() {
        return saleValue;
    }

    public String getParentId() {
        return parentId;
    }

    public String getAccountGroupName() {
        return accountGroupName;
    }

    public Double getPurchaseValue() {
        return purchaseValue;
    }

    public String getRightName() {
        return rightName;
    }

    public Double getRightAmount() {
        return rightAmount;
    }

    public Double getTotal() {
        return total;
    }

    public String getNote() {
        return note;
    }

    public String getLeftName() {
        return leftName;
    }

    public Double getLeftAmount() {
        return leftAmount;
    }

    public Double getDebitAmount() {
        return debitAmount;
    }

    public String getDetail() {
        return detail;
    }

    public String getCreditLabel() {
        return creditLabel;
    }

    public Double getCreditAmount() {
        return creditAmount;
    }

    public String getDebitLabel() {
        return debitLabel;
    }

    public Integer getLevel() {
        return level;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Double getBalance() {
        return balance;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setSaleValue(Double saleValue) {
        this.saleValue = saleValue;
    }

    public void setPurchaseValue(Double purchaseValue) {
        this.purchaseValue = purchaseValue;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPurchaseAmount(Double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setPurchaseAccountName(String purchaseAccountName) {
        this.purchaseAccountName = purchaseAccountName;
    }

    public void setPurchaseAccountId(String purchaseAccountId) {
        this.purchaseAccountId = purchaseAccountId;
    }

    public void setSaleAccountName(String saleAccountName) {
        this.saleAccountName = saleAccountName;
    }

    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setParentAccountGroupId(String parentAccountGroupId) {
        this.parentAccountGroupId = parentAccountGroupId;
    }

    public void setDebitLabel(String debitLabel) {
        this.debitLabel = debitLabel;
    }

    public void setDebitAmount(Double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setCreditLabel(String creditLabel) {
        this.creditLabel = creditLabel;
    }

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setOpeningType(Integer openingType) {
        this.openingType = openingType;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public void setPartyKey(String partyKey) {
        this.partyKey = partyKey;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public void setRightAmount(Double rightAmount) {
        this.rightAmount = rightAmount;
    }

    public void setRightTotal(Double rightTotal) {
        this.rightTotal = rightTotal;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public void setLeftTotal(Double leftTotal) {
        this.leftTotal = leftTotal;
    }

    public void setLeftAmount(Double leftAmount) {
        this.leftAmount = leftAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /** Adds an amount to the sale side (0) or the purchase side (any other side) of this row. */
    public void addToTotal(Double amount, int side) {
        double value = amount == null ? 0.0 : amount;
        if (side == 0) {
            saleValue = (saleValue == null ? 0.0 : saleValue) + value;
        } else {
            purchaseValue = (purchaseValue == null ? 0.0 : purchaseValue) + value;
        }
    }

    /**
     * Adds amount to the balance (side 1) or to the amount (any other side).
     */
    public void accumulate(Double value, int side) {
        if (value == null) {
            return;
        }
        if (side == 1) {
            balance = (balance == null ? 0.0 : balance) + value;
        } else {
            amount = (amount == null ? 0.0 : amount) + value;
        }
    }
}
