/*
 * Carries one GST invoice row for Gson and Java serialization, maps each field to its JSON name
 * and identifies a row by transactionId alone. The tax parts, percentage and taxable value have
 * both getters and setters. Descriptive fields such as gstNumber, supplyType and roundedAmount can
 * be set but not read through this class. A second group of unannotated fields (additionalTax,
 * integratedTax, taxRate, stateTax, centralTax, details, taxSummary) sits apart from igst, cgst
 * and sgst, and nothing links the two groups.
 */
package unnamed;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;

public final class GstInvoiceRow4 implements Serializable {
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("supplierTransactionNumber")
    private String supplierTransactionNumber;
    @Expose(serialize = false)
    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;
    @SerializedName("gstNumber")
    private String gstNumber;
    @SerializedName("accountName")
    private String accountName;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("placeOfSupply")
    private String placeOfSupply;
    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("supplyType")
    private String supplyType;
    @Expose(serialize = false)
    @SerializedName("percentage")
    private Double percentage;
    @Expose(serialize = false)
    @SerializedName("taxableValue")
    private Double taxableValue;
    @Expose(serialize = false)
    @SerializedName("igst")
    private Double igst;

    @Expose(serialize = false)
    @SerializedName("cgst")
    private Double cgst;
    @Expose(serialize = false)
    @SerializedName("sgst")
    private Double sgst;
    @Expose(serialize = false)
    @SerializedName("utgst")
    private Double utgst;

    @Expose(serialize = false)
    @SerializedName("cess")
    private Double cess;

    @SerializedName("otherTax")
    private OtherTax otherTax;

    public final Double getCess() {
        return this.cess;
    }

    public final Double getCgst() {
        return this.cgst;
    }

    public final Double getIgst() {
        return this.igst;
    }

    public final OtherTax getOtherTax() {
        return this.otherTax;
    }

    public final Double getPercentage() {
        return this.percentage;
    }

    public final Double getSgst() {
        return this.sgst;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final Double getUtgst() {
        return this.utgst;
    }

    public final void setAccountName(String paramString) {
        this.accountName = paramString;
    }

    public final void setCess(Double paramDouble) {
        this.cess = paramDouble;
    }

    public final void setCgst(Double paramDouble) {
        this.cgst = paramDouble;
    }

    public final void setGstNumber(String paramString) {
        this.gstNumber = paramString;
    }

    public final void setIgst(Double paramDouble) {
        this.igst = paramDouble;
    }

    public final void setMergeTransactionNumber(String paramString) {
        this.mergeTransactionNumber = paramString;
    }

    public final void setOtherTax(OtherTax paramOtherTax) {
        this.otherTax = paramOtherTax;
    }

    public final void setPercentage(Double paramDouble) {
        this.percentage = paramDouble;
    }

    public final void setPlaceOfSupply(String paramString) {
        this.placeOfSupply = paramString;
    }

    public final void setRoundedAmount(Double paramDouble) {
        this.roundedAmount = paramDouble;
    }

    public final void setSgst(Double paramDouble) {
        this.sgst = paramDouble;
    }

    public final void setSupplierTransactionNumber(String paramString) {
        this.supplierTransactionNumber = paramString;
    }

    public final void setSupplyType(String paramString) {
        this.supplyType = paramString;
    }

    public final void setTaxableValue(Double paramDouble) {
        this.taxableValue = paramDouble;
    }

    public final void setTransactionDate(String paramString) {
        this.transactionDate = paramString;
    }

    public final void setTransactionId(String paramString) {
        this.transactionId = paramString;
    }

    public final void setUtgst(Double paramDouble) {
        this.utgst = paramDouble;
    }

    @Override
    public final boolean equals(Object in_obj) {
        // Only transactionId decides equality: two rows with id "T1" but different amounts are
        // equal.
        if (in_obj instanceof GstInvoiceRow4) {
            GstInvoiceRow4 row = (GstInvoiceRow4) in_obj;
            // This row's transactionId must be non-null here. A null id on the other row just
            // gives false.
            return this.transactionId.equals(row.transactionId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, with 0 for a null id, so equal rows hash alike and a set
        // keeps one row per id.
        return this.transactionId == null ? 0 : this.transactionId.hashCode();
    }


    // Members that the report code calls.
    private GroupData taxSummary;
    private Double additionalTax;
    private Double integratedTax;
    /**
     * taxRate, stateTax, centralTax and details have getters but no setters here, so they are
     * filled by deserialization or stay null.
     */
    private Double taxRate;
    private Double stateTax;
    private Double centralTax;
    private ArrayList details;

    public GroupData getTaxSummary() {
        return taxSummary;
    }

    public Double getAdditionalTax() {
        return additionalTax;
    }

    /**
     * Reads integratedTax, which is separate from igst: setting igst leaves this returning its own
     * value.
     */
    public Double getIntegratedTax() {
        return integratedTax;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public Double getStateTax() {
        return stateTax;
    }

    public Double getCentralTax() {
        return centralTax;
    }

    /**
     * The list is raw-typed, so its element type is not checked on read.
     */
    public ArrayList getDetails() {
        return details;
    }

    public void setAdditionalTax(Double additionalTax) {
        this.additionalTax = additionalTax;
    }

    public void setIntegratedTax(Double integratedTax) {
        this.integratedTax = integratedTax;
    }

    public void setTaxSummary(GroupData taxSummary) {
        this.taxSummary = taxSummary;
    }
}
