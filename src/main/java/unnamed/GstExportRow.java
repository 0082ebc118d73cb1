package unnamed;

import java.util.Date;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.Objects;

import java.io.Serializable;

public final class GstExportRow implements Serializable {

    @SerializedName(value = "accountName")
    private String accountName;
    @Expose(serialize = false)
    @SerializedName(value = "cess")
    private Double cess;
    @Expose(serialize = false)
    @SerializedName(value = "percentage")
    private Double percentage;
    @SerializedName(value = "gstNumber")
    private String gstNumber;
    @Expose(serialize = false)
    @SerializedName(value = "isCessAddOns")
    private Boolean isCessAddOns;
    @Expose(serialize = false)
    @SerializedName(value = "placeOfSupplyId")
    private String placeOfSupplyId;
    @Expose(serialize = false)
    @SerializedName(value = "transactionId")
    private String transactionId;
    @SerializedName(value = "mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName(value = "transactionDate")
    private String transactionDate;
    @SerializedName(value = "placeOfSupply")
    private String placeOfSupply;
    @SerializedName(value = "roundedAmount")
    private Double roundedAmount;
    @SerializedName(value = "taxableValue")
    private Double taxableValue;
    @SerializedName(value = "fullTaxableValue")
    private Double fullTaxableValue;
    @Expose(serialize = false)
    @SerializedName(value = "igst")
    private Double igst;
    @Expose(serialize = false)
    @SerializedName(value = "cgst")
    private Double cgst;
    @Expose(serialize = false)
    @SerializedName(value = "sgst")
    private Double sgst;
    @Expose(serialize = false)
    @SerializedName(value = "utgst")
    private Double utgst;
    @Expose(serialize = false)
    @SerializedName(value = "exportType")
    private String exportType;

    @SerializedName(value = "supplyType")
    private String supplyType;

    @SerializedName(value = "groupId")
    private String groupId;

    @SerializedName(value = "otherTax")
    private ItemTotals2 otherTax;


    public final void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public final void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public final void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setUtgst(Double utgst) {
        this.utgst = utgst;
    }

    public final Double getCess() {
        return this.cess;
    }

    public final Double getCgst() {
        return this.cgst;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final Double getIgst() {
        return this.igst;
    }

    public final ItemTotals2 getOtherTax() {
        return this.otherTax;
    }

    /**
     * Equality rests on transactionId alone. Rows with equal ids are equal whatever their amounts.
     * Two rows whose transactionId is null are also equal, because Objects.equals(null, null) is
     * true. A null argument or one of another type gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        try {
            if (obj instanceof GstExportRow && Objects.equals(this.transactionId, ((GstExportRow) obj).transactionId)) {
                z = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z;
    }

    public final Double getPercentage() {
        return this.percentage;
    }

    public final Double getSgst() {
        return this.sgst;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final Double getUtgst() {
        return this.utgst;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setCess(Double cess) {
        this.cess = cess;
    }

    public final void setCessAddOns(Boolean bool) {
        this.isCessAddOns = bool;
    }

    public final void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public final void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public final void setFullTaxableValue(Double fullTaxableValue) {
        this.fullTaxableValue = fullTaxableValue;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public final void setIgst(Double igst) {
        this.igst = igst;
    }

    public final void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public final void setOtherTax(ItemTotals2 taxGroup) {
        this.otherTax = taxGroup;
    }

    public final void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public final void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public final void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public final void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public final void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    // Members that the report code calls.
    private String productName;
    private Double taxRate;
    private Double openingQty;
    private Double quantity;
    private Double totalValue;
    private String transactionNumber;
    private String gstPayment;
    private String portCode;
    private String shippingBillNumber;
    private String shippingBillDate;

    public String getProductName() {
        return productName;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public Double getOpeningQty() {
        return openingQty;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public void setOpeningQty(Double openingQty) {
        this.openingQty = openingQty;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setGstPayment(String gstPayment) {
        this.gstPayment = gstPayment;
    }

    public void setPortCode(String portCode) {
        this.portCode = portCode;
    }

    public void setShippingBillNumber(String shippingBillNumber) {
        this.shippingBillNumber = shippingBillNumber;
    }

    public void setShippingBillDate(String shippingBillDate) {
        this.shippingBillDate = shippingBillDate;
    }

    // Members that the report code calls.

    private ItemGroup itemGroup;

    public ItemGroup getItemGroup() {
        return itemGroup;
    }

    public void setItemGroup(ItemGroup itemGroup) {
        this.itemGroup = itemGroup;
    }
}
