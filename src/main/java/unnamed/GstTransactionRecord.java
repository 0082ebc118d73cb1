package unnamed;

/**
 * A record for one GST transaction line, mapped to and from JSON by the key in each annotation.
 */
public final class GstTransactionRecord {
    /**
     * Key names must match the JSON exactly; renaming a field is harmless, but changing a key
     * breaks existing payloads.
     */
    @JsonKey(value="transactionId")
    private String transactionId;
    @JsonKey(value="transactionDate")
    private String transactionDate;
    @JsonKey(value="mergeTransactionNumber")
    private String mergeTransactionNumber;
    @JsonKey(value="accountName")
    private String accountName;
    @JsonKey(value="gstNumber")
    private String gstNumber;
    @JsonKey(value="placeOfSupply")
    private String placeOfSupply;
    @JsonKey(value="reverseCharge")
    private String reverseCharge;
    @JsonKey(value="applicableRate")
    private String applicableRate;
    @JsonKey(value="exportType")
    private String exportType;
    @JsonKey(value="ecommerceGstNumber")
    private String ecommerceGstNumber;
    /**
     * The amounts are boxed Double, so an absent JSON value stays null instead of becoming 0.0;
     * callers must check for null before unboxing.
     */
    @JsonKey(value="roundedAmount")
    private Double roundedAmount;
    @JsonKey(value="taxableValue")
    private Double taxableValue;
    @JsonKey(value="cess")
    private Double cess;
    @JsonKey(value="percentage")
    private Double percentage;
    @JsonKey(value="transactionProductGroupId")
    private String transactionProductGroupId;

    public final Double getCess() {
        return this.cess;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final Double getPercentage() {
        return this.percentage;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionProductGroupId() {
        return this.transactionProductGroupId;
    }

    /**
     * Some fields, such as accountName, have only a setter here, so this class gives no way to
     * read them back.
     */
    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setCess(Double cess) {
        this.cess = cess;
    }

    public final void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public final void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public final void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public final void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public final void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public final void setReverseCharge(String reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public final void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public final void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public final void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setTransactionProductGroupId(String transactionProductGroupId) {
        this.transactionProductGroupId = transactionProductGroupId;
    }
}
