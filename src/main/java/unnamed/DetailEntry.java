/*
 * Gson-mapped record of one transaction detail, filled through setters and compared by
 * transactionId alone. Each field's JSON key comes from its @SerializedName, or from the field
 * name for the last four fields. Gson reads and writes the fields directly, so the setters and
 * getters play no part in conversion.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.util.Objects;

public final class DetailEntry implements Serializable {

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("referenceTransactionNumber")
    private String referenceTransactionNumber;

    @SerializedName("referenceTransactionDate")
    private String referenceTransactionDate;

    @SerializedName("noteType")
    private String noteType;

    /**
     * Boxed Double, so a missing or null JSON value stays null rather than becoming 0.0; a default
     * Gson omits null fields when writing.
     */
    @SerializedName("noteValue")
    private Double noteValue;

    @SerializedName("supplyType")
    private String supplyType;

    @SerializedName(value = "exportType")
    @Expose(serialize = false)
    private String exportType;

    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;

    @SerializedName(value = "igst")
    @Expose(serialize = false)
    private Double igst;

    @SerializedName(value = "cgst")
    @Expose(serialize = false)
    private Double cgst;

    @SerializedName(value = "sgst")
    @Expose(serialize = false)
    private Double sgst;

    @SerializedName(value = "utgst")
    @Expose(serialize = false)
    private Double utgst;

    @SerializedName(value = "cess")
    @Expose(serialize = false)
    private Double cess;

    @SerializedName(value = "percentage")
    @Expose(serialize = false)
    private Double percentage;

    /**
     * Nested object that Gson maps through DetailBody's own fields.
     */
    @SerializedName("otherTax")
    private DetailBody otherTax;

    @SerializedName(value = "accountName")
    private String accountName;

    @SerializedName(value = "gstNumber")
    private String gstNumber;

    @SerializedName(value = "transactionId")
    @Expose(serialize = false)
    private String transactionId;

    @SerializedName(value = "mergeTransactionNumber")
    private String mergeTransactionNumber;

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public final void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public final void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    /**
     * Equality is by transactionId alone; a null transactionId equals only another null
     * transactionId. hashCode is overridden to match, so hash-based collections treat equal
     * entries as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DetailEntry) {
            return Objects.equals(this.transactionId, ((DetailEntry) obj).transactionId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.transactionId);
    }

    public final void setNoteValue(Double noteValue) {
        this.noteValue = noteValue;
    }

    public final void setOtherTax(DetailBody detailBody) {
        this.otherTax = detailBody;
    }

    public final void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public final void setReferenceTransactionDate(String referenceTransactionDate) {
        this.referenceTransactionDate = referenceTransactionDate;
    }

    public final void setReferenceTransactionNumber(String referenceTransactionNumber) {
        this.referenceTransactionNumber = referenceTransactionNumber;
    }

    public final void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public final void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * transactionId feeds equals and hashCode, so set it before the entry goes into a HashSet or
     * becomes a map key; changing it afterwards leaves the entry under its old hash.
     */
    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    // Members that the report code calls.
    private Object detail;
    private String identifier;
    private String title;
    private String type;

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    /**
     * detail is typed Object, so Gson writes it by its runtime class but reads it back as generic
     * maps, lists, strings, doubles or booleans, not as the class that was stored.
     */
    public void setDetail(Object detail) {
        this.detail = detail;
    }

    public void setType(String type) {
        this.type = type;
    }
}
