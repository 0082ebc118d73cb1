/*
 * Serializable tax summary row whose cess, IGST and taxable-value totals build up through add
 * methods, plus running debit, credit and balance totals for report code. The add methods treat a
 * null stored or incoming value as zero. The three tax sums go through SqlBuilder.add with a
 * two-decimal pattern, while debit, credit and balance add plain doubles. Equality compares only
 * the percentage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class GstAddOnRow implements Serializable {
    @SerializedName("cess")
    private Double cess;
    @SerializedName("percentage")
    private Double percentage;
    @SerializedName("igst")
    private Double igst;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    /**
     * Serialized under the JSON key total; markAsTotal sets it to the literal Total for the
     * summary line.
     */
    @SerializedName("total")
    private String label;
    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;

    public final void addCess(Double d) {
        if (this.cess == null) {
            this.cess = Double.valueOf(0.0d);
        }
        if (d == null) {
            d = Double.valueOf(0.0d);
        }
        // A new format is built on each call. Root-locale symbols fix its decimal separator as a
        // dot regardless of the device locale.
        this.cess = SqlBuilder.add(d, this.cess, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public final void addIgst(Double d) {
        if (this.igst == null) {
            this.igst = Double.valueOf(0.0d);
        }
        if (d == null) {
            d = Double.valueOf(0.0d);
        }
        this.igst = SqlBuilder.add(d, this.igst, new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)));
    }

    public final void addTaxableValue(Double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.taxableValue == null) {
            this.taxableValue = Double.valueOf(0.0d);
        }
        if (d == null) {
            d = Double.valueOf(0.0d);
        }
        this.taxableValue = SqlBuilder.add(d, this.taxableValue, decimalFormat);
    }

    public final Double getCess() {
        return this.cess;
    }

    public final Double getIgst() {
        return this.igst;
    }

    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void markAsTotal() {
        this.label = "Total";
    }

    public final void setCess(Double cess) {
        this.cess = cess;
    }

    public final void setIgst(Double igst) {
        this.igst = igst;
    }

    public final void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public final void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public final void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Rows with the same percentage are equal whatever their other values, so contains and
        // indexOf on a list find a row by its rate alone. A null percentage on either side throws
        // NullPointerException.
        return (obj instanceof GstAddOnRow) && Double.compare(this.percentage.doubleValue(), ((GstAddOnRow) obj).percentage.doubleValue()) == 0;
    }

    // Members that the report code calls.
    private Double debit;
    private Double credit;
    private Double balance;
    private Double adjustment;

    public Double getDebit() {
        return debit;
    }

    public Double getCredit() {
        return credit;
    }

    public Double getBalance() {
        return balance;
    }

    public void setDebit(Double debit) {
        this.debit = debit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    // Members that the report code calls.

    /** Adds to the running credit; a null on either side counts as zero. */
    public void addCredit(Double value) {
        // For example, with credit null and value 12.5 this stores 0.0 + 12.5 = 12.5, and a second
        // call with null leaves 12.5. Unlike the tax add methods, nothing passes through a format
        // here.
        this.credit = (credit == null ? 0.0 : credit) + (value == null ? 0.0 : value);
    }

    /** Adds to the running debit; a null on either side counts as zero. */
    public void addDebit(Double value) {
        this.debit = (debit == null ? 0.0 : debit) + (value == null ? 0.0 : value);
    }

    /** Adds to the running balance; a null on either side counts as zero. */
    public void addBalance(Double value) {
        this.balance = (balance == null ? 0.0 : balance) + (value == null ? 0.0 : value);
    }
}
