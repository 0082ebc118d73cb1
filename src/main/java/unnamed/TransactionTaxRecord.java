/*
 * Gson data holder for one tax line of a transaction, linked to it by transaction id and product
 * group id. Numeric values are nullable Doubles, while the rate and date are kept as Strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TransactionTaxRecord {
   /**
    * Kept as a String, unlike percentage, so Gson copies the JSON text without any numeric
    * conversion.
    */
   @SerializedName("applicableRate")
   private String applicableRate;
   /**
    * A boxed Double, so an absent JSON value stays null instead of 0.0, and callers must check it
    * before unboxing.
    */
   @SerializedName("cess")
   private Double cess;
   @SerializedName("placeOfSupply")
   private String placeOfSupply;
   @SerializedName("roundedAmount")
   private Double roundedAmount;
   @SerializedName("transactionProductGroupId")
   private String transactionProductGroupId;
   @SerializedName("transactionId")
   private String transactionId;
   @SerializedName("percentage")
   private Double percentage;
   @SerializedName("ecommerceGstNumber")
   private String ecommerceGstNumber;
   @SerializedName("taxableValue")
   private Double taxableValue;
   @SerializedName("mergeTransactionNumber")
   private String mergeTransactionNumber;
   /**
    * A String rather than a Date, so Gson stores the JSON text exactly as given, without parsing
    * it.
    */
   @SerializedName("transactionDate")
   private String transactionDate;

   public final Double getCess() {
      return this.cess;
   }

   /**
    * Returns null when the JSON had no percentage and no setter has been called.
    */
   public final Double getPercentage() {
      return this.percentage;
   }

   public final String getTransactionId() {
      return this.transactionId;
   }

   public final String getTransactionProductGroupId() {
      return this.transactionProductGroupId;
   }

   public final void setCess(Double cess) {
      this.cess = cess;
   }

   public final void setMergeTransactionNumber(String mergeTransactionNumber) {
      this.mergeTransactionNumber = mergeTransactionNumber;
   }

   public final void setPercentage(Double percentage) {
      this.percentage = percentage;
   }

   public final void setPlaceOfSupply(String placeOfSupply) {
      this.placeOfSupply = placeOfSupply;
   }

   public final void setRoundedAmount(Double roundedAmount) {
      this.roundedAmount = roundedAmount;
   }

   public final void setTaxableValue(Double taxableValue) {
      this.taxableValue = taxableValue;
   }

   public final void setTransactionDate(String transactionDate) {
      this.transactionDate = transactionDate;
   }

   public final void setTransactionId(String transactionId) {
      this.transactionId = transactionId;
   }

   public final void setTransactionProductGroupId(String transactionProductGroupId) {
      this.transactionProductGroupId = transactionProductGroupId;
   }
}
