package unnamed;

import java.util.Date;

/**
 * The business's first transaction and its first sale, whose creation the first-transaction
 * metrics report once each (StatUploader.syncTransactionSaves); either may be missing.
 */
public final class BusinessSettings {
    private final FirstTransaction firstTransaction;
    private final FirstTransaction firstSaleTransaction;

    public BusinessSettings(FirstTransaction firstTransaction, FirstTransaction firstSaleTransaction) {
        this.firstTransaction = firstTransaction;
        this.firstSaleTransaction = firstSaleTransaction;
    }

    public FirstTransaction getFirstTransaction() {
        return firstTransaction;
    }

    public FirstTransaction getFirstSaleTransaction() {
        return firstSaleTransaction;
    }

    /** A transaction's id, when it was created and its transaction list (the metric's type). */
    public static final class FirstTransaction {
        private final String transactionId;
        private final Date transactionDate;
        private final int transactionType;

        public FirstTransaction(String transactionId, Date transactionDate, int transactionType) {
            this.transactionId = transactionId;
            this.transactionDate = transactionDate;
            this.transactionType = transactionType;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public Date getTransactionDate() {
            return transactionDate;
        }

        public int getTransactionType() {
            return transactionType;
        }
    }
}
