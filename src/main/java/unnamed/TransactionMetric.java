/*
 * Gson model that pairs a transaction type code with its creation time. Equality is by value over
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

public final class TransactionMetric {
    @SerializedName("TransactionType")
    private int transactionType = 0;

    @SerializedName("TransactionCreatedOn")
    private Date transactionCreatedOn = null;

    /**
     * A new instance starts with type 0 and no date, the fields' initial values.
     */
    public TransactionMetric() {
        this(0);
    }

    public final int getTransactionType() {
        return transactionType;
    }

    public final void setTransactionCreatedOn(Date transactionCreatedOn) {
        this.transactionCreatedOn = transactionCreatedOn;
    }

    public final void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionMetric)) {
            return false;
        }
        TransactionMetric transactionMetric = (TransactionMetric) obj;
        if (this.transactionType != transactionMetric.transactionType) {
            return false;
        }
        // Dates compare with null-safe equality, so two metrics with the same type and both dates
        // null are equal.
        return Intrinsics.areEqual(this.transactionCreatedOn, transactionMetric.transactionCreatedOn);
    }

    @Override
    public final int hashCode() {
        // The hash is the type times 31 plus the date's hash, or 0 when there is no date. For
        // example, type 2 with a null date hashes to 62, which keeps it consistent with equals.
        int i = this.transactionType * 31;
        Date date = this.transactionCreatedOn;
        return i + (date == null ? 0 : date.hashCode());
    }

    @Override
    public final String toString() {
        // The labels use the JSON key spelling, not the field names.
        return "TransactionMetric(TransactionType=" + this.transactionType + ", TransactionCreatedOn=" + this.transactionCreatedOn + ")";
    }

    public TransactionMetric(int i) {
    }
}
