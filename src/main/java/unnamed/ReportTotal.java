package unnamed;

public final class ReportTotal {
    @JsonKey("party")
    private String party;
    @JsonKey("taxValue")
    private Double taxValue;

    /**
     * Replaces the party name with the literal label Total for this row.
     */
    public final void resetParty() {
        this.party="Total";
    }

    public final void setTaxValue(Double d) {
        this.taxValue=d;
    }
}
