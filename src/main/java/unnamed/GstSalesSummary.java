/*
 * Accumulates GST sales summary figures for one sub-report. Setters load values directly, while
 * the add methods fold further amounts into running totals and treat null on either side as zero.
 * Two parallel sets of fields exist. The total fields and voucherCount change through
 * addInvoiceAmount, addTaxAmount, addTaxableValue and addVoucherCount. taxableValue, taxAmount,
 * invoiceAmount, totalValue and invoiceCount have their own setters, getters or add methods.
 * Invoice, tax and taxable sums are delegated to SqlBuilder.add and SdkHelpers.addDoubles; the
 * count and totalValue sums use plain Java addition.
 */
package unnamed;
import com.google.gson.annotations.Expose;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class GstSalesSummary {

    @Expose(serialize = false)
    @FieldName("subReportId")
    private String subReportId;

    @Expose(serialize = false)
    @FieldName("transactionId")
    private String transactionId;

    @FieldName("gstR2Title")
    private String gstR2Title;

    @FieldName("voucherCount")
    private Integer voucherCount;

    @FieldName("totalTaxableValue")
    private Double totalTaxableValue;

    @FieldName("totalTaxAmount")
    private Double totalTaxAmount;

    @FieldName("totalInvoiceAmount")
    private Double totalInvoiceAmount;

    @FieldName("isRcmApplicable")
    private Double isRcmApplicable;

    public final void setSubReportId(String subReportId) {
        this.subReportId = subReportId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setGstR2Title(String gstR2Title) {
        this.gstR2Title = gstR2Title;
    }

    public final void setVoucherCount(Integer voucherCount) {
        this.voucherCount = voucherCount;
    }

    public final void setTotalTaxableValue(Double totalTaxableValue) {
        this.totalTaxableValue = totalTaxableValue;
    }

    public final void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public final void setTotalInvoiceAmount(Double totalInvoiceAmount) {
        this.totalInvoiceAmount = totalInvoiceAmount;
    }

    public final String getSubReportId() {
        return this.subReportId;
    }

    public final Double getTotalInvoiceAmount() {
        return this.totalInvoiceAmount;
    }

    public final Double getTotalTaxAmount() {
        return this.totalTaxAmount;
    }

    public final Double getTotalTaxableValue() {
        return this.totalTaxableValue;
    }

    public final Integer getVoucherCount() {
        return this.voucherCount;
    }

    public final void addInvoiceAmount(Double d) {
        // Both nulls are replaced before the sum, so the helper always gets two non-null Doubles;
        // for example, a first call with null on a fresh object passes 0.0 and 0.0.
        if (this.totalInvoiceAmount == null) {
            this.totalInvoiceAmount = 0.0;
        }
        if (d == null) {
            d = 0.0;
        }
        // The DecimalFormat pattern allows at most two fraction digits, and Locale.ROOT symbols
        // keep '.' as the decimal separator whatever the device locale; a new format object is
        // built on every call.
        this.totalInvoiceAmount = SqlBuilder.add(d, this.totalInvoiceAmount, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public final void addTaxAmount(Double d) {
        if (d == null) {
            d = 0.0;
        }
        if (this.totalTaxAmount == null) {
            this.totalTaxAmount = 0.0;
        }
        // Uses the same null-to-zero guard as addInvoiceAmount, but the sum goes through
        // SdkHelpers.addDoubles and no format argument is given.
        this.totalTaxAmount = SdkHelpers.addDoubles(this.totalTaxAmount, d);
    }

    public final void addTaxableValue(Double d) {
        if (d == null) {
            d = 0.0;
        }
        if (this.totalTaxableValue == null) {
            this.totalTaxableValue = 0.0;
        }
        this.totalTaxableValue = SdkHelpers.addDoubles(this.totalTaxableValue, d);
    }

    public final void addVoucherCount(Integer num) {
        if (num == null) {
            num = 0;
        }
        if (this.voucherCount == null) {
            this.voucherCount = 0;
        }
        int intValue = this.voucherCount.intValue();
        // This is plain int addition: a null count plus 3 gives 3, and a sum past
        // Integer.MAX_VALUE wraps to a negative number.
        this.voucherCount = Integer.valueOf(num.intValue() + intValue);
    }

    // Members that the report code calls.

    // Members that the report code calls.
    private String sectionCode;
    private Integer invoiceCount;
    /**
     * totalValue and invoiceCount are separate from totalInvoiceAmount and voucherCount;
     * addTotalValue and addInvoiceCount change only these two.
     */
    private Double totalValue;
    private Double taxableValue;
    private Double taxAmount;
    private String description;
    private String code;
    private Double invoiceAmount;
    private String title;
    private java.util.List<String> parties;
    private Double netAmount;
    private Double cancelledCount;
    private Double issuedCount;
    private Double igst;
    private Double cess;
    private Double percentage;

    public Integer getInvoiceCount() {
        return invoiceCount;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    /**
     * Returns the field set by setTaxableValue. The running sum from addTaxableValue lives in
     * totalTaxableValue and is read through getTotalTaxableValue; getTaxAmount and
     * getInvoiceAmount split the same way.
     */
    public Double getTaxableValue() {
        return taxableValue;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getCode() {
        return code;
    }

    public java.util.List<String> getParties() {
        return parties;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setCancelledCount(Double cancelledCount) {
        this.cancelledCount = cancelledCount;
    }

    public void setIssuedCount(Double issuedCount) {
        this.issuedCount = issuedCount;
    }

    public void setIgst(Double igst) {
        this.igst = igst;
    }

    public void setCess(Double cess) {
        this.cess = cess;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setInvoiceAmount(Double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    /** Adds to the running totalValue; a null on either side counts as zero. */
    public void addTotalValue(Double value) {
        // Unlike addInvoiceAmount and addTaxAmount, this sums with plain double addition and no
        // helper; for example, null plus 1.25 gives 1.25.
        this.totalValue = (totalValue == null ? 0.0 : totalValue) + (value == null ? 0.0 : value);
    }

    /** Adds to the running invoiceCount; a null on either side counts as zero. */
    public void addInvoiceCount(Integer value) {
        // The Integers are unboxed and added as ints, so overflow wraps just as in
        // addVoucherCount.
        this.invoiceCount = (invoiceCount == null ? 0 : invoiceCount) + (value == null ? 0 : value);
    }
}
