/*
 * Gson-mapped numbering data: the current number as an Integer, the last and next numbers as
 * strings, the fiscal year, the prefix, suffix and otherPrefix text, and the ids of the number
 * series and transaction number. No method builds a formatted number from these parts; each field
 * is stored and returned as given.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class NumberItemModel {


    /**
     * Boxed Integer that stays null when the key is absent, so auto-unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("currentTransactionNumber")
    private Integer currentTransactionNumber;

    @SerializedName("fiscalYear")
    private String fiscalYear;

    /**
     * Held as String, unlike currentTransactionNumber; Gson reads a JSON number under this key as
     * its text, so numeric comparison needs parsing first.
     */
    @SerializedName("lastTransactionNumber")
    private String lastTransactionNumber;

    /**
     * Same String handling as lastTransactionNumber.
     */
    @SerializedName("nextNumber")
    private String nextNumber;

    @SerializedName("numberSeriesId")
    private String numberSeriesId;

    @SerializedName("otherPrefix")
    private String otherPrefix;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("suffix")
    private String suffix;

    @SerializedName("transactionNumberId")
    private String transactionNumberId;


    public Integer getCurrentTransactionNumber() {
        return currentTransactionNumber;
    }

    public String getFiscalYear() {
        return fiscalYear;
    }

    public String getLastTransactionNumber() {
        return lastTransactionNumber;
    }

    public String getNextNumber() {
        return nextNumber;
    }

    public String getNumberSeriesId() {
        return numberSeriesId;
    }

    public String getOtherPrefix() {
        return otherPrefix;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTransactionNumberId() {
        return transactionNumberId;
    }

    public void setCurrentTransactionNumber(Integer currentTransactionNumber) {
        this.currentTransactionNumber = currentTransactionNumber;
    }

    public void setFiscalYear(String fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    public void setLastTransactionNumber(String lastTransactionNumber) {
        this.lastTransactionNumber = lastTransactionNumber;
    }

    public void setNextNumber(String nextNumber) {
        this.nextNumber = nextNumber;
    }

    public void setNumberSeriesId(String numberSeriesId) {
        this.numberSeriesId = numberSeriesId;
    }

    public void setOtherPrefix(String otherPrefix) {
        this.otherPrefix = otherPrefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTransactionNumberId(String transactionNumberId) {
        this.transactionNumberId = transactionNumberId;
    }
}
