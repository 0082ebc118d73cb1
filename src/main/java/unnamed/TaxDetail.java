/*
 * Holds one row of tax figures that Gson maps to and from JSON, with equality decided by
 * transaction id. The annotated fields take the JSON names given. The unannotated fields further
 * down use their Java field names under default Gson rules. Amounts are nullable Doubles. Only
 * addTaxableValue adds to a value instead of replacing it, and it treats null on either side as
 * zero.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class TaxDetail {
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;

    @Expose(serialize = false)
    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;

    @SerializedName("placeOfSupply")
    private String placeOfSupply;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("accountName")
    private String accountName;

    /**
     * May be null; addTaxableValue replaces null with 0.0 before adding.
     */
    @SerializedName("taxableValue")
    private Double taxableValue;

    @SerializedName("supplyType")
    private String supplyType;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @SerializedName("sgst")
    private Double sgst;

    @SerializedName("cgst")
    private Double cgst;

    @SerializedName("igst")
    private Double igst;

    @Expose(serialize = false)
    @SerializedName("utgst")
    private Double utgst;

    @SerializedName("cess")
    private Double cess;

    @SerializedName("gstNumber")
    private String gstNumber;

    /**
     * Maps to a nested JSON object under "otherTax", not to a number.
     */
    @SerializedName("otherTax")
    private OtherTaxModel otherTax;

    /**
     * utgst is marked serialize = false, so under Expose-only Gson a value set here is kept in
     * memory but not written out.
     */
    public final void setUtgst(Double utgst) {
        this.utgst = (utgst);
    }

    /**
     * Like each Double getter here, this returns null until a value is set or read from JSON.
     * Unboxing the result to double in a caller throws NullPointerException in that case.
     */
    public final Double getCess() {
        return cess;
    }

    public final void setCess(Double cess) {
        this.cess = (cess);
    }

    public final void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public final Double getCgst() {
        return cgst;
    }

    public final void setCgst(Double cgst) {
        this.cgst = (cgst);
    }

    public final Double getIgst() {
        return igst;
    }

    public final void setIgst(Double igst) {
        this.igst = (igst);
    }

    public final OtherTaxModel getOtherTax() {
        return otherTax;
    }

    public final void setOtherTax(OtherTaxModel otherTax) {
        this.otherTax = otherTax;
    }

    public final Double getPercentage() {
        return percentage;
    }

    public final void setPercentage(Double percentage) {
        this.percentage = (percentage);
    }

    public final void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = (placeOfSupply);
    }

    /**
     * placeOfSupplyId is also marked serialize = false, unlike placeOfSupply, which is always
     * written under its own key.
     */
    public final void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = (placeOfSupplyId);
    }

    public final Double getSgst() {
        return sgst;
    }

    public final void setSgst(Double sgst) {
        this.sgst = (sgst);
    }

    public final Double getTaxableValue() {
        return taxableValue;
    }

    public final void setTaxableValue(Double taxableValue) {
        this.taxableValue = (taxableValue);
    }

    public final String getTransactionId() {
        return transactionId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Writes mergeTransactionNumber, the field mapped to the JSON key of that name. setMergeNumber
     * below writes the separate, unannotated mergeNumber field.
     */
    public final void setMergeTransactionNumber(String str) {
        this.mergeTransactionNumber = str;
    }

    public final void setSupplyType(String supplyType) {
        this.supplyType = (supplyType);
    }


    public final void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public final Double getUtgst() {
        return utgst;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = (roundedAmount);
    }

    /**
     * Treats a null amount and a null current value as zero, then stores what SqlBuilder.add
     * returns for the two values and the format. Starting from null and adding 150.5 calls
     * add(150.5, 0.0, format). Adding null to 20.0 calls add(0.0, 20.0, format).
     */
    public final void addTaxableValue(Double amount) {
        // Locale.ROOT symbols fix the decimal separator as '.' whatever the device locale. The
        // pattern "#.##" allows at most two fraction digits.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Double taxableValue = this.taxableValue;
        if (taxableValue == null) {
            // The add call below reads the field, not the local copy, so this write is what
            // replaces null with 0.0 there.
            this.taxableValue = (0.0d);
        }
        if (amount == null) {
            amount = 0.0d;
        }
        this.taxableValue = (SqlBuilder.add(amount, this.taxableValue, decimalFormat));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on transactionId alone; amounts, dates and names are ignored. Two rows
        // with the same id therefore collapse into one in a HashSet or HashMap key.
        if (obj instanceof TaxDetail) {
            return transactionId.equals(((TaxDetail) obj).transactionId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0. Equal ids give equal hashes, which keeps hashCode consistent with
        // equals.
        return transactionId == null ? 0 : transactionId.hashCode();
    }


    // Members that the report code calls.
    private ItemTotals2 taxGroup;
    private Double invoiceValue;
    private String supplierTransactionNumber;
    private String gstin;
    private String partyName;
    private String mergeNumber;

    /**
     * Returns the value stored under "placeOfSupply", which comes from setPlaceOfSupply or from
     * JSON.
     */
    public String getPlaceOfSupply() {
        return placeOfSupply;
    }

    public Double getInvoiceValue() {
        return invoiceValue;
    }

    public ItemTotals2 getTaxGroup() {
        return taxGroup;
    }

    public void setTaxGroup(ItemTotals2 taxGroup) {
        this.taxGroup = taxGroup;
    }

    public void setInvoiceValue(Double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    /**
     * supplierTransactionNumber is separate from transactionId and plays no part in equals or
     * hashCode.
     */
    public void setSupplierTransactionNumber(String supplierTransactionNumber) {
        this.supplierTransactionNumber = supplierTransactionNumber;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setMergeNumber(String mergeNumber) {
        this.mergeNumber = mergeNumber;
    }

    // Members that the report code calls.


    // Members that the report code calls.
    private Boolean header;
    private String section;
    private String description;
    private String formCode;
    private Double adjustment;
    private Double amount;
    private Double integratedTax;
    private Double centralTax;
    private Double stateTax;
    private Double taxableAmount;
    private Double integratedTaxValue;
    private Double centralTaxValue;
    private Double stateTaxValue;
    /**
     * Holds a nested ItcDetailList object rather than a single number.
     */
    private ItcDetailList itcDetails;
    private Double totalAmount;
    private String key;
    private Double exemptAmount;
    private Double nilAmount;
    private String reference;
    private Boolean flagged;
    private Double exemptTotal;
    private Double nilTotal;

    public Double getAdjustment() {
        return adjustment;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getIntegratedTax() {
        return integratedTax;
    }

    public Double getCentralTax() {
        return centralTax;
    }

    public Double getStateTax() {
        return stateTax;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the unannotated gstin field set by setGstin. It is separate from gstNumber, which
     * setGstNumber writes under the "gstNumber" key.
     */
    public String getGstin() {
        return gstin;
    }

    public Double getExemptAmount() {
        return exemptAmount;
    }

    public Double getNilAmount() {
        return nilAmount;
    }

    public String getReference() {
        return reference;
    }

    public Boolean getFlagged() {
        return flagged;
    }

    public void setHeader(Boolean header) {
        this.header = header;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setTaxableAmount(Double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    public void setIntegratedTaxValue(Double integratedTaxValue) {
        this.integratedTaxValue = integratedTaxValue;
    }

    public void setCentralTaxValue(Double centralTaxValue) {
        this.centralTaxValue = centralTaxValue;
    }

    public void setStateTaxValue(Double stateTaxValue) {
        this.stateTaxValue = stateTaxValue;
    }

    public void setItcDetails(ItcDetailList itcDetails) {
        this.itcDetails = itcDetails;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setExemptAmount(Double exemptAmount) {
        this.exemptAmount = exemptAmount;
    }

    public void setNilAmount(Double nilAmount) {
        this.nilAmount = nilAmount;
    }

    public void setIntegratedTax(Double integratedTax) {
        this.integratedTax = integratedTax;
    }

    public void setCentralTax(Double centralTax) {
        this.centralTax = centralTax;
    }

    public void setStateTax(Double stateTax) {
        this.stateTax = stateTax;
    }

    /**
     * exemptTotal and nilTotal are separate from exemptAmount and nilAmount, so setting a total
     * leaves the matching amount unchanged.
     */
    public void setExemptTotal(Double exemptTotal) {
        this.exemptTotal = exemptTotal;
    }

    public void setNilTotal(Double nilTotal) {
        this.nilTotal = nilTotal;
    }

    // Members that the report code calls.
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
