package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AmountRow {
    private Double adjustment;
    private Double adjustmentValue;
    private Double debit;
    private Double debitValue;
    private Double taxable;
    private Double cess;
    private Double credit;
    private Double amount;
    private Double taxableValue;
    private Double cessValue;
    private Double creditValue;
    private Double amountValue;
    private Double rate;

    public Double getAdjustment() {
        return adjustment;
    }

    public Double getDebit() {
        return debit;
    }

    public Double getTaxable() {
        return taxable;
    }

    public Double getCess() {
        return cess;
    }

    public Double getCredit() {
        return credit;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAdjustmentValue(Double adjustmentValue) {
        this.adjustmentValue = adjustmentValue;
    }

    public void setDebitValue(Double debitValue) {
        this.debitValue = debitValue;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setCessValue(Double cessValue) {
        this.cessValue = cessValue;
    }

    public void setCreditValue(Double creditValue) {
        this.creditValue = creditValue;
    }

    public void setAmountValue(Double amountValue) {
        this.amountValue = amountValue;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setDebit(Double debit) {
        this.debit = debit;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setTaxable(Double taxable) {
        this.taxable = taxable;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    /** Starts every amount at zero. */
    public void initialize() {
        adjustment = 0.0;
        adjustmentValue = 0.0;
        debit = 0.0;
        debitValue = 0.0;
        taxable = 0.0;
        cess = 0.0;
        credit = 0.0;
        amount = 0.0;
        taxableValue = 0.0;
        cessValue = 0.0;
        creditValue = 0.0;
        amountValue = 0.0;
        rate = 0.0;
    }
}
