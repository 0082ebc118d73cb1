/*
 * Room insert-or-replace adapter for the transactionAddOns table: bind copies the 16 fields of one
 * TransactionAddOnsSaleItem onto the 16 placeholders of createQuery's statement, in column order.
 */
package unnamed;
import androidx.room.RoomDatabase;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class TransactionAddOnsInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Each nullable getter is checked before binding because the bind methods take primitives
        // or non-null strings; a null value is stored as SQL NULL.
        TransactionAddOnsSaleItem ledgerItem = (TransactionAddOnsSaleItem) value;
        if (ledgerItem.getTransactionAddOnsId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ledgerItem.getTransactionAddOnsId());
        }
        if (ledgerItem.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, ledgerItem.getTransactionId());
        }
        if (ledgerItem.getOrderNumber() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, ledgerItem.getOrderNumber());
        }
        if (ledgerItem.getAddOnsId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, ledgerItem.getAddOnsId());
        }
        if (ledgerItem.getAddOnsNature() == null) {
            statement.bindNull(5);
        } else {
            // Integer fields go through bindLong, so SQLite stores them as INTEGER; an addOnsMode
            // of 2 is bound as 2L.
            statement.bindLong(5, (long) ledgerItem.getAddOnsNature().intValue());
        }
        if (ledgerItem.getAddOnsMode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, (long) ledgerItem.getAddOnsMode().intValue());
        }
        if (ledgerItem.getAddOnsType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, (long) ledgerItem.getAddOnsType().intValue());
        }
        if (ledgerItem.getAddOnsName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, ledgerItem.getAddOnsName());
        }
        if (ledgerItem.getPercentage() == null) {
            statement.bindNull(9);
        } else {
            // Boxed Double fields are unboxed with doubleValue and stored as REAL.
            statement.bindDouble(9, ledgerItem.getPercentage().doubleValue());
        }
        if (ledgerItem.getValue() == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, ledgerItem.getValue().doubleValue());
        }
        if (ledgerItem.getFullTaxableValue() == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, ledgerItem.getFullTaxableValue().doubleValue());
        }
        if (ledgerItem.getAddOnTaxableValue() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, ledgerItem.getAddOnTaxableValue().doubleValue());
        }
        if (ledgerItem.getIsGst() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, (long) ledgerItem.getIsGst().intValue());
        }
        if (ledgerItem.getAppliedOn() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, (long) ledgerItem.getAppliedOn().intValue());
        }
        // Both flags are bound as 1 or 0 with no null branch, so every row gets a value in these
        // two columns.
        statement.bindLong(15, ledgerItem.isAdjustInTotal() ? 1 : 0);
        statement.bindLong(16, ledgerItem.isDefault() ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        // Placeholder n matches the nth listed column, so adding a column means changing this
        // column list, the VALUES count and bind together.
        return "INSERT OR REPLACE INTO `transactionAddOns` (`transactionAddOnsId`,`transactionId`,`orderNumber`,`addOnsId`,`addOnsNature`,`addOnsMode`,`addOnsType`,`addOnsName`,`percentage`,`value`,`fullTaxableValue`,`addOnTaxableValue`,`isGst`,`appliedOn`,`adjustInTotal`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }


    /**
     * Room reuses the compiled statement for each insert, binding every entity again through bind.
     */
    public TransactionAddOnsInsertAdapter(RoomDatabase appDatabase, int ordinal) {
        super(appDatabase);
    }
}
