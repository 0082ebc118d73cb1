package unnamed;

import java.util.List;

/**
 * JSON model of a number series with its transaction numbers; every field may be null.
 */
public final class NumberSeries {
    @JsonName("numberSeriesId")
    public String numberSeriesId;

    @JsonName("name")
    public String name;

    @JsonName("isSystem")
    public Integer isSystem;

    @JsonName("createdDate")
    public String createdDate;

    @JsonName("modifiedDate")
    public String modifiedDate;

    @JsonName("transactionNumbers")
    public List<TransactionNumberEntity> transactionNumbers;
}
