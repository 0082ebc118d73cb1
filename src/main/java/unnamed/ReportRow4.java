package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportRow4 {
    private String accountName;
    private String accountId;
    private String accountGroupId;
    private Integer openingType;
    private Double creditAmount;
    private Double debitAmount;
    private String parentAccountGroupId;
    private OutwardSummaryRow5 row;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public Integer getOpeningType() {
        return openingType;
    }

    public Double getCreditAmount() {
        return creditAmount;
    }

    public Double getDebitAmount() {
        return debitAmount;
    }

    public String getParentAccountGroupId() {
        return parentAccountGroupId;
    }

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setDebitAmount(Double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setRow(OutwardSummaryRow5 row) {
        this.row = row;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setParentAccountGroupId(String parentAccountGroupId) {
        this.parentAccountGroupId = parentAccountGroupId;
    }

    public void setOpeningType(Integer openingType) {
        this.openingType = openingType;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }
}
