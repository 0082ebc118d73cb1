/*
 * Maps one tax line to Gson, keyed by place of supply and rate, with the taxable value, the cgst,
 * igst, sgst, utgst and cess parts, and a nested otherTax object. Identity rests only on
 * placeOfSupplyId and percentage, so rows that share both collapse into one entry when used as set
 * members or map keys, whatever their amounts. The report setters at the end fill fields that have
 * no SerializedName, which a default Gson still maps under the field names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.util.Objects;

public final class GstTaxDetail implements Serializable {
    @SerializedName("placeOfSupply")
    private String placeOfSupply;
    @SerializedName("taxableValue")
    private Double taxableValue;
    /**
     * Expose(serialize = false) is honoured only by a Gson built to require Expose, and such a
     * Gson would also skip every field here that lacks the annotation.
     */
    @Expose(serialize = false)
    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;
    @SerializedName("supplyType")
    private String supplyType;
    @Expose(serialize = false)
    @SerializedName("exportType")
    private String exportType;
    @SerializedName("percentage")
    private Double percentage;
    @SerializedName("taxableAmount")
    private Double taxableAmount;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    @SerializedName("cgst")
    private Double cgst;
    @SerializedName("igst")
    private Double igst;
    @SerializedName("sgst")
    private Double sgst;
    @Expose(serialize = false)
    @SerializedName("utgst")
    private Double utgst;
    @SerializedName("cess")
    private Double cess;
    @SerializedName("otherTax")
    private ItemsResponse otherTax;

    public void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public void setOtherTax(ItemsResponse otherTax) {
        this.otherTax = otherTax;
    }

    /**
     * Calls equals on this object's placeOfSupplyId and percentage, so both must be non-null on
     * the receiver. Double.equals compares bit patterns, so 18.0 equals 18.0 but 0.0 does not
     * equal -0.0.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof GstTaxDetail) && this.placeOfSupplyId.equals(((GstTaxDetail) obj).placeOfSupplyId) && this.percentage.equals(((GstTaxDetail) obj).percentage);
    }

    /**
     * Hashes the same two fields that equals compares, which keeps the two consistent, and
     * Objects.hash accepts nulls.
     */
    @Override
    public int hashCode() {
        return Objects.hash(placeOfSupplyId, percentage);
    }

    // Members that the report code calls.
    private ItemsResponse details;

    public void setDetails(ItemsResponse details) {
        this.details = details;
    }

    // Members that the report code calls.
    private String itemName;
    private String itemCode;

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
