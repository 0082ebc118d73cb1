package unnamed;

import java.util.Date;

/**
 * JSON model of a transaction entry used for outstanding-amount data.
 */
public final class TransactionItem {
   /**
    * Excluded from serialization but still read when parsing, so the id arrives from input yet is
    * never sent back.
    */
   @JsonExpose(
      serialize = false
   )
   @JsonName("transactionId")
   private String transactionId;
   @JsonName("mergeTransactionNumber")
   private String mergeTransactionNumber;
   @JsonName("transactionListId")
   private String transactionListId;
   @JsonName("transactionDate")
   private Date transactionDate;
   @JsonName("outStandingAmount")
   private Double outStandingAmount;
   /**
    * Like transactionId, read on parsing but never written out; there is no accessor for it here.
    */
   @JsonExpose(
      serialize = false
   )
   @JsonName("onAccount")
   private Double onAccount;
   @JsonName("amountType")
   private Integer amountType;

   /**
    * May be null when the field was absent from the parsed JSON.
    */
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
