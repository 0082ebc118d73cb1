package unnamed;

/**
 * One reverse-charge transaction row for JSON export, identified solely by transactionId.
 */
public final class RcmTransactionRow {
    @JsonName("accountName")
    private String accountName;
    @JsonName("gstNumber")
    private String gstNumber;
    @JsonName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @JsonName("noteType")
    private String noteType;
    @JsonName("noteValue")
    private Double noteValue;
    @JsonName("otherTax")
    private ItemsPage otherTax;
    @JsonName("placeOfSupplyId")
    private String placeOfSupplyId;
    @JsonName("referenceTransactionDate")
    private String referenceTransactionDate;
    @JsonName("referenceTransactionNumber")
    private String referenceTransactionNumber;
    @JsonName("roundedAmount")
    private Double roundedAmount;
    @JsonName("supplyType")
    private String supplyType;
    @JsonName("transactionDate")
    private String transactionDate;
    /**
     * Read from JSON but never written back, like exportType.
     */
    @JsonExpose(serialize = false)
    @JsonName("transactionId")
    private String transactionId;
    @JsonExpose(serialize = false)
    @JsonName("exportType")
    private String exportType;

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setAccountName(String str) {
        this.accountName = str;
    }

    public final void setGstNumber(String str) {
        this.gstNumber = str;
    }

    public final void setMergeTransactionNumber(String str) {
        this.mergeTransactionNumber = str;
    }

    public final void setNoteType(String str) {
        this.noteType = str;
    }

    /**
     * Equality rests only on transactionId; a null id in this row throws. hashCode is not
     * overridden, so hashed collections will not treat equal rows as duplicates.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof RcmTransactionRow) {
            return this.transactionId.equals(((RcmTransactionRow) obj).transactionId);
        }
        return false;
    }

    public final void setOtherTax(ItemsPage itemsPage) {
        this.otherTax = itemsPage;
    }

    public final void setPlaceOfSupplyId(String str) {
        this.placeOfSupplyId = str;
    }

    public final void setReferenceTransactionDate(String str) {
        this.referenceTransactionDate = str;
    }

    public final void setReferenceTransactionNumber(String str) {
        this.referenceTransactionNumber = str;
    }

    public final void setRoundedAmount(Double d) {
        this.roundedAmount = d;
    }

    public final void setSupplyType(String str) {
        this.supplyType = str;
    }

    public final void setTransactionDate(String str) {
        this.transactionDate = str;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }
}
