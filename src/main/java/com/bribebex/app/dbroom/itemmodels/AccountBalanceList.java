/*
 * Carries an account balance response read by Gson as four lists of BankAccountItem, one per JSON
 * key: cashInHand, bankAccounts, creditCard and wallet.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class AccountBalanceList {
    /**
     * No field is initialized, so a list stays null when its key is missing from the JSON, and
     * callers check for null before iterating. Setters store the given list reference as it is.
     */
    @SerializedName("cashInHand")
    private List<BankAccountItem> cashInHand;
    @SerializedName("bankAccounts")
    private List<BankAccountItem> bankAccounts;
    @SerializedName("creditCard")
    private List<BankAccountItem> creditCard;
    @SerializedName("wallet")
    private List<BankAccountItem> wallet;

    public List<BankAccountItem> getCashInHand() {
        return cashInHand;
    }

    public List<BankAccountItem> getBankAccounts() {
        return bankAccounts;
    }

    public List<BankAccountItem> getCreditCard() {
        return creditCard;
    }

    public List<BankAccountItem> getWallet() {
        return wallet;
    }

    public void setBankAccounts(List<BankAccountItem> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public void setCashInHand(List<BankAccountItem> cashInHand) {
        this.cashInHand = cashInHand;
    }

    public void setCreditCard(List<BankAccountItem> creditCard) {
        this.creditCard = creditCard;
    }

    public void setWallet(List<BankAccountItem> wallet) {
        this.wallet = wallet;
    }
}
