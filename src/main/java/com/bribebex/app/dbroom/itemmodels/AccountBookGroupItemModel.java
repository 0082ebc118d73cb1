/*
 * Gson model for one ledger's group in an account book: ledger id and name, current balance,
 * amount types, and the list of AccountBookItemModel entries under the key references.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class AccountBookGroupItemModel {
    @SerializedName("groupId")
    private String groupId;
    /**
     * references stays null, not empty, when the key is absent from the JSON.
     */
    @SerializedName("references")
    private List<AccountBookItemModel> references;
    @SerializedName("accountLedgerId")
    private String accountLedgerId;
    /**
     * currentBalance and the two amount types are boxed, so a missing JSON key leaves them null
     * rather than 0. Unboxing them without a null check throws NullPointerException.
     */
    @SerializedName("currentBalance")
    private Double currentBalance;
    @SerializedName("amountType")
    private Integer amountType;
    @SerializedName("accountLedgerName")
    private String accountLedgerName;
    /**
     * baseAmountType sits beside amountType under its own key. The two are stored independently,
     * and nothing here derives one from the other.
     */
    @SerializedName("baseAmountType")
    private Integer baseAmountType;

    public String getGroupId() {
        return groupId;
    }

    public List<AccountBookItemModel> getReferences() {
        return references;
    }

    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setReferences(List<AccountBookItemModel> references) {
        this.references = references;
    }

    public Integer getBaseAmountType() {
        return baseAmountType;
    }

    public void setBaseAmountType(Integer baseAmountType) {
        this.baseAmountType = baseAmountType;
    }
}
