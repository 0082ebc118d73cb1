package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class BatchStockRow {
    private String batchId;
    private String productId;
    private String batchNumber;
    private String batchSize;
    private Double batchMRP;
    private String mfgDate;
    private String expDate;
    private Double opening;
    private String field1;
    private String field2;
    private String field3;
    private String field4;
    private Integer orderNumber;
    private String additionalData;
    private Double purchaseRate;
    private String productName;
    private Double quantity;
    private Double batchMrp;
    private Double openingQty;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setBatchSize(String batchSize) {
        this.batchSize = batchSize;
    }

    public void setBatchMRP(Double batchMRP) {
        this.batchMRP = batchMRP;
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setOpening(Double opening) {
        this.opening = opening;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public void setField4(String field4) {
        this.field4 = field4;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setPurchaseRate(Double purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setBatchMrp(Double batchMrp) {
        this.batchMrp = batchMrp;
    }

    public void setOpeningQty(Double openingQty) {
        this.openingQty = openingQty;
    }
}
