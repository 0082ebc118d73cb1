/*
 * Holds one taxable line, mapped by Gson and Serializable, that can absorb the amounts of other
 * lines. The add methods sum an amount into one field, reading a null on either side as zero.
 * equals decides whether two lines share product and rate. Getters and setters read and write the
 * fields with no checks.
 */
package unnamed;
import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public final class TaxItem implements Serializable {
    @SerializedName("productId")
    @Expose(serialize = false)
    private String productId;

    @SerializedName(value = "transactionId")
    @Expose(serialize = false)
    private String transactionId;
    @SerializedName("groupId")
    @Expose(serialize = false)
    private String groupId;
    @SerializedName("addOnsName")
    @Expose(serialize = false)
    private String addOnsName;
    @SerializedName("hsnCode")
    private String hsnCode;
    @SerializedName("description")
    private String description;
    @SerializedName("unitQtyCode")
    private String unitQtyCode;
    @SerializedName("qty")
    private Double qty;
    @SerializedName("value")
    private Double value;
    @SerializedName("taxableValue")
    private Double taxableValue;

    /**
     * transTaxableValue has only a setter here.
     */
    @Expose(serialize = false)
    @SerializedName("transTaxableValue")
    private Double transTaxableValue;
    /**
     * igst, cgst, stgst and cess can be accumulated through add methods, while utgst can only be
     * set.
     */
    @SerializedName("igst")
    private Double igst;
    @SerializedName("groupTypeId")
    private Integer groupTypeId;
    @SerializedName("cgst")
    private Double cgst;
    @SerializedName("stgst")
    private Double stgst;
    @SerializedName("utgst")
    @Expose(serialize = false)
    private Double utgst;
    @SerializedName("cess")
    private Double cess;
    /**
     * percentage is the only number that equals compares, with null read as 0.0.
     */
    @SerializedName("percentage")
    private Double percentage;

    /**
     * Both a null field and a null argument count as 0.0 before SqlBuilder.add combines them under
     * a pattern of at most two fraction digits. Locale.ROOT keeps '.' as the decimal separator
     * whatever the device locale, and a fresh DecimalFormat is built on every call.
     */
    public void addCess(Double cess) {
        if (this.cess == null) {
            this.cess = 0.0d;
        }
        if (cess == null) {
            cess = 0.0d;
        }
        this.cess = SqlBuilder.add(cess, this.cess, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    /**
     * Same null-as-zero rule and two-digit pattern as addCess.
     */
    public void addCgst(Double cgst) {
        if (this.cgst == null) {
            this.cgst = 0.0d;
        }
        if (cgst == null) {
            cgst = 0.0d;
        }
        this.cgst = SqlBuilder.add(cgst, this.cgst, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public void addIgst(Double igst) {
        if (this.igst == null) {
            this.igst = 0.0d;
        }
        if (igst == null) {
            igst = 0.0d;
        }
        this.igst = SqlBuilder.add(igst, this.igst, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public void addQty(Double qty) {
        // Quantities get a pattern with up to three fraction digits, one more than the money and
        // tax fields.
        DecimalFormat format = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.qty == null) {
            this.qty = 0.0d;
        }
        if (qty == null) {
            qty = 0.0d;
        }
        this.qty = SqlBuilder.add(qty, this.qty, format);
    }

    public void addStgst(Double stgst) {
        if (this.stgst == null) {
            this.stgst = 0.0d;
        }
        if (stgst == null) {
            stgst = 0.0d;
        }
        this.stgst = SqlBuilder.add(stgst, this.stgst, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    @Override
    public boolean equals(Object obj) {
        // Lines match on percentage, hsnCode, unitQtyCode, description and groupTypeId alone.
        // value, qty, the tax amounts and the id fields play no part, so two lines with different
        // amounts but the same product and rate are equal.
        boolean result = false;
        if (!(obj instanceof TaxItem)) {
            return false;
        }
        // The "" default is written into this object's field and stays after the call; a null
        // description on other makes the comparison false.
        if (this.description == null) {
            this.description = "";
        }
        TaxItem other = (TaxItem) obj;
        new Gson().toJson(other);
        // Null percentages on either object are overwritten with 0.0, so null and 0.0 match: both
        // read as 0.0 and Double.equals returns true.
        if (this.percentage == null) {
            this.percentage = 0.0d;
        }
        if (other.percentage == null) {
            other.percentage = 0.0d;
        }
        // hsnCode, unitQtyCode and groupTypeId may be null; two nulls count as a match.
        if (this.percentage.equals(other.percentage) && Objects.equals(this.hsnCode, other.hsnCode) && Objects.equals(this.unitQtyCode, other.unitQtyCode) && this.description.equals(other.description) && Objects.equals(this.groupTypeId, other.groupTypeId)) {
            result = true;
        }
        return result;
    }

    public Double getCess() {
        return this.cess;
    }

    public Double getCgst() {
        return this.cgst;
    }

    public String getDescription() {
        return this.description;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public Integer getGroupTypeId() {
        return this.groupTypeId;
    }

    public String getHsnCode() {
        return this.hsnCode;
    }

    public Double getIgst() {
        return this.igst;
    }

    public String getProductId() {
        return this.productId;
    }

    public Double getQty() {
        return this.qty;
    }

    /**
     * Taxable value follows the same null-as-zero, two-digit rule as the tax amounts.
     */
    public void addTaxableValue(Double taxableValue) {
        if (this.taxableValue == null) {
            this.taxableValue = 0.0d;
        }
        if (taxableValue == null) {
            taxableValue = 0.0d;
        }
        this.taxableValue = SqlBuilder.add(taxableValue, this.taxableValue, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public Double getStgst() {
        return this.stgst;
    }

    public Double getTaxableValue() {
        return this.taxableValue;
    }

    public String getUnitQtyCode() {
        return this.unitQtyCode;
    }

    public Double getUtgst() {
        return this.utgst;
    }

    public Double getValue() {
        return this.value;
    }

    /**
     * value is summed the same way, with null counting as 0.0.
     */
    public void addValue(Double value) {
        if (this.value == null) {
            this.value = 0.0d;
        }
        if (value == null) {
            value = 0.0d;
        }
        this.value = SqlBuilder.add(value, this.value, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public void setAddOnsName(String str) {
        this.addOnsName = str;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setGroupId(String str) {
        this.groupId = str;
    }

    public void setGroupTypeId(Integer num) {
        this.groupTypeId = num;
    }

    public void setHsnCode(String str) {
        this.hsnCode = str;
    }

    public void setIgst(Double igst) {
        this.igst = igst;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setProductId(String str) {
        this.productId = str;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setStgst(Double stgst) {
        this.stgst = stgst;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTransTaxableValue(Double transTaxableValue) {
        this.transTaxableValue = transTaxableValue;
    }

    public void setTransactionId(String str) {
        this.transactionId = str;
    }

    public void setUnitQtyCode(String str) {
        this.unitQtyCode = str;
    }

    public void setUtgst(Double utgst) {
        this.utgst = utgst;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    // Members that the report code calls.
}
