/*
 * Writes TransactionTypeRequest objects into transactionsType through Room: createQuery supplies
 * an INSERT OR REPLACE over twenty-five columns and bind fills placeholders 1 to 25 from the
 * entity's public fields, in that order, once per entity. Strings bind as text, Integers are
 * widened to long, isAllPartySelected becomes 1 or 0, and the five flags from isRouteApplicable to
 * importExport pass through PlaceholderUtil.fromBoolean and are stored as text. Each null-checked
 * value binds NULL when it is null.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionTypeInsertAdapter extends EntityInsertionAdapter {
    public TransactionTypeInsertAdapter(RoomDatabase passedDb, int passedRowIdVar) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        // Twenty-five columns against twenty-five placeholders; a column added here needs a
        // matching bind step at the same position, or later values land in the wrong columns. A
        // row conflicting on a unique key is replaced.
        return "INSERT OR REPLACE INTO `transactionsType` (`transactionTypeFormId`,`name`,`transactionTypeId`,`fieldsData`,`additionalData`,`transactionNature`,`accountData`,`title`,`numberSeriesId`,`isAllPartySelected`,`localTransactionAccountId`,`centralTransactionAccountId`,`importExportTransactionAccountId`,`taxMode`,`paymentMode`,`inventory`,`salesGroupType`,`invoiceType`,`tradingType`,`isRouteApplicable`,`isDefault`,`central`,`local`,`importExport`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        // The cast expects a TransactionTypeRequest; any other entity type throws
        // ClassCastException.
        TransactionTypeRequest value = (TransactionTypeRequest) entity;
        String transactionTypeFormId = value.transactionTypeFormId;
        if (transactionTypeFormId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, transactionTypeFormId);
        }
        String name = value.name;
        if (name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, name);
        }
        Integer transactionTypeId = value.transactionTypeId;
        if (transactionTypeId == null) {
            stmt.bindNull(3);
        } else {
            // transactionTypeId is an Integer whose intValue is widened to long; 4 is stored as
            // INTEGER 4, and a null id stores NULL rather than 0.
            stmt.bindLong(3, transactionTypeId.intValue());
        }
        String fieldsData = value.fieldsData;
        if (fieldsData == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, fieldsData);
        }
        String additionalData = value.additionalData;
        if (additionalData == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, additionalData);
        }
        Integer transactionNature = value.transactionNature;
        if (transactionNature == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, transactionNature.intValue());
        }
        String accountData = value.accountData;
        if (accountData == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, accountData);
        }
        String title = value.title;
        if (title == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, title);
        }
        String numberSeriesId = value.numberSeriesId;
        if (numberSeriesId == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, numberSeriesId);
        }
        // isAllPartySelected has no NULL case: true stores 1, false stores 0.
        stmt.bindLong(10, value.isAllPartySelected ? 1L : 0L);
        String localTransactionAccountId = value.localTransactionAccountId;
        if (localTransactionAccountId == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, localTransactionAccountId);
        }
        String centralTransactionAccountId = value.centralTransactionAccountId;
        if (centralTransactionAccountId == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, centralTransactionAccountId);
        }
        String importExportTransactionAccountId = value.importExportTransactionAccountId;
        if (importExportTransactionAccountId == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, importExportTransactionAccountId);
        }
        // taxMode, paymentMode, inventory, salesGroupType, invoiceType and tradingType follow one
        // pattern: a null Integer stores NULL, a number stores that number as an integer.
        Integer taxMode = value.taxMode;
        if (taxMode == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, taxMode.intValue());
        }
        Integer paymentMode = value.paymentMode;
        if (paymentMode == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15, paymentMode.intValue());
        }
        Integer inventory = value.inventory;
        if (inventory == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, inventory.intValue());
        }
        Integer salesGroupType = value.salesGroupType;
        if (salesGroupType == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, salesGroupType.intValue());
        }
        Integer invoiceType = value.invoiceType;
        if (invoiceType == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindLong(18, invoiceType.intValue());
        }
        Integer tradingType = value.tradingType;
        if (tradingType == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindLong(19, tradingType.intValue());
        }
        // Code reading these five flags back must expect text, since they hold the string
        // fromBoolean returns rather than an integer 1/0.
        String isRouteApplicable = PlaceholderUtil.fromBoolean(value.isRouteApplicable);
        if (isRouteApplicable == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, isRouteApplicable);
        }
        String isDefault = PlaceholderUtil.fromBoolean(value.isDefault);
        if (isDefault == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, isDefault);
        }
        String central = PlaceholderUtil.fromBoolean(value.central);
        if (central == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, central);
        }
        String local = PlaceholderUtil.fromBoolean(value.local);
        if (local == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, local);
        }
        String importExport = PlaceholderUtil.fromBoolean(value.importExport);
        if (importExport == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, importExport);
        }
        Integer isSystem = value.isSystem;
        if (isSystem == null) {
            stmt.bindNull(25);
        } else {
            // isSystem is the last value, at position 25; NULL stays NULL here instead of
            // defaulting to 0.
            stmt.bindLong(25, isSystem.intValue());
        }
    }
}
