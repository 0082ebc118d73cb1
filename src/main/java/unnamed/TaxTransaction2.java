/*
 * Carries one tax transaction record read and written by Gson and, being Serializable, usable with
 * Java serialization. Identity is the transactionId alone: equals and hashCode ignore every
 * amount, so two records with the same id count as one in a HashSet or as the same HashMap key.
 * Fields marked Expose(serialize = false) are read from JSON but not written back only when the
 * Gson instance is built with excludeFieldsWithoutExposeAnnotation; under that setting the fields
 * without Expose are skipped in both directions.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;

public final class TaxTransaction2 implements Serializable {
    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("placeOfSupply")
    private String placeOfSupply;
    @SerializedName("supplyType")
    private String supplyType;
    /**
     * Double values are boxed so an absent JSON number stays null; they are binary fractions, so
     * sums drift, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    /**
     * Nests an ItemTotals2 object; for Java serialization of this record to succeed while the
     * field is non-null, that type must also be Serializable.
     */
    @SerializedName("otherTax")
    private ItemTotals2 otherTax;
    /**
     * Like every Expose(serialize = false) field below, filled in when Gson reads JSON but left
     * out of its output under the Expose-only setting.
     */
    @Expose(serialize = false)
    @SerializedName("percentage")
    private Double percentage;
    @Expose(serialize = false)
    @SerializedName("exportType")
    private String exportType;
    @Expose(serialize = false)
    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;
    @Expose(serialize = false)
    @SerializedName("cess")
    private Double cess;
    @Expose(serialize = false)
    @SerializedName("cgst")
    private Double cgst;
    @Expose(serialize = false)
    @SerializedName("igst")
    private Double igst;
    @Expose(serialize = false)
    @SerializedName("sgst")
    private Double sgst;
    @Expose(serialize = false)
    @SerializedName("utgst")
    private Double utgst;
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;

    public final Double getCess() {
        return this.cess;
    }

    public final Double getCgst() {
        return this.cgst;
    }

    public final Double getIgst() {
        return this.igst;
    }

    public final ItemTotals2 getOtherTax() {
        return this.otherTax;
    }

    public final Double getPercentage() {
        return this.percentage;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The class is final, so instanceof is as strict as a class comparison here, and a null
        // argument returns false.
        if (!(obj instanceof TaxTransaction2)) {
            return false;
        }
        // Example: two records both with id "T1" but different taxable values are equal, and a set
        // keeps only the first.
        return this.transactionId.equals(((TaxTransaction2) obj).transactionId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null transactionId hashes to 0; equal ids always give equal hashes, which keeps
        // hashCode consistent with equals.
        return this.transactionId == null ? 0 : this.transactionId.hashCode();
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

    public final void setExportType(String str) {
        this.exportType = str;
    }

    public final void setCess(Double d) {
        this.cess = d;
    }

    public final void setCgst(Double d) {
        this.cgst = d;
    }

    public final void setIgst(Double d) {
        this.igst = d;
    }

    public final void setMergeTransactionNumber(String str) {
        this.mergeTransactionNumber = str;
    }

    public final void setOtherTax(ItemTotals2 otherTax) {
        this.otherTax = otherTax;
    }

    public final void setPercentage(Double d) {
        this.percentage = d;
    }

    public final void setPlaceOfSupply(String str) {
        this.placeOfSupply = str;
    }

    public final void setPlaceOfSupplyId(String str) {
        this.placeOfSupplyId = str;
    }

    public final void setRoundedAmount(Double d) {
        this.roundedAmount = d;
    }

    public final void setSgst(Double d) {
        this.sgst = d;
    }

    public final void setSupplyType(String str) {
        this.supplyType = str;
    }

    public final void setTaxableValue(Double d) {
        this.taxableValue = d;
    }

    public final void setTransactionDate(String str) {
        this.transactionDate = str;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }

    public final void setUtgst(Double d) {
        this.utgst = d;
    }
}
