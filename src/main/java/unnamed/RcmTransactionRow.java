/*
 * Gson model for one report transaction row. Its string and amount fields are mapped by
 * @SerializedName and filled through setters. Equality and hashing rest on transactionId alone, so
 * the id decides identity in sets and maps.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.Objects;

public final class RcmTransactionRow {
    /**
     * Each JSON key equals its field name. Gson leaves null fields out of its output unless the
     * instance is set to serialize nulls.
     */
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("gstNumber")
    private String gstNumber;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("noteType")
    private String noteType;
    /**
     * Amounts are boxed Doubles, so a key absent from the JSON stays null rather than 0.0.
     */
    @SerializedName("noteValue")
    private Double noteValue;
    @SerializedName("otherTax")
    private ItemsPage otherTax;
    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;
    @SerializedName("referenceTransactionDate")
    private String referenceTransactionDate;
    @SerializedName("referenceTransactionNumber")
    private String referenceTransactionNumber;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    @SerializedName("supplyType")
    private String supplyType;
    @SerializedName("transactionDate")
    private String transactionDate;
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    @Expose(serialize = false)
    @SerializedName("exportType")
    private String exportType;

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
     * Equality rests only on transactionId; two rows with null ids are equal. hashCode is
     * derived from the same id, so hashed collections treat equal rows as duplicates.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof RcmTransactionRow) {
            return Objects.equals(this.transactionId, ((RcmTransactionRow) obj).transactionId);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(this.transactionId);
    }

    public final void setOtherTax(ItemsPage itemsPage) {
        this.otherTax = itemsPage;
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

    public final void setRoundedAmount(Double d) {
        this.roundedAmount = d;
    }

    public final void setSupplyType(String str) {
        this.supplyType = str;
    }

    public final void setTransactionDate(String str) {
        this.transactionDate = str;
    }

    /**
     * Changing the id changes equals and hashCode, so don't change it while the row is in a
     * HashSet or is a HashMap key.
     */
    public final void setTransactionId(String str) {
        this.transactionId = str;
    }

    // Members that the report code calls.

    private ItemsPage itemsPage;

    public void setItemsPage(ItemsPage itemsPage) {
        this.itemsPage = itemsPage;
    }
}
