package unnamed;

/**
 * Pairs a party name with a balance under the JSON keys party and balance. balance is a boxed
 * Double, so it can be null.
 */
public final class BalanceInfo {

    @JsonField("party")
    private String partyName;

    @JsonField("balance")
    private Double balance;
}
