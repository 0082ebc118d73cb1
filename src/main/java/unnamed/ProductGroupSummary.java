/*
 * Gson-mapped row of a grouped product summary, made of string keys, a quantity and several Double
 * amounts. Report code fills it through setters and folds further rows in with the add methods.
 * Each add method treats a null field or argument as zero and hands both operands, plus a
 * Locale.ROOT DecimalFormat, to SqlBuilder.add. equals and hashCode look only at percentage,
 * hsnCode, unitQtyCode and description, so rows with matching values there count as the same group
 * whatever their ids or amounts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class ProductGroupSummary implements Serializable {
    @SerializedName("addOnsName")
    @Expose(serialize = false)
    private String addOnsName;
    @SerializedName("groupId")
    @Expose(serialize = false)
    private String groupId;
    @SerializedName("groupTypeId")
    private Integer groupTypeId;
    @SerializedName("productId")
    @Expose(serialize = false)
    private String productId;
    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;
    @SerializedName("utgst")
    @Expose(serialize = false)
    private Double utgst;
    @SerializedName("cess")
    private Double cess;
    @SerializedName("cgst")
    private Double cgst;
    @SerializedName("description")
    private String description;
    @SerializedName("hsnCode")
    private String hsnCode;
    @SerializedName("igst")
    private Double igst;
    @SerializedName("percentage")
    private Double percentage;
    @SerializedName("qty")
    private Double qty;
    @SerializedName("stgst")
    private Double stgst;
    @SerializedName("taxableValue")
    private Double taxableValue;
    /**
     * transTaxableValue is kept apart from taxableValue; addTaxableValue only touches the latter.
     */
    @SerializedName("transTaxableValue")
    @Expose(serialize = false)
    private Double transTaxableValue;
    @SerializedName("unitQtyCode")
    private String unitQtyCode;
    @SerializedName("value")
    private Double value;

    public final void setGroupTypeId(Integer num) {
        this.groupTypeId = num;
    }

    public final void setHsnCode(String str) {
        this.hsnCode = str;
    }

    public final void setIgst(Double d) {
        this.igst = d;
    }

    public final void setPercentage(Double d) {
        this.percentage = d;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }

    public final void setQty(Double d) {
        this.qty = d;
    }

    public final void setStgst(Double d) {
        this.stgst = d;
    }

    public final void setTaxableValue(Double d) {
        this.taxableValue = d;
    }

    public final void setTransTaxableValue(Double d) {
        this.transTaxableValue = d;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }

    public final void setUnitQtyCode(String str) {
        this.unitQtyCode = str;
    }

    public final void setUtgst(Double d) {
        this.utgst = d;
    }

    public final void setValue(Double d) {
        this.value = d;
    }

    /**
     * Adds val2 to cess. A null field is first stored as 0.0, so cess is non-null even if
     * SqlBuilder.add throws, and a null val2 counts as 0.0. Example: with cess null and val2 2.5,
     * add receives 2.5 and 0.0.
     */
    public final void addCess(Double val2) {
        Double val1 = this.cess;
        if (val1 == null) {
            val1 = 0.0d;
            this.cess = val1;
        }
        if (val2 == null) {
            val2 = 0.0d;
        }
        // The pattern "#.##" allows at most two fraction digits, and Locale.ROOT keeps '.' as the
        // decimal separator whatever the device locale; a new format is built on every call.
        this.cess = SqlBuilder.add(val2, val1, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    /**
     * addCgst, addIgst, addStgst, addTaxableValue and addValue follow addCess step for step: a
     * null field or argument is treated as 0.0, and the same two-digit Locale.ROOT format is
     * passed.
     */
    public final void addCgst(Double val2) {
        Double val1 = this.cgst;
        if (val1 == null) {
            val1 = 0.0d;
            this.cgst = val1;
        }
        if (val2 == null) {
            val2 = 0.0d;
        }
        this.cgst = SqlBuilder.add(val2, val1, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public final void addIgst(Double val2) {
        Double val1 = this.igst;
        if (val1 == null) {
            val1 = 0.0d;
            this.igst = val1;
        }
        if (val2 == null) {
            val2 = 0.0d;
        }
        this.igst = SqlBuilder.add(val2, val1, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    /**
     * Quantity is the one sum given "#.###", allowing three fraction digits such as 0.125, where
     * the amount sums allow two.
     */
    public final void addQty(Double val2) {
        DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double val1 = this.qty;
        if (val1 == null) {
            val1 = 0.0d;
            this.qty = val1;
        }
        if (val2 == null) {
            val2 = 0.0d;
        }
        // The argument order matches the other add methods: the new value first, the running total
        // second.
        this.qty = SqlBuilder.add(val2, val1, decimalFormat);
    }

    public final void addStgst(Double val2) {
        Double val1 = this.stgst;
        if (val1 == null) {
            val1 = 0.0d;
            this.stgst = val1;
        }
        if (val2 == null) {
            val2 = 0.0d;
        }
        this.stgst = SqlBuilder.add(val2, val1, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public final void addTaxableValue(Double val2) {
        Double val1 = this.taxableValue;
        if (val1 == null) {
            val1 = 0.0d;
            this.taxableValue = val1;
        }
        if (val2 == null) {
            val2 = 0.0d;
        }
        this.taxableValue = SqlBuilder.add(val2, val1, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public final void addValue(Double val2) {
        Double val1 = this.value;
        if (val1 == null) {
            val1 = 0.0d;
            this.value = val1;
        }
        if (val2 == null) {
            val2 = 0.0d;
        }
        this.value = SqlBuilder.add(val2, val1, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public final Double getCess() {
        return this.cess;
    }

    public final Double getCgst() {
        return this.cgst;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final Integer getGroupTypeId() {
        return this.groupTypeId;
    }

    public final String getHsnCode() {
        return this.hsnCode;
    }

    public final Double getIgst() {
        return this.igst;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final Double getQty() {
        return this.qty;
    }

    public final Double getStgst() {
        return this.stgst;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    public final String getUnitQtyCode() {
        return this.unitQtyCode;
    }

    public final Double getUtgst() {
        return this.utgst;
    }

    public final Double getValue() {
        return this.value;
    }

    public final void setAddOnsName(String str) {
        this.addOnsName = str;
    }

    public final void setCess(Double d) {
        this.cess = d;
    }

    public final void setCgst(Double d) {
        this.cgst = d;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setGroupId(String str) {
        this.groupId = str;
    }

    /**
     * Rows are equal when percentage, hsnCode, unitQtyCode and description match; ids, quantities
     * and amounts are ignored. Example: two rows with percentage 5.0, hsnCode "1001", unit "KG"
     * and the same description are equal even if their qty differs.
     */
    @Override
    public final boolean equals(Object obj) {
        // A null obj fails instanceof and returns false before any field is touched.
        if (!(obj instanceof ProductGroupSummary)) {
            return false;
        }
        // equals writes the defaults into both objects, replacing null strings with "" and a null
        // percentage with 0.0, so after a comparison the getters on either row no longer return
        // null for these four fields.
        if (this.description == null) {
            this.description = "";
        }
        if (this.hsnCode == null) {
            this.hsnCode = "";
        }
        if (this.unitQtyCode == null) {
            this.unitQtyCode = "";
        }
        ProductGroupSummary other = (ProductGroupSummary) obj;
        if (this.percentage == null) {
            this.percentage = Double.valueOf(0.0d);
        }
        if (other.percentage == null) {
            other.percentage = Double.valueOf(0.0d);
        }
        if (other.description == null) {
            other.description = "";
        }
        if (other.unitQtyCode == null) {
            other.unitQtyCode = "";
        }
        if (other.hsnCode == null) {
            other.hsnCode = "";
        }
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ here while two NaN values
        // match; the string comparisons are case-sensitive.
        if (!this.percentage.equals(other.percentage) || !this.hsnCode.equals(other.hsnCode) || !this.unitQtyCode.equals(other.unitQtyCode) || !this.description.equals(other.description)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same four fields that equals compares, with the same null defaults.
     */
    @Override
    public final int hashCode() {
        // Nulls are hashed as the same defaults that equals writes in, so a row's hash is the same
        // before and after equals fills them, and a row stored in a HashMap stays findable.
        Double pct = this.percentage == null ? Double.valueOf(0.0d) : this.percentage;
        int result = pct.hashCode();
        // Standard 31-multiplier combination; Double 0.0 and "" both hash to 0, so a row with all
        // four fields null hashes to 0.
        result = 31 * result + (this.hsnCode == null ? "" : this.hsnCode).hashCode();
        result = 31 * result + (this.unitQtyCode == null ? "" : this.unitQtyCode).hashCode();
        result = 31 * result + (this.description == null ? "" : this.description).hashCode();
        return result;
    }

    // Members that the report code calls.
    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    // Members that the report code calls.

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    // Members that the report code calls.
    private String compoundHsn;
    private String hsnId;
    private Double volume;
    private String batchId;
    private String batchNumber;
    private Double averageRate;
    private Double sgst;
    private Double discount;
    private Double profit;

    public void setCompoundHsn(String compoundHsn) {
        this.compoundHsn = compoundHsn;
    }

    public void setHsnId(String hsnId) {
        this.hsnId = hsnId;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setAverageRate(Double averageRate) {
        this.averageRate = averageRate;
    }

    public void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }
}
