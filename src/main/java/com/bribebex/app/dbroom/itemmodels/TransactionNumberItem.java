/*
 * Holds one numbering-series record as Gson maps it from JSON: prefix, suffix, next number, last
 * transaction number, another prefix and a fiscal year, all as strings. It only stores values.
 * Nothing here joins the parts into a transaction number or advances nextNumber, so that work and
 * any order of calls lies with the callers.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionNumberItem {
    @SerializedName("transactionNumberId")
    private String transactionNumberId;

    @SerializedName("numberSeriesId")
    private String numberSeriesId;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("suffix")
    private String suffix;

    /**
     * nextNumber is text, so leading zeros survive as given (for example "0007"), and stepping it
     * forward needs a parse and a re-format outside this class.
     */
    @SerializedName("nextNumber")
    private String nextNumber;

    /**
     * Stored as given, and not updated when nextNumber changes.
     */
    @SerializedName("lastTransactionNumber")
    private String lastTransactionNumber;

    @SerializedName("otherPrefix")
    private String otherPrefix;

    /**
     * A free string, with no format enforced.
     */
    @SerializedName("fiscalYear")
    private String fiscalYear;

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

    public void setFiscalYear(String fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    public void setLastTransactionNumber(String lastTransactionNumber) {
        this.lastTransactionNumber = lastTransactionNumber;
    }

    /**
     * A plain overwrite, with no check that the value is numeric.
     */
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
