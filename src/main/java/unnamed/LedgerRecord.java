/*
 * Holds one tax line keyed by place of supply and rate, with each field mapped to a JSON key by
 * Gson annotations. Callers build totals by merging records: equals treats two records with the
 * same place of supply and percentage as one group, and addTaxableValue and addCess fold another
 * amount into this record's running sums.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class LedgerRecord {
  @Expose(serialize = false)
  @SerializedName(value="transactionId")
  private String transactionId;

    @SerializedName("transactionProductGroupId")
    private String transactionProductGroupId;

    @SerializedName(value="placeOfSupply")
  private String placeOfSupply ;

  @SerializedName("type")
  private String type;

  @SerializedName("applicableRate")
  private String applicableRate;

  @SerializedName("percentage")
  private Double percentage;

  @SerializedName("taxableValue")
  private Double taxableValue;

  public String getTransactionId() {
    return transactionId;
  }

    public String getTransactionProductGroupId() {
        return transactionProductGroupId;
    }
    
    public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

    public void setTransactionProductGroupId(String transactionProductGroupId) {
        this.transactionProductGroupId = transactionProductGroupId;
    }

    public String getPlaceOfSupply() {
  return placeOfSupply;
}

    public void setPlaceOfSupply(String placeOfSupply) {
  this.placeOfSupply = placeOfSupply;
}

    public void setType(String type) {
    this.type = type;
  }

  @SerializedName("ecommerceGstNumber")
  private String ecommerceGstNumber;

  @SerializedName("cess")
  private Double cess;

  public Double getCess() {
    return cess;
  }

  public void setCess(Double cess) {
    this.cess = cess;
  }

  public Double getPercentage() {
  return percentage;
}

    public Double getTaxableValue() {
  return taxableValue;
}

    public void setPercentage(Double percentage) {
  this.percentage = percentage;
}

    public void setTaxableValue(Double taxableValue) {
  this.taxableValue = taxableValue;
}

    /**
     * Treats a null argument or a null current total as 0.0 before summing, so a fresh record
     * given 12.5 passes 12.5 and 0.0 to SdkHelpers.addDoubles and never unboxes a null.
     */
    public void addTaxableValue(Double taxableValue) {
    if(taxableValue == null) {
        taxableValue = 0.0;
    }
    if (this.taxableValue == null){
      this.taxableValue = 0.0;
    }
    this.taxableValue = SdkHelpers.addDoubles(taxableValue, this.taxableValue);
  }

    /**
     * Same null-as-zero rule as addTaxableValue, applied to the cess total.
     */
    public void addCess(Double cess) {
    if(cess == null) {
      cess = 0.0;
    }
    if (this.cess == null){
      this.cess = 0.0;
    }

    this.cess = SdkHelpers.addDoubles(cess, this.cess);
  }

    @Override
  public boolean equals(Object o) {
    boolean result = false;
    try{
      if(o instanceof LedgerRecord){
        LedgerRecord other = (LedgerRecord) o;
        if(this.placeOfSupply.equals(other.placeOfSupply)){
          if(this.percentage != null && other.percentage != null){
            if(percentage.equals(other.percentage)){
                result = true;
            }
          }
        }
      }
    }catch(Exception ex){
      ex.printStackTrace();
    }
    return result;

  }
}
