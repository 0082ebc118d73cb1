package unnamed;

public final class InventoryProduct {

    @pv2("transactionProductId")
    private String transactionProductId;

    @pv2("transactionListId")
    private Integer transactionListId;

    @pv2("transactionId")
    private String transactionId;

    @pv2("transactionDate")
    private String transactionDate;

    @pv2("productId")
    private String productId;

    @pv2("groupId")
    private String groupId;

    @pv2("unitId")
    private String unitId;

    @pv2("primaryUnitId")
    private String primaryUnitId;

    @pv2("qty")
    private Double qty;

    @pv2("packQuantity")
    private Double packQuantity;

    @pv2("rate")
    private Double rate;

    @pv2("mrp")
    private Double mrp;

    @pv2("taxableValue")
    private Double taxableValue;

    public final String getGroupId() {
        return this.groupId;
    }

    public final Double getMrp() {
        return this.mrp;
    }

    public final Double getPackQuantity() {
        return this.packQuantity;
    }

    public final String getPrimaryUnitId() {
        return this.primaryUnitId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final Double getQty() {
        return this.qty;
    }

    public final Double getRate() {
        return this.rate;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final Integer getTransactionListId() {
        return this.transactionListId;
    }

    public final String getTransactionProductId() {
        return this.transactionProductId;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    public final void setQty(Double d) {
        this.qty = d;
    }

    public final void setTransactionDate(String str) {
        this.transactionDate = str;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }

    public final void setTransactionListId(Integer num) {
        this.transactionListId = num;
    }
}
