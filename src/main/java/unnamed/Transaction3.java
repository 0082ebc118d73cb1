/*
 * Holds one transaction's amounts and tax components mapped to JSON by Gson, plus a second set of
 * plain fields filled by report code. The Gson-side add methods start a null field at zero and
 * treat a null argument as zero. They then combine the two through SqlBuilder.add with a
 * two-decimal format. The report-side add methods sum plain doubles. Equality and hashing depend
 * only on transactionId. reset zeroes the report totals before they are accumulated again.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Date;

public final class Transaction3 implements Serializable {
    @SerializedName("additionalValue")
    private Double additionalValue;
    @SerializedName("cess")
    private Double cess;
    @SerializedName("cgst")
    private Double cgst;
    @SerializedName("discount")
    private Double discount;
    /**
     * Expose takes effect only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. In that case this field is read from JSON but never
     * written, and fields without Expose are skipped entirely.
     */
    @Expose(serialize = false)
    @SerializedName("inDiscount")
    private Double inDiscount;
    @Expose(serialize = false)
    @SerializedName("inOtherCharges")
    private Double inOtherCharges;
    @SerializedName("grossAmount")
    private Double grossAmount;
    @SerializedName("gstNumber")
    private String gstNumber;
    @SerializedName("igst")
    private Double igst;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("otherCharges")
    private Double otherCharges;
    @SerializedName("party")
    private String party;
    @Expose(serialize = false)
    @SerializedName("prDiscount")
    private Double prDiscount;
    @Expose(serialize = false)
    @SerializedName("prOtherCharges")
    private Double prOtherCharges;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    @SerializedName("roundedOff")
    private Double roundedOff;
    @SerializedName("stgst")
    private Double stgst;
    @SerializedName("tax")
    private Double tax;
    @SerializedName("taxableValue")
    private Double taxableValue;
    /**
     * Identity key for equals and hashCode; while it is null, equals returns false.
     */
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionDate")
    private Date transactionDate;
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("utgst")
    private Double utgst;

    public Transaction3()
    {
    }

    public final void addAdditionalValue(Double d)
    {
        // Locale.ROOT symbols keep '.' as the decimal separator whatever the device locale. The
        // pattern allows at most two fraction digits, e.g. formatting 12.3456 with it gives 12.35.
        DecimalFormat decimalformat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // A null field starts at 0.0, so the first call adds onto zero instead of passing null to
        // SqlBuilder.add.
        if(additionalValue == null)
            additionalValue = Double.valueOf(0.0D);
        // A null argument counts as zero, so SqlBuilder.add never receives null from this method.
        if(d == null)
            d = Double.valueOf(0.0D);
        // Arguments go as amount to add, current total, then format; every Gson-side add method
        // uses this same order.
        additionalValue = SqlBuilder.add(d, additionalValue, decimalformat);
    }

    /**
     * Accumulates into cess the same way addAdditionalValue does.
     */
    public final void addCess(Double d)
    {
        DecimalFormat decimalformat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(cess == null)
            cess = Double.valueOf(0.0D);
        if(d == null)
            d = Double.valueOf(0.0D);
        cess = SqlBuilder.add(d, cess, decimalformat);
    }

    public final void addCgst(Double d)
    {
        DecimalFormat decimalformat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(cgst == null)
            cgst = Double.valueOf(0.0D);
        if(d == null)
            d = Double.valueOf(0.0D);
        cgst = SqlBuilder.add(d, cgst, decimalformat);
    }

    /**
     * Accumulates into discount the same way addAdditionalValue does.
     */
    public final void addDiscount(Double d)
    {
        DecimalFormat decimalformat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(discount == null)
            discount = Double.valueOf(0.0D);
        if(d == null)
            d = Double.valueOf(0.0D);
        discount = SqlBuilder.add(d, discount, decimalformat);
    }

    public final void addIgst(Double d)
    {
        DecimalFormat decimalformat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(igst == null)
            igst = Double.valueOf(0.0D);
        if(d == null)
            d = Double.valueOf(0.0D);
        igst = SqlBuilder.add(d, igst, decimalformat);
    }

    /**
     * Equality looks only at transactionId, so two rows with the same id but different amounts are
     * equal; hashCode is derived from transactionId to match.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if(obj instanceof Transaction3)
        {
            obj = (Transaction3)obj;
            // A null transactionId on either object gives false.
            return transactionId != null && transactionId.equals(((Transaction3) (obj)).transactionId);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // A null id hashes to 0. This stays consistent with equals, which never matches on a null
        // id.
        return transactionId == null ? 0 : transactionId.hashCode();
    }

    /**
     * Accumulates into otherCharges the same way addAdditionalValue does.
     */
    public final void addOtherCharges(Double d)
    {
        DecimalFormat decimalformat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(otherCharges == null)
            otherCharges = Double.valueOf(0.0D);
        if(d == null)
            d = Double.valueOf(0.0D);
        otherCharges = SqlBuilder.add(d, otherCharges, decimalformat);
    }

    /**
     * Accumulates into stgst, a Gson field separate from the report field sgst.
     */
    public final void addStgst(Double d)
    {
        DecimalFormat decimalformat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(stgst == null)
            stgst = Double.valueOf(0.0D);
        if(d == null)
            d = Double.valueOf(0.0D);
        stgst = SqlBuilder.add(d, stgst, decimalformat);
    }

    /**
     * Getters return the stored field, which is null until it is set, deserialized or added to.
     */
    public final Double getAdditionalValue()
    {
        return additionalValue;
    }

    public final Double getCess()
    {
        return cess;
    }

    public final Double getCgst()
    {
        return cgst;
    }

    public final Double getDiscount()
    {
        return discount;
    }

    public final Double getGrossAmount()
    {
        return grossAmount;
    }

    public final Double getIgst()
    {
        return igst;
    }

    public final Double getOtherCharges()
    {
        return otherCharges;
    }

    public final Double getRoundedAmount()
    {
        return roundedAmount;
    }

    public final Double getRoundedOff()
    {
        return roundedOff;
    }

    public final Double getStgst()
    {
        return stgst;
    }

    public final Double getTax()
    {
        return tax;
    }

    public final Double getTaxableValue()
    {
        return taxableValue;
    }

    public final String getTransactionId()
    {
        return transactionId;
    }

    public final String getTransactionListId()
    {
        return transactionListId;
    }

    public final Double getUtgst()
    {
        return utgst;
    }

    /**
     * Setters replace the value outright; the add methods are the ones that accumulate.
     */
    public final void setAdditionalValue(Double d)
    {
        additionalValue = d;
    }

    public final void setCess(Double d)
    {
        cess = d;
    }

    public final void setCgst(Double d)
    {
        cgst = d;
    }

    public final void setDiscount(Double d)
    {
        discount = d;
    }

    public final void setGrossAmount(Double d)
    {
        grossAmount = d;
    }

    public final void setGstNumber(String s)
    {
        gstNumber = s;
    }

    public final void setIgst(Double d)
    {
        igst = d;
    }

    public final void setMergeTransactionNumber(String s)
    {
        mergeTransactionNumber = s;
    }

    public final void setOtherCharges(Double d)
    {
        otherCharges = d;
    }

    public final void setParty(String s)
    {
        party = s;
    }

    public final void setRoundedAmount(Double d)
    {
        roundedAmount = d;
    }

    public final void setRoundedOff(Double d)
    {
        roundedOff = d;
    }

    public final void setStgst(Double d)
    {
        stgst = d;
    }

    public final void setTax(Double d)
    {
        tax = d;
    }

    public final void setTaxableValue(Double d)
    {
        taxableValue = d;
    }

    public final void setTransactionDate(Date date)
    {
        transactionDate = date;
    }

    /**
     * Changing transactionId changes equals and hashCode. Do not change it while the object is in
     * a HashSet or serves as a HashMap key.
     */
    public final void setTransactionId(String s)
    {
        transactionId = s;
    }

    public final void setTransactionListId(String s)
    {
        transactionListId = s;
    }

    public final void setUtgst(Double d)
    {
        utgst = d;
    }

    // Members that the report code calls.
    private Double sgst;
    /**
     * The report fields carry no SerializedName, so Gson uses the field names themselves as JSON
     * keys.
     */
    private Double amount;
    private Double netAmount;
    private Double quantity;
    private Double totalValue;
    private Double price;
    private Double roundOff;
    private Double taxRate;
    private String itemCode;
    private String description;
    private String itemName;
    private Double value;
    private Date refDate;
    private String refNumber;
    private String partyName;
    private String gstin;
    private Double taxableAmount;
    private Double invoiceValue;
    private Double roundOffAmount;

    public Double getSgst() {
        return sgst;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public Double getPrice() {
        return price;
    }

    public Double getRoundOff() {
        return roundOff;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getDescription() {
        return description;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setRefDate(Date refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    /**
     * Separate from transactionDate: setDate writes only this field.
     */
    private Date date;

    public void setDate(Date date) {
        this.date = date;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setTaxableAmount(Double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    public void setInvoiceValue(Double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public void setRoundOffAmount(Double roundOffAmount) {
        this.roundOffAmount = roundOffAmount;
    }

    /** Adds to the running amount; a null on either side counts as zero. */
    public void addAmount(Double value) {
        // Unlike the Gson-side add methods, this sums plain doubles with no format, so adding 0.2
        // to 0.1 gives 0.30000000000000004.
        this.amount = (amount == null ? 0.0 : amount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running taxableValue; a null on either side counts as zero. */
    public void addTaxableValue(Double value) {
        // Writes the same taxableValue field that Gson maps, so report totals and deserialized
        // values end up in one place.
        this.taxableValue = (taxableValue == null ? 0.0 : taxableValue) + (value == null ? 0.0 : value);
    }

    /** Starts every amount at zero. */
    public void reset() {
        // Leaves roundOff, the text and date fields, and Gson tax fields such as cgst untouched.
        // taxableValue is the only Gson-mapped field it zeroes. Example: after reset,
        // addQuantity(2.0) then addQuantity(3.0) leave quantity at 5.0.
        sgst = 0.0;
        amount = 0.0;
        netAmount = 0.0;
        quantity = 0.0;
        taxableValue = 0.0;
        totalValue = 0.0;
        price = 0.0;
        taxRate = 0.0;
        value = 0.0;
        taxableAmount = 0.0;
        invoiceValue = 0.0;
        roundOffAmount = 0.0;
    }

    // Members that the report code calls.

    public void setRoundOff(Double roundOff) {
        this.roundOff = roundOff;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    /** Adds to the running sgst; a null on either side counts as zero. */
    public void addSgst(Double value) {
        // This sgst is a report field distinct from the Gson stgst that addStgst accumulates.
        this.sgst = (sgst == null ? 0.0 : sgst) + (value == null ? 0.0 : value);
    }

    /** Adds to the running quantity; a null on either side counts as zero. */
    public void addQuantity(Double value) {
        this.quantity = (quantity == null ? 0.0 : quantity) + (value == null ? 0.0 : value);
    }

    /** Adds to the running totalValue; a null on either side counts as zero. */
    public void addTotalValue(Double value) {
        // A null total is read as 0.0, so the first add gives the same result whether or not reset
        // ran before it.
        this.totalValue = (totalValue == null ? 0.0 : totalValue) + (value == null ? 0.0 : value);
    }
}
