package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TransactionDetail {
    private TransactionTaxGroup taxGroup;
    private String code;
    private Double amount;
    private ArrayList<CreditNoteTaxRow> rows;
    private CreditNoteTaxRow total;
    private String transactionDate;
    private String accountName;
    private String refNumber;
    private String mergeTransactionNumber;
    private String transactionId;
    private Double taxableValue;
    private String refDate;
    private Double roundedAmount;

    public String getCode() {
        return code;
    }

    public Double getAmount() {
        return amount;
    }

    public void setTaxGroup(TransactionTaxGroup taxGroup) {
        this.taxGroup = taxGroup;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setRows(ArrayList<CreditNoteTaxRow> rows) {
        this.rows = rows;
    }

    public void setTotal(CreditNoteTaxRow total) {
        this.total = total;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }
}
