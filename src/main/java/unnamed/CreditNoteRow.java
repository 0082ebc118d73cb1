package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class CreditNoteRow {
    private String transactionDate;
    private String mergeTransactionNumber;
    private String transactionId;
    private String reverseCharge;
    private String noteType;
    private Double invoiceValue;
    private Double taxableValue;
    private String groupId;
    private Double cess;
    private String placeOfSupply;
    private String gstin;
    private String partyName;
    private String supplyType;
    private Double percentage;

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setReverseCharge(String reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public void setInvoiceValue(Double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getGroupId() {
        return groupId;
    }

    public Double getPercentage() {
        return percentage;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getCess() {
        return cess;
    }

    /**
     * A note's line is one tax rate of one product group of the note.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CreditNoteRow)) {
            return false;
        }
        CreditNoteRow other = (CreditNoteRow) obj;
        return java.util.Objects.equals(transactionId, other.transactionId) && java.util.Objects.equals(groupId, other.groupId)
                && java.util.Objects.equals(percentage, other.percentage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(transactionId, groupId, percentage);
    }
}
