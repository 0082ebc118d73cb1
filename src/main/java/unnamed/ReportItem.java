/*
 * Report row that Gson reads and writes and Java can serialize. It holds amounts such as sgst,
 * cgst, igst, cess and taxable value, plus extra running totals that the report code fills in.
 * Report code feeds amounts in through the add methods, which accumulate rather than replace. The
 * six tax adders turn a null on either side into zero and pass both values, with a "#.##" format,
 * to SqlBuilder.add; the later adders sum plain doubles with no format. equals looks only at
 * placeOfSupplyId and percentage, so rows with different amounts can still be equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class ReportItem implements Serializable {

    @SerializedName("sgst")
    private Double sgst;

    @SerializedName("taxableAmount")
    private Double taxableAmount;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("supplyType")
    private String supplyType;

    @SerializedName("taxableValue")
    private Double taxableValue;

    @SerializedName("igst")
    private Double igst;

    @SerializedName("cgst")
    private Double cgst;

    @SerializedName("total")
    private String total;

    @Expose(serialize = false)
    @SerializedName("exportType")
    private String exportType;

    @Expose(serialize = false)
    @SerializedName("placeOfSupply")
    private String placeOfSupply;

    @Expose(serialize = false)
    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId;

    @SerializedName("cess")
    private Double cess;

    @Expose(serialize = false)
    @SerializedName("utgst")
    private Double utgst;

    @Expose(serialize = false)
    @SerializedName("groupId")
    private String groupId;

    /**
     * Nulls on either side become 0 first, so SqlBuilder.add always receives two non-null values.
     * Locale.ROOT keeps the format's decimal separator a dot on any device locale.
     */
    public final void addCess(Double cess) {
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.cess == null)
            this.cess = 0D;
        if (cess == null)
            cess = 0D;
        this.cess = SqlBuilder.add(cess, this.cess, format);
    }

    /**
     * Same null-as-zero steps as addCess, applied to cgst.
     */
    public final void addCgst(Double cgst) {
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.cgst == null)
            this.cgst = 0D;
        if (cgst == null)
            cgst = 0D;
        this.cgst = SqlBuilder.add(cgst, this.cgst, format);
    }

    /**
     * Same steps, applied to igst.
     */
    public final void addIgst(Double igst) {
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.igst == null)
            this.igst = 0D;
        if (igst == null)
            igst = 0D;
        this.igst = SqlBuilder.add(igst, this.igst, format);
    }

    /**
     * Same steps, applied to sgst.
     */
    public final void addSgst(Double sgst) {
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.sgst == null)
            this.sgst = 0D;
        if (sgst == null)
            sgst = 0D;
        this.sgst = SqlBuilder.add(sgst, this.sgst, format);
    }

    /**
     * Same steps; taxableAmount and taxableValue are separate totals, each with its own adder.
     */
    public final void addTaxableAmount(Double taxableAmount) {
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.taxableAmount == null)
            this.taxableAmount = 0D;
        if (taxableAmount == null)
            taxableAmount = 0D;
        this.taxableAmount = SqlBuilder.add(taxableAmount, this.taxableAmount, format);
    }

    /**
     * Same steps, applied to taxableValue.
     */
    public final void addTaxableValue(Double taxableValue) {
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (this.taxableValue == null)
            this.taxableValue = 0D;
        if (taxableValue == null)
            taxableValue = 0D;
        this.taxableValue = SqlBuilder.add(taxableValue, this.taxableValue, format);
    }

    /**
     * Getters return the stored object, which stays null until a setter, an adder or Gson fills
     * it.
     */
    public final Double getCess() {
        return cess;
    }

    public final Double getCgst() {
        return cgst;
    }

    public final Double getIgst() {
        return igst;
    }

    public final String getPlaceOfSupply() {
        return placeOfSupply;
    }

    public final String getPlaceOfSupplyId() {
        return placeOfSupplyId;
    }

    public final Double getSgst() {
        return sgst;
    }

    public final Double getTaxableValue() {
        return taxableValue;
    }

    public final Double getUtgst() {
        return utgst;
    }

    /**
     * Setters replace the value outright, unlike the add methods; setting null makes the next add
     * start from zero.
     */
    public final void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public final void setTaxableAmount(Double taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    public final void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public final void setUtgst(Double utgst) {
        this.utgst = utgst;
    }

    /**
     * This placeOfSupplyId must be non-null, and so must both percentages, because equals is
     * called on the id and Double.compare unboxes. Double.compare counts NaN equal to NaN and 0.0
     * different from -0.0.
     */
    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a ReportItem, including null, gives false.
        if (obj instanceof ReportItem) {
            ReportItem item = (ReportItem) obj;
            return this.placeOfSupplyId.equals(item.placeOfSupplyId) && Double.compare(item.percentage, this.percentage) == 0;
        }
        return false;
    }

    // Members that the report code calls.
    private Double netAmount;
    private Double openingAmount;
    private Double rate;
    private String itemName;
    private String itemCode;
    private Double highRate;
    private Double lowRate;
    private Double indexAmount;
    private Double spreadAmount;
    private Double grossAmount;
    /**
     * Java serialization writes row too, so serializing an item with a non-null row requires
     * LedgerKey to be Serializable.
     */
    private LedgerKey row;

    public Double getNetAmount() {
        return netAmount;
    }

    public Double getOpeningAmount() {
        return openingAmount;
    }

    public Double getRate() {
        return rate;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public Double getIndexAmount() {
        return indexAmount;
    }

    public Double getSpreadAmount() {
        return spreadAmount;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    /**
     * Overwrites the total; addNetAmount adds to it instead.
     */
    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setOpeningAmount(Double openingAmount) {
        this.openingAmount = openingAmount;
    }

    public void setHighRate(Double highRate) {
        this.highRate = highRate;
    }

    public void setLowRate(Double lowRate) {
        this.lowRate = lowRate;
    }

    public void setRow(LedgerKey row) {
        this.row = row;
    }

    /** Adds to the running highRate; a null on either side counts as zero. */
    public void addHighRate(Double value) {
        // Plain double addition with no rounding: adding 0.1 and then 0.2 from null leaves
        // 0.30000000000000004, whereas the tax adders go through SqlBuilder.add.
        this.highRate = (highRate == null ? 0.0 : highRate) + (value == null ? 0.0 : value);
    }

    /** Adds to the running lowRate; a null on either side counts as zero. */
    public void addLowRate(Double value) {
        this.lowRate = (lowRate == null ? 0.0 : lowRate) + (value == null ? 0.0 : value);
    }

    // Members that the report code calls.
    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Adds to the running indexAmount; a null on either side counts as zero. */
    public void addIndexAmount(Double value) {
        this.indexAmount = (indexAmount == null ? 0.0 : indexAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running spreadAmount; a null on either side counts as zero. */
    public void addSpreadAmount(Double value) {
        this.spreadAmount = (spreadAmount == null ? 0.0 : spreadAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running netAmount; a null on either side counts as zero. */
    public void addNetAmount(Double value) {
        // Starting from null, adding null gives 0.0, not null, so the total is non-null after the
        // first call.
        this.netAmount = (netAmount == null ? 0.0 : netAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running grossAmount; a null on either side counts as zero. */
    public void addGrossAmount(Double value) {
        this.grossAmount = (grossAmount == null ? 0.0 : grossAmount) + (value == null ? 0.0 : value);
    }
}
