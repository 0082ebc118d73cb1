package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PlaceOfSupplyRow2 {
    private PartyGstGroup taxGroup;
    private String code;
    private Double amount;
    private String placeOfSupplyId;
    private String gstNumber;
    private String accountName;
    private String placeOfSupply;
    private String supplyType;
    private String mergeTransactionNumber;
    private String transactionDate;
    private String transactionId;
    private Double roundedAmount;
    private Double taxableValue;

    public String getCode() {
        return code;
    }

    public Double getAmount() {
        return amount;
    }

    public void setTaxGroup(PartyGstGroup taxGroup) {
        this.taxGroup = taxGroup;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }
}
