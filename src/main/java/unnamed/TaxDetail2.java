/*
 * Holds one tax entry identified by its percentage, with running totals for taxable value and the
 * igst, cgst, sgst, utgst and cess amounts, plus further report amounts such as adjustment, ugst,
 * rate, taxRate and stateTax. Gson maps the annotated fields to their JSON keys, and the
 * unannotated later fields go by their field names under Gson's default naming. Callers accumulate
 * by calling add methods repeatedly on one instance: the six older add methods treat null as zero
 * and route the sum through SqlBuilder.add with a two-decimal formatter, while the later ones use
 * plain double addition. Because equals compares percentage only, contains or indexOf on a list
 * finds the entry with the same percentage.
 */
package unnamed;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class TaxDetail2 implements Serializable {
	@SerializedName("percentage")
    private Double percentage;
	@Expose(serialize = false)
	@SerializedName("groupId")
    private String groupId;
	@SerializedName("taxableValue")
    private Double taxableValue;
	@SerializedName("igst")
    private Double igst;
	@SerializedName("cgst")
    private Double cgst;
	@SerializedName("sgst")
    private Double sgst;
	@SerializedName("utgst")
    private Double utgst;
	@SerializedName("cess")
    private Double cess;
	
	@Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
	/**
	 * Text label; markAsTotal sets it to "Total" and nothing else in this class writes it.
	 */
	@SerializedName("total")
private String total;
	@SerializedName("roundedAmount")
private Double roundedAmount;
	
    
    public void setTransactionId(String transactionId)
    {
    	this.transactionId=transactionId;
    }

    public String getTransactionId()
    {
    	return this.transactionId;
    }
    
    public void addTaxableValue(Double taxableValue)
    {
    	
    	// Locale.ROOT fixes '.' as the decimal separator whatever the device locale, and "#.##"
    	// allows at most two fraction digits with none forced, e.g. 3.456 formats as "3.46" and
    	// 3.0 as "3".
    	DecimalFormat decimalFormat=new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    	// Both sides become zero when null, so the first call on a fresh instance adds the
    	// incoming value to 0.
    	if(this.taxableValue==null)
    		this.taxableValue=(double) 0;	
    	if(taxableValue==null)
    		taxableValue=(double) 0;	
    	this.taxableValue=SqlBuilder.add(taxableValue,this.taxableValue,decimalFormat);
    }
  
    
    /**
     * Same pattern as addTaxableValue, and likewise for addCgst, addSgst, addUtgst and addCess: a
     * new formatter per call, nulls counted as zero, sum from SqlBuilder.add.
     */
    public void addIgst(Double igst)
    {
    	DecimalFormat decimalFormat=new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    	  if(this.igst==null)
    		  this.igst=(double) 0;
    	if(igst==null)
    		igst=(double) 0;
    	this.igst=SqlBuilder.add(igst,this.igst,decimalFormat);
    	
    }
    public void addCgst(Double cgst)
    {
    	
    	DecimalFormat decimalFormat=new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    	if(this.cgst==null)
    		this.cgst=(double) 0;
    	if(cgst==null)
    		cgst=(double) 0;
    	this.cgst=SqlBuilder.add(cgst,this.cgst,decimalFormat);
    }
    public void addSgst(Double sgst )
    {
    	DecimalFormat decimalFormat=new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    	if(this.sgst==null)
    		this.sgst=(double) 0;
    	if(sgst==null)
    		sgst=(double) 0;
    	this.sgst=SqlBuilder.add(sgst,this.sgst,decimalFormat);
    }
    public void addUtgst(Double utgst)
    {
    	DecimalFormat decimalFormat=new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    	if(this.utgst==null)
    		this.utgst=(double) 0;
    	if(utgst==null)
    		utgst=(double) 0;
    	this.utgst=SqlBuilder.add(utgst,this.utgst,decimalFormat);
    }
    public void addCess(Double cess)
    {
    	DecimalFormat decimalFormat=new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    	if(this.cess==null)
    		this.cess=(double) 0;
    	if(cess==null)
    		cess=(double) 0;
    	this.cess=SqlBuilder.add(cess,this.cess,decimalFormat);
    }
    
    /**
     * Setters replace a total outright; a null set here is treated as zero by the next add call.
     */
    public void setUtgst(Double utgst)
    {
    	this.utgst=utgst;
    }
    
    public void setCess(Double cess)
    {
    	this.cess=cess;
    }    
    public void setIgst(Double igst)
    {
    	this.igst=igst;
    }
    
    public void setCgst(Double cgst)
    {
    	this.cgst=cgst;
    }
    
    public void setSgst(Double sgst)
    {
    	this.sgst=sgst;
    }
   
    public Double getCgst()
    {
    	return this.cgst;
    }
   
    public Double getSgst()
    {
    	return this.sgst;
    }
    
 
    public Double getIgst()
    {
    	return this.igst;
    }
    public Double getUtgst()
    {
    	return this.utgst;
    }
    
    public Double getCess()
    {
    	return this.cess;
    }

    public Double getTaxableValue()
    {
    	return this.taxableValue;
    }

	public void setPercentage(Double percentage) {
		this.percentage = percentage;
	}

	public void setTaxableValue(Double taxableValue) {
		this.taxableValue = taxableValue;
	}



	public void setRoundedAmount(Double roundedAmount) {
		this.roundedAmount = roundedAmount;
	}



	/**
	 * Two details are equal when their percentages compare equal; no other field is checked. A
	 * null percentage equals only another null percentage.
	 */
	@Override
	public boolean equals(Object o)
	{
		if(o instanceof TaxDetail2)
		{
			TaxDetail2 taxDetail = (TaxDetail2) o;
			// Double.compare, unlike ==, treats two NaN percentages as equal and 0.0 and -0.0 as
			// different.
			if(this.percentage==null ? taxDetail.percentage==null
					: taxDetail.percentage!=null && Double.compare(this.percentage,taxDetail.percentage)==0 )
				return true;
		}	
		return false;
	}
    
   
    // Members that the report code calls.
    private Double adjustment;
    /**
     * ugst is a separate field from utgst; addUgst and addUtgst each update only their own.
     */
    private Double ugst;
    private ItemTotals2 ratePage;
    private Double rate;
    private Double taxRate;
    private Double stateTax;
    private GstExportRow record;

    public Double getAdjustment() {
        return adjustment;
    }

    public Double getUgst() {
        return ugst;
    }

    public ItemTotals2 getRatePage() {
        return ratePage;
    }

    public Double getRate() {
        return rate;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public Double getStateTax() {
        return stateTax;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    public void setUgst(Double ugst) {
        this.ugst = ugst;
    }

    public void setRatePage(ItemTotals2 ratePage) {
        this.ratePage = ratePage;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    public void setStateTax(Double stateTax) {
        this.stateTax = stateTax;
    }

    public void setRecord(GstExportRow record) {
        this.record = record;
    }

    /** Adds to the running stateTax; a null on either side counts as zero. */
    public void addStateTax(Double value) {
        // Plain double addition with no formatter, unlike the six add methods above: e.g. 0.1 then
        // 0.2 yields 0.30000000000000004.
        this.stateTax = (stateTax == null ? 0.0 : stateTax) + (value == null ? 0.0 : value);
    }

    /** Starts every amount at zero. */
    public void reset() {
        // Only adjustment, ugst, rate, taxRate and stateTax are zeroed; percentage, taxableValue
        // and the igst to cess totals keep their values.
        adjustment = 0.0;
        ugst = 0.0;
        rate = 0.0;
        taxRate = 0.0;
        stateTax = 0.0;
    }

    /** Starts every amount at zero. */
    public void init() {
        // Sets the same five fields as reset.
        adjustment = 0.0;
        ugst = 0.0;
        rate = 0.0;
        taxRate = 0.0;
        stateTax = 0.0;
    }

    // Members that the report code calls.
    private String productName;

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /** Adds to the running adjustment; a null on either side counts as zero. */
    public void addAdjustment(Double value) {
        this.adjustment = (adjustment == null ? 0.0 : adjustment) + (value == null ? 0.0 : value);
    }

    /** Adds to the running ugst; a null on either side counts as zero. */
    public void addUgst(Double value) {
        this.ugst = (ugst == null ? 0.0 : ugst) + (value == null ? 0.0 : value);
    }

    /** Adds to the running taxRate; a null on either side counts as zero. */
    public void addTaxRate(Double value) {
        this.taxRate = (taxRate == null ? 0.0 : taxRate) + (value == null ? 0.0 : value);
    }

    public void markAsTotal() {
        total = "Total";
    }

    private String nature;
    /**
     * Primitive, so it is false until set, and Gson writes it even when never set.
     */
    private boolean reverseCharge;

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public boolean isReverseCharge() {
        return reverseCharge;
    }

    public void setReverseCharge(boolean reverseCharge) {
        this.reverseCharge = reverseCharge;
    }
}
