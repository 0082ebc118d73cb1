/*
 * Gson model of a transaction entry with ids, a merge number, a date, an outstanding amount, an
 * on-account amount and an amount type. Several fields have only setters or no accessor at all, so
 * they are filled or read only through Gson. Boxed fields stay null when their keys are absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.Date;

public final class TransactionItem {
   @Expose(
      serialize = false
   )
   @SerializedName("transactionId")
   private String transactionId;
   @SerializedName("mergeTransactionNumber")
   private String mergeTransactionNumber;
   @SerializedName("transactionListId")
   private String transactionListId;
   /**
    * Parsed and written with whatever date format the Gson instance is configured with.
    */
   @SerializedName("transactionDate")
   private Date transactionDate;
   @SerializedName("outStandingAmount")
   private Double outStandingAmount;
   @Expose(
      serialize = false
   )
   @SerializedName("onAccount")
   private Double onAccount;
   @SerializedName("amountType")
   private Integer amountType;

   public final Double getOutStandingAmount() {
      return this.outStandingAmount;
   }

   public final String getTransactionId() {
      return this.transactionId;
   }

   public final String getTransactionListId() {
      return this.transactionListId;
   }

   public final void setAmountType(Integer amountType) {
      this.amountType = amountType;
   }

   public final void setMergeTransactionNumber(String mergeTransactionNumber) {
      this.mergeTransactionNumber = mergeTransactionNumber;
   }

   public final void setOutStandingAmount(Double outStandingAmount) {
      this.outStandingAmount = outStandingAmount;
   }

   public final void setTransactionDate(Date transactionDate) {
      this.transactionDate = transactionDate;
   }

   public final void setTransactionId(String transactionId) {
      this.transactionId = transactionId;
   }

   public final void setTransactionListId(String transactionListId) {
      this.transactionListId = transactionListId;
   }
}
