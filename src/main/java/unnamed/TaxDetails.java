/*
 * Holds one tax breakdown row that Gson maps to and from JSON, with each field's JSON key given by
 * @SerializedName. Amounts are boxed Double and the flag a Boolean, so a key missing from the JSON
 * stays null rather than 0 or false. Most fields have only setters, and getGroupKey exposes
 * transactionId as the grouping key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class TaxDetails {
    @SerializedName("placeOfSupplyId")
    @Expose(serialize = false)
    private String placeOfSupplyId;
    @SerializedName("placeOfSupply")
    private String placeOfSupply;
    @SerializedName("supplyType")
    private String supplyType;
    @SerializedName("groupId")
    @Expose(serialize = false)
    private String groupId;
    /**
     * Null until set or read from JSON; there is no getter, so only Gson reads the amount fields
     * back.
     */
    @SerializedName("percentage")
    private Double percentage;
    @SerializedName("cgst")
    private Double cgst;
    @SerializedName("sgst")
    private Double sgst;
    @SerializedName("igst")
    private Double igst;
    @SerializedName("utgst")
    @Expose(serialize = false)
    private Double utgst;
    @SerializedName("cess")
    private Double cess;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    @SerializedName("isTransAddOns")
    @Expose(serialize = false)
    private Boolean isTransAddOns;
    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;

    public String getPlaceOfSupply() {
        return placeOfSupply;
    }

    public void setPlaceOfSupply(final String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public String getPlaceOfSupplyId() {
        return placeOfSupplyId;
    }

    public void setPlaceOfSupplyId(final String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public void setSupplyType(final String supplyType) {
        this.supplyType = supplyType;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    public void setPercentage(final Double percentage) {
        this.percentage = percentage;
    }

    public void setCgst(final Double cgst) {
        this.cgst = cgst;
    }

    public void setSgst(final Double sgst) {
        this.sgst = sgst;
    }

    public void setIgst(final Double igst) {
        this.igst = igst;
    }

    public void setUtgst(final Double utgst) {
        this.utgst = utgst;
    }

    public void setCess(final Double cess) {
        this.cess = cess;
    }

    public void setTaxableValue(final Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setRoundedAmount(final Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setIsTransAddOns(final Boolean isTransAddOns) {
        this.isTransAddOns = isTransAddOns;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    // Members that the report code calls.
    /** The B2CS rows are grouped by their transaction (buildLedgerReport, RowComparator). */
    public String getGroupKey() {
        // Null when transactionId was never set or was absent from the JSON that was read.
        return transactionId;
    }

    /** Starts every amount at zero. */
    public void reset() {

    }
}
