/*
 * Gson-mapped ledger line holding transaction identifiers, party, account, amount and date, plus
 * GST fields such as place of supply, tax components and percentage that report code fills in.
 * Most members are plain accessors. The transaction id is left out of output only under a Gson
 * configured to honour Expose. The date can be set either as a Date or parsed from text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.Date;

public final class LedgerEntry {
    @SerializedName("type")
    private String type;
    @SerializedName("party")
    private String party;
    @SerializedName("transactionNumber")
    private String transactionNumber;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;
    @SerializedName("transactionListId")
    private String transactionListId;
    /**
     * Written by Gson's own date handling, so its text form depends on how the Gson instance is
     * configured.
     */
    @SerializedName("transactionDate")
    private Date transactionDate;

    public final Double getAmount() {
        return this.amount;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionListId() {
        return this.transactionListId;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public final void setParty(String party) {
        this.party = party;
    }

    /**
     * Stores the given Date as passed; the String overload further down parses text into this same
     * field.
     */
    public final void setTransactionDate(Date date) {
        this.transactionDate = date;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public final void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public final void setType(String type) {
        this.type = type;
    }

    // Members that the report code calls.
    private String name;
    /**
     * These later fields carry no SerializedName, so Gson uses their Java field names as JSON
     * keys. Of them, name, code, value and rate can only be read in this class, and the rest can
     * only be set.
     */
    private String code;
    private String displayName;
    private Double value;
    private Double rate;
    private String placeOfSupplyId;
    private String gstNumber;
    private String placeOfSupply;
    private String supplyType;
    private Double taxableValue;
    private Double roundedAmount;
    private Double igst;
    private Double cgst;
    private Double sgst;
    private Double utgst;
    private Double percentage;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Double getValue() {
        return value;
    }

    public Double getRate() {
        return rate;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setIgst(Double igst) {
        this.igst = igst;
    }

    public void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public void setUtgst(Double utgst) {
        this.utgst = utgst;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    // Members that the report code calls.




    /** The ledger queries that read the date as text set it through here. */
    public void setTransactionDate(String transactionDate) {
        // Replaces any earlier date with the result of DateConverter.parseIsoDate, whatever that
        // parser returns for the given text.
        this.transactionDate = DateConverter.parseIsoDate(transactionDate);
    }
}
