package unnamed;

import java.util.Date;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TransactionEntry {
    private Object transaction;
    private TransactionRow2 source;
    private DetailEntry noteRow;
    private Date transactionDate;
    private String partyName;
    private String title;
    private String code;

    public void setTransaction(Object transaction) {
        this.transaction = transaction;
    }

    public void setSource(TransactionRow2 source) {
        this.source = source;
    }

    public void setNoteRow(DetailEntry noteRow) {
        this.noteRow = noteRow;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
