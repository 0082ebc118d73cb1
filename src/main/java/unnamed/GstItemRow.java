/*
 * Gson-mapped row that accumulates GST amounts, quantity and value for items sharing a rate, HSN
 * code, unit code and description. Each add method treats a null field or argument as zero and
 * sums through SqlBuilder.add with a two-decimal pattern, except addQty, which uses
 * SdkHelpers.addDoubles. equals and hashCode both key on those four fields, so equal rows hash
 * alike. The Expose(serialize = false) marks only take effect when the Gson instance is built to
 * honour Expose annotations.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public final class GstItemRow {

    @SerializedName("description")
    private String description;

    @SerializedName("hsnCode")
    private String hsnCode;

    /**
     * Part of the four-field identity used by equals and hashCode, together with hsnCode,
     * unitQtyCode and description; a null percentage counts as 0.0 there.
     */
    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("cess")
    private Double cess;

    @SerializedName("cgst")
    private Double cgst;

    @SerializedName("igst")
    private Double igst;

    @SerializedName("stgst")
    private Double stgst;

    /**
     * utgst has a setter and a getter but no add method, so this class never sums it.
     */
    @Expose(serialize = false)
    @SerializedName("utgst")
    private Double utgst;

    @SerializedName("taxableValue")
    private Double taxableValue;

    @SerializedName("qty")
    private Double qty;

    /**
     * transTaxableValue can be set but has no getter in this class.
     */
    @SerializedName("transTaxableValue")
    @Expose(serialize = false)
    private Double transTaxableValue;

    @SerializedName("unitQtyCode")
    private String unitQtyCode;

    @SerializedName("value")
    private Double value;

    @Expose(serialize = false)
    @SerializedName("productId")
    private String productId;

    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    @Expose(serialize = false)
    @SerializedName("addOnsName")
    private String addOnsName;
    @Expose(serialize = false)
    @SerializedName("groupId")
    private String groupId;

    public final void setGroupTypeId(Integer num) {
        groupTypeId = num;
    }

    public final void setHsnCode(String str) {
        hsnCode = str;
    }

    public final void setIgst(Double d) {
        igst = d;
    }

    public final void setPercentage(Double d) {
        percentage = d;
    }

    public final void setProductId(String str) {
        productId = str;
    }

    public final void setQty(Double d) {
        qty = d;
    }

    public final void setStgst(Double d) {
        stgst = d;
    }

    public final void setTaxableValue(Double d) {
        taxableValue = d;
    }

    public final void setTransTaxableValue(Double d) {
        transTaxableValue = d;
    }

    public final void setTransactionId(String str) {
        transactionId = str;
    }

    public final void setUnitQtyCode(String str) {
        unitQtyCode = str;
    }

    public final void setUtgst(Double d) {
        utgst = d;
    }

    public final void setValue(Double d) {
        value = d;
    }

    /**
     * Null on either side counts as zero, so the first add on a fresh row starts from 0. Example:
     * cess null plus 2.5 gives 2.5, and a later addCess(null) leaves 2.5. The format uses
     * root-locale symbols, so its decimal separator is a dot whatever the device locale; the
     * summing itself happens in SqlBuilder.add.
     */
    public final void addCess(Double d) {
        if (cess == null) {
            cess = 0.0d;
        }
        if (d == null) {
            d = 0.0d;
        }
        cess = SqlBuilder.add(d, cess, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    /**
     * Same null-as-zero summing with the two-decimal format as addCess, applied to cgst.
     */
    public final void addCgst(Double d) {
        if (cgst == null) {
            cgst = 0.0d;
        }
        if (d == null) {
            d = 0.0d;
        }
        cgst = SqlBuilder.add(d, cgst, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    /**
     * Same as addCess, for igst.
     */
    public final void addIgst(Double d) {
        if (igst == null) {
            igst = 0.0d;
        }
        if (d == null) {
            d = 0.0d;
        }
        igst = SqlBuilder.add(d, igst, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    /**
     * Unlike the tax adders, quantity is summed by SdkHelpers.addDoubles and no DecimalFormat is
     * passed.
     */
    public final void addQty(Double d) {
        if (qty == null) {
            qty = 0.0d;
        }
        if (d == null) {
            d = 0.0d;
        }
        qty = SdkHelpers.addDoubles(d, qty);
    }

    /**
     * Same as addCess, for stgst.
     */
    public final void addStgst(Double d) {
        if (stgst == null) {
            stgst = 0.0d;
        }
        if (d == null) {
            d = 0.0d;
        }
        stgst = SqlBuilder.add(d, stgst, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    /**
     * Same as addCess, for taxableValue.
     */
    public final void addTaxableValue(Double d) {
        if (taxableValue == null) {
            taxableValue = 0.0d;
        }
        if (d == null) {
            d = 0.0d;
        }
        taxableValue = SqlBuilder.add(d, taxableValue, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    /**
     * Same as addCess, for value.
     */
    public final void addValue(Double d) {
        if (value == null) {
            value = 0.0d;
        }
        if (d == null) {
            d = 0.0d;
        }
        value = SqlBuilder.add(d, value, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing mutates both rows: a null description, unitQtyCode, hsnCode or percentage
        // becomes an empty string or 0.0 on this row and on the argument, so their getters return
        // those defaults afterwards. Example: a row with hsnCode null equals one with an empty
        // hsnCode, and both then read it as empty.
        if (obj instanceof GstItemRow) {
            if (description == null) {
                description = "";
            }
            if (unitQtyCode == null) {
                unitQtyCode = "";
            }
            if (hsnCode == null) {
                hsnCode = "";
            }
            GstItemRow gstItemRow = (GstItemRow) obj;
            if (percentage == null) {
                percentage = 0.0d;
            }
            if (gstItemRow.percentage == null) {
                gstItemRow.percentage = 0.0d;
            }
            if (gstItemRow.hsnCode == null) {
                gstItemRow.hsnCode = "";
            }
            if (gstItemRow.description == null) {
                gstItemRow.description = "";
            }
            if (gstItemRow.unitQtyCode == null) {
                gstItemRow.unitQtyCode = "";
            }
            // Amounts, quantity and ids play no part; percentages compare with Double.equals, so
            // 0.0 and -0.0 differ.
            return percentage.equals(gstItemRow.percentage) && hsnCode.equals(gstItemRow.hsnCode) && unitQtyCode.equals(gstItemRow.unitQtyCode) && description.equals(gstItemRow.description);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Applies the same null defaults as equals without changing any field, so equal rows give
        // equal hashes whether or not equals has already run.
        return Objects.hash(percentage == null ? 0.0d : percentage, hsnCode == null ? "" : hsnCode, unitQtyCode == null ? "" : unitQtyCode, description == null ? "" : description);
    }

    public final Double getCess() {
        return cess;
    }

    public final Double getCgst() {
        return cgst;
    }

    public final String getDescription() {
        return description;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final Integer getGroupTypeId() {
        return groupTypeId;
    }

    public final String getHsnCode() {
        return hsnCode;
    }

    public final Double getIgst() {
        return igst;
    }

    public final String getProductId() {
        return productId;
    }

    public final Double getQty() {
        return qty;
    }

    public final Double getStgst() {
        return stgst;
    }

    public final Double getTaxableValue() {
        return taxableValue;
    }

    public final String getUnitQtyCode() {
        return unitQtyCode;
    }

    public final Double getUtgst() {
        return utgst;
    }

    public final Double getValue() {
        return value;
    }

    public final void setAddOnsName(String str) {
        addOnsName = str;
    }

    public final void setCess(Double d) {
        cess = d;
    }

    public final void setCgst(Double d) {
        cgst = d;
    }

    public final void setDescription(String str) {
        description = str;
    }

    public final void setGroupId(String str) {
        groupId = str;
    }
}
