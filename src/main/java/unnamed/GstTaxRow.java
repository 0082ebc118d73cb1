package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GstTaxRow {
    private String description;
    private Integer supplyType;
    private Integer rowIndex;
    private Double nilRatedAmount;
    private Double exemptedAmount;
    private Double nonGstAmount;
    private String key;
    private Double totalAmount;

    public Integer getSupplyType() {
        return supplyType;
    }

    public String getDescription() {
        return description;
    }

    public Double getNilRatedAmount() {
        return nilRatedAmount;
    }

    public Double getExemptedAmount() {
        return exemptedAmount;
    }

    public Double getNonGstAmount() {
        return nonGstAmount;
    }

    public String getKey() {
        return key;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Integer getRowIndex() {
        return rowIndex;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRowIndex(Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setExemptedAmount(Double exemptedAmount) {
        this.exemptedAmount = exemptedAmount;
    }

    public void setNilRatedAmount(Double nilRatedAmount) {
        this.nilRatedAmount = nilRatedAmount;
    }

    public void setNonGstAmount(Double nonGstAmount) {
        this.nonGstAmount = nonGstAmount;
    }

    /** Adds to the running nilRatedAmount; a null on either side counts as zero. */
    public void addNilRatedAmount(Double value) {
        this.nilRatedAmount = (nilRatedAmount == null ? 0.0 : nilRatedAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running nonGstAmount; a null on either side counts as zero. */
    public void addNonGstAmount(Double value) {
        this.nonGstAmount = (nonGstAmount == null ? 0.0 : nonGstAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running exemptedAmount; a null on either side counts as zero. */
    public void addExemptedAmount(Double value) {
        this.exemptedAmount = (exemptedAmount == null ? 0.0 : exemptedAmount) + (value == null ? 0.0 : value);
    }
}
