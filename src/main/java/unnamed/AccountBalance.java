/*
 * Holds one account's balance row for reports. Gson fills accountId, accountName and amount from
 * JSON keys of the same names, and all other fields are set through setters. balance and amount
 * are two running totals that applyBalance grows, choosing one by a side flag. Rows compare and
 * hash by id, so rows sharing an id collapse into one entry in hash sets and maps. A row with no
 * id falls back to identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AccountBalance {
    @SerializedName("accountId")
    public String accountId;
    @SerializedName("accountName")
    public String accountName;
    @SerializedName("amount")
    private Double amount;

    public AccountBalance() {
    }

    public final Double getAmount() {
        return amount;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    // Members that the report code calls.
    public String label;
    private Integer type;
    private String name;
    private String alias;
    private String code;
    public boolean expanded;
    /**
     * First running total, grown by applyBalance for side 0; it stays null until it is set or
     * applied.
     */
    private Double balance;
    private String parentId;
    private String accountGroupId;
    private String saleAccountName;
    private Double saleAmount;
    private Integer openingType;
    private String purchaseAccountName;
    private String parentAccountGroupId;
    private Integer level;
    private Double purchaseAmount;

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getCode() {
        return code;
    }

    public Double getBalance() {
        return balance;
    }

    public String getParentId() {
        return parentId;
    }

    /** The statement's balance rows are keyed by their account. */
    public String getItemId() {
        // Returns accountId, not id, so a row's item key and its equality key can differ; setId
        // does not change this value.
        return accountId;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setSaleAccountName(String saleAccountName) {
        this.saleAccountName = saleAccountName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setOpeningType(Integer openingType) {
        this.openingType = openingType;
    }

    public void setPurchaseAccountName(String purchaseAccountName) {
        this.purchaseAccountName = purchaseAccountName;
    }

    public void setParentAccountGroupId(String parentAccountGroupId) {
        this.parentAccountGroupId = parentAccountGroupId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setPurchaseAmount(Double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    // Members that the report code calls.
    private String id;

    public void setName(String name) {
        this.name = name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Adds amount to the balance (side 0) or to the amount (any other side).
     */
    public void applyBalance(Double value, int side) {
        // A null value does nothing, so neither total turns from null into 0.0 because of it.
        if (value == null) {
            return;
        }
        // A null total counts as zero. With balance null, applyBalance(5.0, 0) sets balance to
        // 5.0. A later applyBalance(2.5, 1) adds to amount instead and leaves balance at 5.0.
        if (side == 0) {
            balance = (balance == null ? 0.0 : balance) + value;
        } else {
            amount = (amount == null ? 0.0 : amount) + value;
        }
    }

    /**
     * Report rows are the same row when their ids match (a row without an id only equals itself).
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both rows need a non-null, equal id, and no other field is compared. Two distinct rows
        // with null ids are unequal even when every other field matches.
        return obj instanceof AccountBalance && id != null && id.equals(((AccountBalance) obj).id);
    }

    @Override
    public int hashCode() {
        // Matches equals: a row without an id hashes by identity, so in a hash set it only finds
        // itself. Changing id while the row sits in a hash set moves it to a bucket it is not
        // stored in.
        return id == null ? System.identityHashCode(this) : id.hashCode();
    }
}
