package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class CustomerItem {
    private String code;
    private String name;
    private String id;
    public cursor.isN[...]ng(0) transactionDate;
    public cursor.isN[...]ng(1) mergeTransactionNumber;
    public cursor.isN[...]ng(2) transactionListId;
    private Double roundedAmount;
    public cursor.isN[...]ng(4) transporter;
    public cursor.isN[...]ng(5) lrcrrrNumber;
    public cursor.isN[...]ng(6) vehicleNumber;
    public cursor.isN[...]ng(7) mode;
    public cursor.isN[...]ng(8) wayBillNumber;
    public cursor.isN[...]ng(9) wayBillDate;
    public cursor.isN[...]g(10) documentType;
    public cursor.isN[...]g(11) subType;
    private Double distance;
    public cursor.isN[...]g(13) gstNumber;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransactionDate(cursor.isN[...]ng(0) transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setMergeTransactionNumber(cursor.isN[...]ng(1) mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionListId(cursor.isN[...]ng(2) transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setTransporter(cursor.isN[...]ng(4) transporter) {
        this.transporter = transporter;
    }

    public void setLrcrrrNumber(cursor.isN[...]ng(5) lrcrrrNumber) {
        this.lrcrrrNumber = lrcrrrNumber;
    }

    public void setVehicleNumber(cursor.isN[...]ng(6) vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setMode(cursor.isN[...]ng(7) mode) {
        this.mode = mode;
    }

    public void setWayBillNumber(cursor.isN[...]ng(8) wayBillNumber) {
        this.wayBillNumber = wayBillNumber;
    }

    public void setWayBillDate(cursor.isN[...]ng(9) wayBillDate) {
        this.wayBillDate = wayBillDate;
    }

    public void setDocumentType(cursor.isN[...]g(10) documentType) {
        this.documentType = documentType;
    }

    public void setSubType(cursor.isN[...]g(11) subType) {
        this.subType = subType;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setGstNumber(cursor.isN[...]g(13) gstNumber) {
        this.gstNumber = gstNumber;
    }
}
