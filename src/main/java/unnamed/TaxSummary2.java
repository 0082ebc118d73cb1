/*
 * Gson model for one tax line with a taxable value and a percentage, both nullable Doubles with
 * getters and setters. rate and description have no setter here, but Gson can still fill them by
 * their field names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TaxSummary2 extends Object
{
    @SerializedName("taxableValue")
    private Double taxableValue;

    @SerializedName("percentage")
    private Double percentage;

    public final Double getPercentage()
    {
        return this.percentage;
    }

    public final Double getTaxableValue()
    {
        return this.taxableValue;
    }

    public final void setPercentage(Double d)
    {
        this.percentage = d;
    }

    public final void setTaxableValue(Double d)
    {
        this.taxableValue = d;
    }


    // Members that the report code calls.
    private Double rate;
    private String description;

    public Double getRate() {
        return rate;
    }

    public String getDescription() {
        return description;
    }
}
