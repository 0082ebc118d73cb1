/*
 * Holds one account's balance row, read from and written to JSON by Gson through the
 * SerializedName keys. Credit and debit totals start as null. addAmount builds them up, treating a
 * null total as zero, and the setters replace them outright. Equality and hashing use only
 * accountGroupId, so a hash set or map keeps one row per non-null group id.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class AccountBalance2 implements Serializable {
   @SerializedName("accountName")
   private String accountName;
   @Expose(
      serialize = false
   )
   @SerializedName("level")
   private Double level;
   @SerializedName("creditAmount")
   private Double creditAmount;
   @SerializedName("debitAmount")
   private Double debitAmount;
   @Expose(
      serialize = false
   )
   @SerializedName("accountGroupId")
   private String accountGroupId;
   @Expose(
      serialize = false
   )
   @SerializedName("accountGroupName")
   private String accountGroupName;
   @Expose(
      serialize = false
   )
   @SerializedName("accountId")
   private String accountId;
   @Expose(
      serialize = false
   )
   @SerializedName("parentAccountGroupId")
   private String parentAccountGroupId;
   @Expose(
      serialize = false
   )
   @SerializedName("openingType")
   private int openingType;

   // type 0 adds to the credit amount, type 1 to the debit amount
   public final void addAmount(Double amount, int type) {
      if (type == 0) {
         // A null total is set to 0.0 first, so after any type 0 call the credit total is
         // non-null, even when amount is null.
         if (this.creditAmount == null) {
            this.creditAmount = 0.0D;
         }

         // Example: creditAmount 10.0 plus amount 2.5 gives 12.5.
         if (amount != null) {
            this.creditAmount = amount + this.creditAmount;
         }
      } else {
         // Any type other than 0 or 1 returns here and leaves both totals untouched.
         if (type != 1) {
            return;
         }

         if (this.debitAmount == null) {
            this.debitAmount = 0.0D;
         }

         // Same steps as the credit branch. For example, a null debit total and an amount of 4.0
         // give 0.0 + 4.0 = 4.0.
         if (amount != null) {
            this.debitAmount = amount + this.debitAmount;
         }
      }

   }

   public final String getAccountGroupId() {
      return this.accountGroupId;
   }

   public final String getAccountId() {
      return this.accountId;
   }

   public final String getAccountName() {
      return this.accountName;
   }

   /**
    * Null until addAmount with type 0, the setter or Gson has filled it, so callers must check
    * before unboxing.
    */
   public final Double getCreditAmount() {
      return this.creditAmount;
   }

   /**
    * Equality uses accountGroupId only; a null id equals no row. hashCode uses the same field, so
    * hash collections treat equal objects as the same.
    */
   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof AccountBalance2) {
         AccountBalance2 other = (AccountBalance2)obj;
         return this.accountGroupId != null && this.accountGroupId.equals(other.accountGroupId);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hashCode(this.accountGroupId);
   }

   public final Double getDebitAmount() {
      return this.debitAmount;
   }

   public final int getOpeningType() {
      return this.openingType;
   }

   public final String getParentAccountGroupId() {
      return this.parentAccountGroupId;
   }

   public final void setAccountGroupId(String accountGroupId) {
      this.accountGroupId = accountGroupId;
   }

   public final void setAccountId(String accountId) {
      this.accountId = accountId;
   }

   public final void setAccountName(String accountName) {
      this.accountName = accountName;
   }

   public final void setCreditAmount(Double creditAmount) {
      this.creditAmount = creditAmount;
   }

   public final void setDebitAmount(Double debitAmount) {
      this.debitAmount = debitAmount;
   }

   public final void setOpeningType(int openingType) {
      this.openingType = openingType;
   }

   public final void setParentAccountGroupId(String parentAccountGroupId) {
      this.parentAccountGroupId = parentAccountGroupId;
   }
}
