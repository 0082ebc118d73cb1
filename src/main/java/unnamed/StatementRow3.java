package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StatementRow3 {
    private Double baseDebit;
    private Double adjustedDebit;
    private Double creditAdjustment;
    private Double credit;
    private Double openingDebit;
    private Double debit;
    private Double creditAdjustmentTotal;
    private Double creditTotal;
    private Double openingDebitTotal;
    private Double debitTotal;
    private String name;
    private Double totalDebit;

    public Double getBaseDebit() {
        return baseDebit;
    }

    public Double getAdjustedDebit() {
        return adjustedDebit;
    }

    public Double getCreditAdjustment() {
        return creditAdjustment;
    }

    public Double getCredit() {
        return credit;
    }

    public Double getOpeningDebit() {
        return openingDebit;
    }

    public Double getDebit() {
        return debit;
    }

    public void setBaseDebit(Double baseDebit) {
        this.baseDebit = baseDebit;
    }

    public void setAdjustedDebit(Double adjustedDebit) {
        this.adjustedDebit = adjustedDebit;
    }

    public void setCreditAdjustmentTotal(Double creditAdjustmentTotal) {
        this.creditAdjustmentTotal = creditAdjustmentTotal;
    }

    public void setCreditTotal(Double creditTotal) {
        this.creditTotal = creditTotal;
    }

    public void setOpeningDebitTotal(Double openingDebitTotal) {
        this.openingDebitTotal = openingDebitTotal;
    }

    public void setDebitTotal(Double debitTotal) {
        this.debitTotal = debitTotal;
    }

    public void setDebit(Double debit) {
        this.debit = debit;
    }

    public void setOpeningDebit(Double openingDebit) {
        this.openingDebit = openingDebit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalDebit(Double totalDebit) {
        this.totalDebit = totalDebit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public void setCreditAdjustment(Double creditAdjustment) {
        this.creditAdjustment = creditAdjustment;
    }

    /** Starts every amount at zero. */
    public void reset() {
        baseDebit = 0.0;
        adjustedDebit = 0.0;
        creditAdjustment = 0.0;
        credit = 0.0;
        openingDebit = 0.0;
        debit = 0.0;
        creditAdjustmentTotal = 0.0;
        creditTotal = 0.0;
        openingDebitTotal = 0.0;
        debitTotal = 0.0;
        totalDebit = 0.0;
    }

    public void updateBaseDebit(Double value) {
        if (value != null) {
            baseDebit = (baseDebit == null ? 0.0 : baseDebit) + value;
        }
    }
}
