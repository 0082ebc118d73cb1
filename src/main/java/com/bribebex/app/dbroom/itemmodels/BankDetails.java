/*
 * Keeps four bank reference values as plain strings with no parsing or validation.
 */
package com.bribebex.app.dbroom.itemmodels;

public class BankDetails {

    private String bankName;

    private String refDate;

    private String refNumber;

    private String transType;

    public BankDetails() {
    }

    public String getBankName() {
        return bankName;
    }

    public String getRefDate() {
        return refDate;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getTransType() {
        return transType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
