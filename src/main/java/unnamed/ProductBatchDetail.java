package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One add-on (tax, discount, charge) on a product group of a transaction: a row of
 * transactionProductsAddOns, as the page posts it in a transaction's transactionProductAddOns.
 * fullTaxableValue is the group's amount and addOnTaxableValue the share of it this add-on applies
 * to; the DAOs fill both when they save the transaction.
 */
public final class ProductBatchDetail {
    @SerializedName("transactionProductsAddOnsId")
    private String transactionProductsAddOnsId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionProductGroupId")
    private String transactionProductGroupId;

    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("addOnsId")
    private String addOnsId;

    @SerializedName("addOnsType")
    private Integer addOnsType;

    @SerializedName("addOnsName")
    private String addOnsName;

    @SerializedName("addOnsNature")
    private Integer addOnsNature;

    @SerializedName("addOnsMode")
    private Integer addOnsMode;

    @SerializedName("hsnCode")
    private String hsnCode;

    @SerializedName("isGst")
    private Integer isGst;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("value")
    private Double value;

    @SerializedName("fullTaxableValue")
    private Double fullTaxableValue;

    @SerializedName("addOnTaxableValue")
    private Double addOnTaxableValue;

    public String getTransactionProductsAddOnsId() {
        return transactionProductsAddOnsId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionProductGroupId() {
        return transactionProductGroupId;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getAddOnsId() {
        return addOnsId;
    }

    public Integer getAddOnsType() {
        return addOnsType;
    }

    public String getAddOnsName() {
        return addOnsName;
    }

    public Integer getAddOnsNature() {
        return addOnsNature;
    }

    public Integer getAddOnsMode() {
        return addOnsMode;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public Integer getIsGst() {
        return isGst;
    }

    public Double getPercentage() {
        return percentage;
    }

    public Double getValue() {
        return value;
    }

    public Double getFullTaxableValue() {
        return fullTaxableValue;
    }

    public void setFullTaxableValue(Double fullTaxableValue) {
        this.fullTaxableValue = fullTaxableValue;
    }

    public Double getAddOnTaxableValue() {
        return addOnTaxableValue;
    }

    public void setAddOnTaxableValue(Double addOnTaxableValue) {
        this.addOnTaxableValue = addOnTaxableValue;
    }
}
