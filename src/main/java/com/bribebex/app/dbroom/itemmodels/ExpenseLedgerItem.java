/*
 * Describes one expense ledger line within a transaction: the ledger id and name, an amount, an
 * order number, the transaction ledger id, and the product rows grouped under it. Gson builds the
 * whole tree from JSON, creating the list and each TransactionProductExpenseGroupItem from the
 * transactionProducts array.
 */
package com.bribebex.app.dbroom.itemmodels;


import com.google.gson.annotations.SerializedName;
import java.util.List;

/*
 * Expense ledger item with its transaction products
 * */

public class ExpenseLedgerItem {

    public ExpenseLedgerItem() {
    }

    @SerializedName("accountLedgerId")
    private String accountLedgerId;
    @SerializedName("accountLedgerName")
    private String accountLedgerName;
    /**
     * amount and orderNumber are boxed types, so absent keys give null rather than 0, and they
     * need a check before unboxing.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("orderNumber")
    private Integer orderNumber;
    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;

    /**
     * The list is package-private, so classes in this package can read or replace it without the
     * accessors. A missing key leaves it null, and an empty JSON array gives an empty list.
     */
    @SerializedName("transactionProducts")
    List<TransactionProductExpenseGroupItem> transactionProducts;

    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getTransactionLedgerId() {
        return transactionLedgerId;
    }

    public List<TransactionProductExpenseGroupItem> getTransactionProducts() {
        return transactionProducts;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setTransactionLedgerId(String transactionLedgerId) {
        this.transactionLedgerId = transactionLedgerId;
    }

    public void setTransactionProducts(List<TransactionProductExpenseGroupItem> transactionProducts) {
        this.transactionProducts = transactionProducts;
    }
}
