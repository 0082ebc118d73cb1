package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ResultLine {
    private LedgerEntry3 accountBalance;
    private String accountId;
    private String party;

    public void setAccountBalance(LedgerEntry3 accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setParty(String party) {
        this.party = party;
    }
}
