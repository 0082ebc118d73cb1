/*
 * Holds one Gson-serialisable transaction tax record that is built up step by step: taxable value
 * and cess are added to with running sums, and product group ids are collected into a list. Null
 * amounts count as zero, and null running totals start at zero before each sum. Two records are
 * equal when they share a transactionId and a non-null percentage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;

public final class TransactionRecord4 implements Serializable {
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("placeOfSupply")
    private String placeOfSupply;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("cess")
    private Double cess;
    @SerializedName("percentage")
    private Double percentage;
    @SerializedName("applicableRate")
    private String applicableRate;
    @SerializedName("ecommerceGstNumber")
    private String ecommerceGstNumber;
    @SerializedName("transactionProductGroupId")
    private String transactionProductGroupId;
    @SerializedName("groupIds")
    private ArrayList<String> groupIds;

    /**
     * A null amount counts as 0.0 and a null total starts at 0.0; for example, with cess null,
     * addCess(2.5) passes 2.5 and 0.0 to SdkHelpers.addDoubles.
     */
    public final void addCess(Double d) {
        Double valueOf = 0.0d;
        if (d == null) {
            d = valueOf;
        }
        if (this.cess == null) {
            this.cess = valueOf;
        }
        this.cess = SdkHelpers.addDoubles(d, this.cess);
    }

    /**
     * The list is created on the first call even when the id is null; null ids are skipped, and
     * duplicates are kept.
     */
    public final void addGroupId(String str) {
        if (this.groupIds == null) {
            this.groupIds = new ArrayList<>();
        }
        if (str != null) {
            this.groupIds.add(str);
        }
        Objects.toString(this.groupIds);
    }

    /**
     * Same null-as-zero summing as addCess, applied to the taxable value.
     */
    public final void addTaxableValue(Double d) {
        Double valueOf = 0.0d;
        if (d == null) {
            d = valueOf;
        }
        if (this.taxableValue == null) {
            this.taxableValue = valueOf;
        }
        this.taxableValue = SdkHelpers.addDoubles(d, this.taxableValue);
    }

    public final Double getCess() {
        return this.cess;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    /**
     * A null transactionId on this object throws inside the try, and the method returns false; a
     * null percentage here also gives false, even when both percentages are null.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        boolean z2 = false;
        try {
            if (!(obj instanceof TransactionRecord4)) {
                return false;
            }
            TransactionRecord4 other = (TransactionRecord4) obj;
            if (this.transactionId.equals(other.transactionId)) {
                if (this.percentage != null) {
                    if (other.percentage != null && this.percentage.equals(other.percentage)) {
                        z = true;
                    }
                    return z;
                }
                return z2;
            }
            return z2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z2;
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

    public final void setPercentage(Double d) {
        this.percentage = d;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }

    public final void setTransactionProductGroupId(String str) {
        this.transactionProductGroupId = str;
    }
}
