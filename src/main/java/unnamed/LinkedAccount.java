package unnamed;

/**
 * These fields are public and unchecked, and each is null until assigned.
 */
public final class LinkedAccount {
    @JsonName(value = "accountGroupId")
    public String accountGroupId;
    @JsonName(value = "accountId")
    public String accountId;
    @JsonName(value = "accountName")
    public String accountName;
}
