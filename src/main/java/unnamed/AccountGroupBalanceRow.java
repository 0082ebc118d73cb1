package unnamed;

import java.util.Objects;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AccountGroupBalanceRow {
    private int openingType;
    private Double level;
    private String accountName;
    private String accountId;
    private String accountGroupId;
    private String accountGroupName;
    private Double debitAmount;
    private Double creditAmount;

    public int getOpeningType() {
        return openingType;
    }

    public void setOpeningType(int openingType) {
        this.openingType = openingType;
    }

    public void setLevel(Double level) {
        this.level = level;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public void setDebitAmount(Double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    /** The balance queries' rows of one account are equal (buildRecords matches them by account). */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof AccountGroupBalanceRow && Objects.equals(accountId, ((AccountGroupBalanceRow) obj).accountId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(accountId);
    }
}
