package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Tax value recorded for a single party.
 */
public final class PartyTaxForm {

    @SerializedName("party")
    private String party;

    @SerializedName("taxValue")
    private Double taxValue;

    /**
     * Sets the party to "Total".
     */
    public final void resetParty() {
        // Makes this entry the total row instead of a single party.
        this.party = "Total";
    }

    /**
     * Sets the tax value for this party.
     *
     * @param value The tax amount to set
     */
    public final void setTaxValue(Double value) {
        // Null is accepted; the field is a boxed Double.
        this.taxValue = value;
    }
}
