/*
 * Gson data holder for one transaction row, with ids, date, rate and party mapped to JSON keys. It
 * also has code, partyId and partyName fields that carry no SerializedName.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class TransactionRecord5 {
   @SerializedName("mergedTransactionNumber")
   private String mergedTransactionNumber;
   @Expose(
      serialize = false
   )
   @SerializedName("transactionId")
   private String transactionId;
   @SerializedName("transactionListId")
   private String transactionListId;
   /**
    * A Date field, so Gson parses it with whatever date format that Gson instance is configured
    * for.
    */
   @SerializedName("transactionDate")
   private Date transactionDate;
   @SerializedName("rate")
   private String rate;
   @SerializedName("party")
   private String party;

   public final String getTransactionId() {
      return this.transactionId;
   }

   public final String getTransactionListId() {
      return this.transactionListId;
   }

   public final void setParty(String party) {
      this.party = party;
   }

   public final void setRate(String rate) {
      this.rate = rate;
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

    // Members that the report code calls.
    private String code;
    private String partyId;
    private String partyName;

    public String getCode() {
        return code;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }
}
