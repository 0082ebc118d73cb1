package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class CustomerItem {
    private String code;
    private String name;
    private String id;
    public String transactionDate;
    public String mergeTransactionNumber;
    public String transactionListId;
    private Double roundedAmount;
    public String transporter;
    public String lrcrrrNumber;
    public String vehicleNumber;
    public String mode;
    public String wayBillNumber;
    public String wayBillDate;
    public String documentType;
    public String subType;
    private Double distance;
    public String gstNumber;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setTransporter(String transporter) {
        this.transporter = transporter;
    }

    public void setLrcrrrNumber(String lrcrrrNumber) {
        this.lrcrrrNumber = lrcrrrNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setWayBillNumber(String wayBillNumber) {
        this.wayBillNumber = wayBillNumber;
    }

    public void setWayBillDate(String wayBillDate) {
        this.wayBillDate = wayBillDate;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }
}
