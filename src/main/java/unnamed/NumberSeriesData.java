package unnamed;

/**
 * Series fields are strings; lastTransactionNumber must hold an integer so it can be parsed and
 * raised by one.
 */
public final class NumberSeriesData {

    @pv2("transactionNumberId")
    public String transactionNumberId;
    @pv2("numberSeriesId")
    public String numberSeriesId;
    @pv2("lastTransactionNumber")
    public String lastTransactionNumber;
    @pv2("prefix")
    public String prefix;
    @pv2("otherPrefix")
    public String otherPrefix;
    @pv2("suffix")
    public String suffix;
    @pv2("nextNumber")
    public String nextNumber;
    @pv2("fiscalYear")
    public String fiscalYear;
    /**
     * Integer, so it may be null.
     */
    @pv2("isSystem")
    public Integer isSystem;
}
