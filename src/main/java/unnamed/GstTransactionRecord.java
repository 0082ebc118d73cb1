/*
 * Gson-mapped record of one GST transaction line, each field bound through @SerializedName to a
 * JSON key of the same name, so renaming a Java field leaves the JSON format unchanged. Amounts
 * and rates are boxed Doubles and stay null when their key is absent. Identity is narrower than
 * the data: equality and hashing use only the transaction id, the product group id and the
 * percentage, so records that differ only in amounts, names or dates count as duplicates in sets
 * and map keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GstTransactionRecord {
    @SerializedName(value="transactionId")
    private String transactionId;
    @SerializedName(value="transactionDate")
    private String transactionDate;
    @SerializedName(value="mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName(value="accountName")
    private String accountName;
    @SerializedName(value="gstNumber")
    private String gstNumber;
    @SerializedName(value="placeOfSupply")
    private String placeOfSupply;
    @SerializedName(value="reverseCharge")
    private String reverseCharge;
    @SerializedName(value="applicableRate")
    private String applicableRate;
    @SerializedName(value="exportType")
    private String exportType;
    @SerializedName(value="ecommerceGstNumber")
    private String ecommerceGstNumber;
    /**
     * Boxed so a missing JSON value stays null instead of defaulting to 0.0; code unboxing the
     * cess, taxable value or percentage getters must check for null first.
     */
    @SerializedName(value="roundedAmount")
    private Double roundedAmount;
    @SerializedName(value="taxableValue")
    private Double taxableValue;
    @SerializedName(value="cess")
    private Double cess;
    @SerializedName(value="percentage")
    private Double percentage;
    @SerializedName(value="transactionProductGroupId")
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

    /**
     * A return line is one tax rate of one product group (or of the whole invoice) of an invoice.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GstTransactionRecord)) {
            return false;
        }
        GstTransactionRecord other = (GstTransactionRecord) obj;
        // A null argument fails instanceof and returns false; Objects.equals treats two null ids
        // as equal, so two records with no transaction id and no product group match on percentage
        // alone, and Double.equals makes 0.0 and -0.0 differ.
        return java.util.Objects.equals(transactionId, other.transactionId)
                && java.util.Objects.equals(transactionProductGroupId, other.transactionProductGroupId)
                && java.util.Objects.equals(percentage, other.percentage);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields equals compares, keeping equal records in the same
        // bucket; changing the id, group or percentage of a record already in a hash set leaves it
        // in the wrong bucket.
        return java.util.Objects.hash(transactionId, transactionProductGroupId, percentage);
    }
}
