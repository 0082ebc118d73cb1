/*
 * Room insertion adapter that writes TransactionAddOn entities into the transactionTypeAddOns
 * table, replacing any row with a conflicting key. bind fills eleven placeholders in column order.
 * Ids go in as text. Order number, add-on type, type and appliedOn go in as integers. Percentage
 * and value go in as doubles. isSystem comes from a public field, and adjustInTotal is stored as 1
 * or 0.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionTypeAddOnsInserter extends EntityInsertionAdapter {
    public TransactionTypeAddOnsInserter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionTypeAddOns` (`transactionTypeAddOnsId`,`orderNumber`,`addOnsId`,`addOnsType`,`type`,`appliedOn`,`percentage`,`value`,`transactionTypeFormId`,`isSystem`,`adjustInTotal`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Passing any other entity type fails here with ClassCastException.
        TransactionAddOn transactionAddOn = (TransactionAddOn) entity;
        if (transactionAddOn.getTransactionTypeAddOnsId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, transactionAddOn.getTransactionTypeAddOnsId());
        }
        if (transactionAddOn.getOrderNumber() == null) {
            statement.bindNull(2);
        } else {
            // Boxed integers are unboxed and widened for bindLong; each getter is called twice, so
            // it must return the same value both times.
            statement.bindLong(2, transactionAddOn.getOrderNumber().intValue());
        }
        if (transactionAddOn.getAddOnsId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, transactionAddOn.getAddOnsId());
        }
        if (transactionAddOn.getAddOnsType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, transactionAddOn.getAddOnsType().intValue());
        }
        if (transactionAddOn.getType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, transactionAddOn.getType().intValue());
        }
        if (transactionAddOn.getAppliedOn() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, transactionAddOn.getAppliedOn().intValue());
        }
        if (transactionAddOn.getPercentage() == null) {
            statement.bindNull(7);
        } else {
            // Percentage and value are unboxed and bound as REAL values.
            statement.bindDouble(7, transactionAddOn.getPercentage());
        }
        if (transactionAddOn.getValue() == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, transactionAddOn.getValue());
        }
        if (transactionAddOn.getTransactionTypeFormId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, transactionAddOn.getTransactionTypeFormId());
        }
        // Read from the field rather than a getter, and bound as NULL when unset.
        Integer isSystem = transactionAddOn.isSystem;
        if (isSystem == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, isSystem.intValue());
        }
        // The flag has no null branch, so column 11 never receives NULL: true stores 1 and false
        // stores 0.
        statement.bindLong(11, (long) (transactionAddOn.isAdjustInTotal() ? 1 : 0));
    }
}
