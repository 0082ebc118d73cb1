/*
 * Writes TransactionAddOn objects into transactionTypeAddOns through Room, filling eleven
 * placeholders in the column order given by createQuery for each entity. Integer fields are
 * widened to long, percentage and value go in as doubles, and each null-checked value binds NULL
 * when absent; adjustInTotal is bound as 1 or 0.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionTypeAddOnsInsertAdapter extends EntityInsertionAdapter {
    public TransactionTypeAddOnsInsertAdapter(RoomDatabase passedDb, int passedRowIdVar) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        // Conflicting rows on a unique key are replaced; the bound order in bind must stay aligned
        // with these eleven columns.
        return "INSERT OR REPLACE INTO `transactionTypeAddOns` (`transactionTypeAddOnsId`,`orderNumber`,`addOnsId`,`addOnsType`,`type`,`appliedOn`,`percentage`,`value`,`transactionTypeFormId`,`isSystem`,`adjustInTotal`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        TransactionAddOn value = (TransactionAddOn) entity;
        if (value.getTransactionTypeAddOnsId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getTransactionTypeAddOnsId());
        }
        if (value.getOrderNumber() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getOrderNumber().intValue());
        }
        if (value.getAddOnsId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getAddOnsId());
        }
        if (value.getAddOnsType() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.getAddOnsType().intValue());
        }
        if (value.getType() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getType().intValue());
        }
        if (value.getAppliedOn() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getAppliedOn().intValue());
        }
        if (value.getPercentage() == null) {
            stmt.bindNull(7);
        } else {
            // percentage and value are Doubles unboxed for bindDouble; e.g. 12.5 is stored as REAL
            // 12.5.
            stmt.bindDouble(7, value.getPercentage());
        }
        if (value.getValue() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindDouble(8, value.getValue());
        }
        if (value.getTransactionTypeFormId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getTransactionTypeFormId());
        }
        // isSystem is read from the public field, not a getter; NULL stays NULL rather than
        // becoming 0.
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, isSystem.intValue());
        }
        // adjustInTotal has no NULL case: true stores 1, false stores 0.
        stmt.bindLong(11, value.isAdjustInTotal() ? 1L : 0L);
    }
}
