package unnamed;

import java.io.Serializable;

/**
 * A serializable detail row whose fields map to JSON keys; the fields marked serialize = false are
 * read from JSON but not written back out.
 */
public final class DetailEntry implements Serializable {

    @JsonKey("transactionDate")
    private String transactionDate;

    @JsonKey("referenceTransactionNumber")
    private String referenceTransactionNumber;

    @JsonKey("referenceTransactionDate")
    private String referenceTransactionDate;

    @JsonKey("noteType")
    private String noteType;

    @JsonKey("noteValue")
    private Double noteValue;

    @JsonKey("supplyType")
    private String supplyType;

    /**
     * Read-only on the JSON side: exportType is not written when serialized.
     */
    @JsonKey(value = "exportType")
    @JsonExpose(serialize = false)
    private String exportType;

    @JsonKey("roundedAmount")
    private Double roundedAmount;

    @JsonKey("placeOfSupplyId")
    private String placeOfSupplyId;

    /**
     * The tax amounts igst through percentage are deserialized only and never written out.
     */
    @JsonKey(value = "igst")
    @JsonExpose(serialize = false)
    private Double igst;

    @JsonKey(value = "cgst")
    @JsonExpose(serialize = false)
    private Double cgst;

    @JsonKey(value = "sgst")
    @JsonExpose(serialize = false)
    private Double sgst;

    @JsonKey(value = "utgst")
    @JsonExpose(serialize = false)
    private Double utgst;

    @JsonKey(value = "cess")
    @JsonExpose(serialize = false)
    private Double cess;

    @JsonKey(value = "percentage")
    @JsonExpose(serialize = false)
    private Double percentage;

    @JsonKey("otherTax")
    private DetailBody otherTax;

    @JsonKey(value = "accountName")
    private String accountName;

    @JsonKey(value = "gstNumber")
    private String gstNumber;

    /**
     * transactionId is read from JSON but not written, yet equality depends on it.
     */
    @JsonKey(value = "transactionId")
    @JsonExpose(serialize = false)
    private String transactionId;

    @JsonKey(value = "mergeTransactionNumber")
    private String mergeTransactionNumber;

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setAccountName(String str) {
        this.accountName = str;
    }

    public final void setGstNumber(String str) {
        this.gstNumber = str;
    }

    public final void setMergeTransactionNumber(String str) {
        this.mergeTransactionNumber = str;
    }

    public final void setNoteType(String str) {
        this.noteType = str;
    }

    /**
     * Equality is by transactionId alone; a null transactionId on this side throws
     * NullPointerException. hashCode is not overridden to match, so hash-based collections will
     * not treat equal entries as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DetailEntry) {
            return this.transactionId.equals(((DetailEntry) obj).transactionId);
        }
        return false;
    }

    public final void setNoteValue(Double d) {
        this.noteValue = d;
    }

    public final void setOtherTax(DetailBody detailBody) {
        this.otherTax = detailBody;
    }

    public final void setPlaceOfSupplyId(String str) {
        this.placeOfSupplyId = str;
    }

    public final void setReferenceTransactionDate(String str) {
        this.referenceTransactionDate = str;
    }

    public final void setReferenceTransactionNumber(String str) {
        this.referenceTransactionNumber = str;
    }

    public final void setSupplyType(String str) {
        this.supplyType = str;
    }

    public final void setTransactionDate(String str) {
        this.transactionDate = str;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }
}
