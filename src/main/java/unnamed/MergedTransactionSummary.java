package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class MergedTransactionSummary {
    private Double netIssuedCount;
    private Double cancelledCount;
    private String documentType;
    private String mergeTransactionNumber;
    private Integer transactionNumber;
    private Double cancelled;
    private Double netIssue;
    private Integer transactionNumberFrom;
    private String fromSerialNumber;
    private String toSerialNumber;
    private Double totalCount;

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setCancelled(Double cancelled) {
        this.cancelled = cancelled;
    }

    public void setNetIssue(Double netIssue) {
        this.netIssue = netIssue;
    }

    public void setTransactionNumberFrom(Integer transactionNumberFrom) {
        this.transactionNumberFrom = transactionNumberFrom;
    }

    public void setFromSerialNumber(String fromSerialNumber) {
        this.fromSerialNumber = fromSerialNumber;
    }

    public void setToSerialNumber(String toSerialNumber) {
        this.toSerialNumber = toSerialNumber;
    }

    public void setTotalCount(Double totalCount) {
        this.totalCount = totalCount;
    }

    public void setCancelledCount(Double cancelledCount) {
        this.cancelledCount = cancelledCount;
    }

    public void setNetIssuedCount(Double netIssuedCount) {
        this.netIssuedCount = netIssuedCount;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public Double getCancelled() {
        return cancelled;
    }

    public Double getNetIssue() {
        return netIssue;
    }
}
