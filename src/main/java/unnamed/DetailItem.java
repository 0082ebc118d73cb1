/*
 * Serializable Gson model for one tax line, holding a taxable value, a rate percentage and the
 * cgst, sgst, igst, utgst and cess amounts. The add methods accumulate amounts into these fields,
 * treating a null field or a null argument as zero and combining them through SqlBuilder.add with
 * a two-decimal format. Equality and hashing depend only on percentage, so items with the same
 * rate count as duplicates in sets and maps, whatever their amounts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DetailItem implements Serializable {

    @SerializedName( "transactionId" )
    @Expose(serialize = false)
    private String transactionId;

    @SerializedName( "groupId" )
    @Expose(serialize = false)
    private String groupId;

    @SerializedName( "taxableValue" )
    private Double taxableValue;

    @SerializedName( "percentage" )
    private Double percentage;

    /**
     * Held as a String, unlike the numeric amounts, and no method of this class reads or writes
     * it.
     */
    @SerializedName( "total" )
    private String total;

    @SerializedName( "cgst" )
    private Double cgst;

    @SerializedName( "sgst" )
    private Double sgst;

    @SerializedName( "cess" )
    private Double cess;

    @SerializedName( "igst" )
    private Double igst;

    @SerializedName( "utgst" )
    private Double utgst;

    public final void setTaxableValue( final Double aTaxableValue ) {
        taxableValue = aTaxableValue;
    }

    /**
     * @return the taxableValue
     */
    public final Double getTaxableValue() {
        return taxableValue;
    }

    public final void setCgst( final Double aCgst ) {
        cgst = aCgst;
    }

    /**
     * @return the cgst
     */
    public final Double getCgst() {
        return cgst;
    }

    public final void setSgst( final Double aSgst ) {
        sgst = aSgst;
    }

    /**
     * @return the sgst
     */
    public final Double getSgst() {
        return sgst;
    }

    public final void setIgst( final Double aIgst ) {
        igst = aIgst;
    }

    /**
     * @return the igst
     */
    public final Double getIgst() {
        return igst;
    }

    /**
     * Sets the rate used by equals and hashCode, so changing it while the item sits in a HashSet
     * or HashMap strands the entry.
     */
    public final void setPercentage( final Double aPercent ) {
        percentage = aPercent;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        // Double.compare treats two NaN rates as equal and 0.0 and -0.0 as different, and hashCode
        // matches this through Double.hashCode.
        if ( obj instanceof DetailItem && Double.compare(((DetailItem) obj).percentage, this.percentage) == 0) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // A null rate hashes to 0.
        return null == percentage ? 0 : percentage.hashCode();
    }

    /**
     * @return the transactionId
     */
    public final String getTransactionId() {
        return transactionId;
    }

    public final void setTransactionId( final String aTransactionId ) {
        transactionId = aTransactionId;
    }

    public final void setUtgst( final Double aUtgst ) {
        utgst = aUtgst;
    }

    /**
     * @return the utgst
     */
    public final Double getUtgst() {
        return utgst;
    }

    public final void setCess( final Double aCess ) {
        cess = aCess;
    }

    /**
     * @return the cess
     */
    public final Double getCess() {
        return cess;
    }

    /**
     * Example: with cgst null and aCgst 2.5, this calls SqlBuilder.add(2.5, 0.0, format) and the
     * result replaces cgst.
     */
    public final void addCgst( final Double aCgst ) {
        if ( null == cgst ) {
            cgst = 0.00;
        }
        final Double cgstTos = null == aCgst ? 0.00 : aCgst;
        // The pattern '#.##' allows at most two fraction digits, and Locale.ROOT keeps '.' as the
        // decimal separator whatever the device locale.
        final DecimalFormat format = new DecimalFormat( "#.##", DecimalFormatSymbols.getInstance(Locale.ROOT) );
        cgst = SqlBuilder.add(cgstTos, cgst, format);
    }

    public final void addUtgst( final Double aUtgst ) {
        if ( null == utgst ) {
            utgst = 0.00;
        }
        final Double utgstTos = null == aUtgst ? 0.00 : aUtgst;
        final DecimalFormat format = new DecimalFormat( "#.##", DecimalFormatSymbols.getInstance(Locale.ROOT) );
        utgst = SqlBuilder.add(utgstTos, utgst, format);
    }

    public final void addSgst( final Double aSgst ) {
        if ( null == sgst ) {
            sgst = 0.00;
        }
        final Double sgstTos = null == aSgst ? 0.00 : aSgst;
        final DecimalFormat format = new DecimalFormat( "#.##", DecimalFormatSymbols.getInstance(Locale.ROOT) );
        sgst = SqlBuilder.add(sgstTos, sgst, format);
    }

    public final void addCess( final Double aCess ) {
        if ( null == cess ) {
            cess = 0.00;
        }
        final Double cessTos = null == aCess ? 0.00 : aCess;
        final DecimalFormat format = new DecimalFormat( "#.##", DecimalFormatSymbols.getInstance(Locale.ROOT) );
        cess = SqlBuilder.add(cessTos, cess, format);
    }

    /**
     * Same steps as addCgst; building the format first changes nothing, since it reads no field.
     */
    public final void addTaxableValue( final Double aTaxableValue ) {
        final DecimalFormat format = new DecimalFormat( "#.##", DecimalFormatSymbols.getInstance(Locale.ROOT) );
        if ( null == taxableValue ) {
            taxableValue = 0.00;
        }
        final Double taxableTos = null == aTaxableValue ? 0.00 : aTaxableValue;
        taxableValue = SqlBuilder.add(taxableTos, taxableValue, format);
    }

    public final void addIgst( final Double aIgst ) {
        final DecimalFormat format = new DecimalFormat( "#.##", DecimalFormatSymbols.getInstance(Locale.ROOT) );
        if ( null == igst ) {
            igst = 0.00;
        }
        final Double igstTos = null == aIgst ? 0.00 : aIgst;
        igst = SqlBuilder.add(igstTos, igst, format);
    }

    // Members that the report code calls.
    private Double utgstAmount;
    private Double combinedGst;

    /**
     * Plain setters with no rounding, unlike the add methods above.
     */
    public void setUtgstAmount(Double utgstAmount) {
        this.utgstAmount = utgstAmount;
    }

    public void setCombinedGst(Double combinedGst) {
        this.combinedGst = combinedGst;
    }
}
