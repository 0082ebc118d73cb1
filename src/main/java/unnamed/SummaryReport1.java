package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryReport1 {
    private ArrayList<TransactionRow5> rows;
    private PartyBalanceRow balance;

    public ArrayList<TransactionRow5> getRows() {
        return rows;
    }

    public void setRows(ArrayList<TransactionRow5> rows) {
        this.rows = rows;
    }

    public void setBalance(PartyBalanceRow balance) {
        this.balance = balance;
    }
}
