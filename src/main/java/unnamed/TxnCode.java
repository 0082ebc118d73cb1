package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TxnCode {
    private String accountName;
    private String accountGroupId;
    private String parentAccountGroupId;
    private Integer nature;

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setParentAccountGroupId(String parentAccountGroupId) {
        this.parentAccountGroupId = parentAccountGroupId;
    }

    public void setNature(Integer nature) {
        this.nature = nature;
    }
}
