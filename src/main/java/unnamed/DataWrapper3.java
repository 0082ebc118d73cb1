package unnamed;

/**
 * Serialized holder whose only field, "data", carries a TotalsReport.
 */
public final class DataWrapper3 extends Object
{
    @JsonField("data")
    private TotalsReport data;

    public final void setData(TotalsReport tr)
    {
        this.data = tr;
    }

}
