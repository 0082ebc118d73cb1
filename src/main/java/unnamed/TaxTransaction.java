/*
 * Gson-mapped record of one tax line for a transaction: the date, note and supply details, the
 * applicable rate, and the taxable value and cess amounts. Callers fill it through setters and
 * fold further amounts in with addTaxableValue and addCess, which treat missing values as zero.
 * equals and hashCode both key on transactionId and percentage, so hash-based collections hold one
 * entry per id and rate.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.Objects;

public final class TaxTransaction {
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @SerializedName("urType")
    private String urType;

    @SerializedName("noteType")
    private String noteType;

    @SerializedName("applicableRate")
    private String applicableRate;

    @SerializedName("placeOfSupply")
    private String placeOfSupply;

    @SerializedName("taxableValue")
    private Double taxableValue;

    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("cess")
    private Double cess;

    @SerializedName("percentage")
    private Double percentage;

    @Expose(serialize = false)
    @SerializedName("isTransAddOns")
    private Boolean isTransAddOns;

    @SerializedName("transactionProductGroupId")
    private String transactionProductGroupId;

    /**
     * A null argument and a null current total both count as 0.0, so addDoubles always gets two
     * values; for example cess null plus 2.5 becomes addDoubles(2.5, 0.0).
     */
    public final void addCess(Double d) {
        Double valueOf = Double.valueOf(0.0d);
        if (d == null) {
            d = valueOf;
        }
        Double d2 = this.cess;
        if (d2 != null) {
            valueOf = d2;
        }
        this.cess = SdkHelpers.addDoubles(d, valueOf);
    }

    /**
     * Same null-to-zero folding as addCess; for example an existing 100.0 plus null becomes
     * addDoubles(0.0, 100.0).
     */
    public final void addTaxableValue(Double d) {
        Double valueOf = Double.valueOf(0.0d);
        if (d == null) {
            d = valueOf;
        }
        Double d2 = this.taxableValue;
        if (d2 != null) {
            valueOf = d2;
        }
        this.taxableValue = SdkHelpers.addDoubles(d, valueOf);
    }

    public final Double getCess() {
        return this.cess;
    }

    public final Double getPercentage() {
        return this.percentage;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two records match only when both transactionIds are equal and both percentages are
        // present and equal; a null percentage on either side yields false.
        boolean z = false;
        try {
            if (obj instanceof TaxTransaction) {
                TaxTransaction taxTransaction = (TaxTransaction) obj;
                if (this.transactionId.equals(taxTransaction.transactionId)) {
                    Double d = this.percentage;
                    if (!(d == null || taxTransaction.percentage == null || !d.equals(taxTransaction.percentage))) {
                        z = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so records that are equal land in the
        // same bucket.
        return Objects.hash(this.transactionId, this.percentage);
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionProductGroupId() {
        return this.transactionProductGroupId;
    }

    public final void setCess(Double d) {
        this.cess = d;
    }

    public final void setMergeTransactionNumber(String str) {
        this.mergeTransactionNumber = str;
    }

    public final void setNoteType(String str) {
        this.noteType = str;
    }

    public final void setPercentage(Double d) {
        this.percentage = d;
    }

    public final void setPlaceOfSupply(String str) {
        this.placeOfSupply = str;
    }

    public final void setRoundedAmount(Double d) {
        this.roundedAmount = d;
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

    public final void setTransactionProductGroupId(String str) {
        this.transactionProductGroupId = str;
    }

    public final void setUrType(String str) {
        this.urType = str;
    }
}
