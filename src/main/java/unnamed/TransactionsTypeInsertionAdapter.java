/*
 * Room insertion adapter that writes a TransactionTypeRequest into the transactionsType table.
 * Room compiles createQuery once as a shared statement. For each entity it calls bind to fill the
 * 25 placeholders in the same order as the column list, then runs the statement. Nullable fields
 * become SQL NULL and Integer fields are widened to long. One primitive boolean is stored as 1 or
 * 0, and five flag fields pass through PlaceholderUtil.fromBoolean and are stored as text.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionsTypeInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transactionsType` (`transactionTypeFormId`,`name`,`transactionTypeId`,`fieldsData`,`additionalData`,`transactionNature`,`accountData`,`title`,`numberSeriesId`,`isAllPartySelected`,`localTransactionAccountId`,`centralTransactionAccountId`,`importExportTransactionAccountId`,`taxMode`,`paymentMode`,`inventory`,`salesGroupType`,`invoiceType`,`tradingType`,`isRouteApplicable`,`isDefault`,`central`,`local`,`importExport`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity is untyped in this raw adapter. Anything other than a TransactionTypeRequest
        // fails here with ClassCastException before any value is bound.
        TransactionTypeRequest transactionsType = (TransactionTypeRequest) entity;
        // Each index below must match its column's position in createQuery, where index 1 is
        // transactionTypeFormId. Reordering either side without the other stores values in the
        // wrong columns.
        String textValue = transactionsType.transactionTypeFormId;
        if (textValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, textValue);
        }

        textValue = transactionsType.name;
        if (textValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, textValue);
        }

        // Integer columns are unboxed and widened to long, because SQLite binds 64-bit integers.
        // For example, 7 is bound as 7L.
        Integer numberValue = transactionsType.transactionTypeId;
        if (numberValue == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, (long) numberValue.intValue());
        }

        // fieldsData, additionalData and accountData are bound as plain strings, and any structure
        // inside them is not checked here.
        textValue = transactionsType.fieldsData;
        if (textValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, textValue);
        }

        textValue = transactionsType.additionalData;
        if (textValue == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, textValue);
        }

        numberValue = transactionsType.transactionNature;
        if (numberValue == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, (long) numberValue.intValue());
        }

        textValue = transactionsType.accountData;
        if (textValue == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, textValue);
        }

        textValue = transactionsType.title;
        if (textValue == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, textValue);
        }

        textValue = transactionsType.numberSeriesId;
        if (textValue == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, textValue);
        }

        // isAllPartySelected is a primitive boolean, so it is never null and is always stored as 1
        // or 0 rather than through the text converter.
        statement.bindLong(10, transactionsType.isAllPartySelected ? 1L : 0L);
        textValue = transactionsType.localTransactionAccountId;
        if (textValue == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, textValue);
        }

        textValue = transactionsType.centralTransactionAccountId;
        if (textValue == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, textValue);
        }

        textValue = transactionsType.importExportTransactionAccountId;
        if (textValue == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, textValue);
        }

        // The numeric codes from taxMode onward also bind a null as SQL NULL, never as 0.
        numberValue = transactionsType.taxMode;
        if (numberValue == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, (long) numberValue.intValue());
        }

        numberValue = transactionsType.paymentMode;
        if (numberValue == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, (long) numberValue.intValue());
        }

        numberValue = transactionsType.inventory;
        if (numberValue == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, (long) numberValue.intValue());
        }

        numberValue = transactionsType.salesGroupType;
        if (numberValue == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, (long) numberValue.intValue());
        }

        numberValue = transactionsType.invoiceType;
        if (numberValue == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, (long) numberValue.intValue());
        }

        numberValue = transactionsType.tradingType;
        if (numberValue == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, (long) numberValue.intValue());
        }

        // PlaceholderUtil.fromBoolean turns the flag into text, and when it returns null the
        // column is bound as NULL. This column's stored form therefore depends on that converter
        // and differs from column 10.
        textValue = PlaceholderUtil.fromBoolean(transactionsType.isRouteApplicable);
        if (textValue == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, textValue);
        }

        textValue = PlaceholderUtil.fromBoolean(transactionsType.isDefault);
        if (textValue == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, textValue);
        }

        // central, local and importExport use the same text conversion as the two flags above.
        textValue = PlaceholderUtil.fromBoolean(transactionsType.central);
        if (textValue == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, textValue);
        }

        textValue = PlaceholderUtil.fromBoolean(transactionsType.local);
        if (textValue == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, textValue);
        }

        textValue = PlaceholderUtil.fromBoolean(transactionsType.importExport);
        if (textValue == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, textValue);
        }

        // isSystem fills the 25th and last placeholder, matching the final column in the list.
        numberValue = transactionsType.isSystem;
        if (numberValue == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, (long) numberValue.intValue());
        }

    }

    public TransactionsTypeInsertionAdapter(RoomDatabase appDatabase, int kind) {
        super(appDatabase);
    }
}
