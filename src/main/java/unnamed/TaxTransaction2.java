package unnamed;

import java.io.Serializable;

/**
 * Tax line for a transaction, mapped to JSON by field name.
 */
public final class TaxTransaction2 implements Serializable {
    @JsonName("transactionDate")
    private String transactionDate;

    @JsonName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @JsonName("taxableValue")
    private Double taxableValue;
    @JsonName("placeOfSupply")
    private String placeOfSupply;
    @JsonName("supplyType")
    private String supplyType;
    @JsonName("roundedAmount")
    private Double roundedAmount;
    @JsonName("otherTax")
    private GroupHolder otherTax;
    /**
     * Fields marked serialize = false are read from JSON but left out when this object is written.
     */
    @JsonExpose(serialize = false)
    @JsonName("percentage")
    private Double percentage;
    @JsonExpose(serialize = false)
    @JsonName("exportType")
    private String exportType;
    @JsonExpose(serialize = false)
    @JsonName("placeOfSupplyId")
    private String placeOfSupplyId;
    @JsonExpose(serialize = false)
    @JsonName("cess")
    private Double cess;
    @JsonExpose(serialize = false)
    @JsonName("cgst")
    private Double cgst;
    @JsonExpose(serialize = false)
    @JsonName("igst")
    private Double igst;
    @JsonExpose(serialize = false)
    @JsonName("sgst")
    private Double sgst;
    @JsonExpose(serialize = false)
    @JsonName("utgst")
    private Double utgst;
    @JsonExpose(serialize = false)
    @JsonName("transactionId")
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

    public final GroupHolder getOtherTax() {
        return this.otherTax;
    }

    public final Double getPercentage() {
        return this.percentage;
    }

    /**
     * Equality rests only on transactionId; a receiver with a null transactionId throws
     * NullPointerException, while a null transactionId on the other object gives false.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof TaxTransaction2)) {
            return false;
        }
        // The argument's other fields, tax amounts included, play no part in the result.
        return this.transactionId.equals(((TaxTransaction2) obj).transactionId);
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

    public final void setOtherTax(GroupHolder otherTax) {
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
