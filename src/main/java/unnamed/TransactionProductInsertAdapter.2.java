/*
 * Room insertion adapter that writes TransactionProduct rows into transactionProducts with INSERT
 * OR REPLACE. createQuery lists 29 columns in a fixed order and bind fills the matching 29
 * placeholders from the entity's nullable getters, so a column added to one must be added at the
 * same position in the other.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionProductInsertAdapter extends EntityInsertionAdapter {

    public TransactionProductInsertAdapter(RoomDatabase database, int transactionProductId) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // On a unique-key conflict SQLite deletes the existing row and inserts this one, so the
        // new row overwrites every column, including ones left null.
        return "INSERT OR REPLACE INTO `" + "transactionProducts" + "` (`" + "transactionProductId" + "`,`" + "transactionId" + "`,`" + "productId" + "`,`" + "productVariantId" + "`,`" + "transactionLedgerId" + "`,`" + "mrp" + "`,`" + "percentage" + "`,`" + "rate" + "`,`" + "additionalData" + "`,`" + "hsnCode" + "`,`" + "qty" + "`,`" + "unitId" + "`,`" + "amount" + "`,`" + "groupId" + "`,`" + "transactionProductMode" + "`,`" + "netAmount" + "`,`" + "taxableValue" + "`,`" + "refTId" + "`,`" + "refTpId" + "`,`" + "taxCategoryId" + "`,`" + "transactionStatus" + "`,`" + "selectedBatchType" + "`,`" + "packQuantity" + "`,`" + "primaryUnitId" + "`,`" + "transactionListId" + "`,`" + "modifiedDate" + "`,`" + "transactionDate" + "`,`" + "description" + "`,`" + "orderNumber" + "`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity is cast without a check, so passing any other type throws ClassCastException;
        // each null getter result is bound as SQL NULL.
        TransactionProduct value = (TransactionProduct) entity;
        // Parameter indices are 1-based and follow the column list exactly: transactionProductId
        // is 1, orderNumber is 29.
        if (value.getTransactionProductId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getTransactionProductId());
        }

        if (value.getTransactionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getTransactionId());
        }

        // productId, productVariantId and transactionLedgerId are bound as strings at positions 3
        // to 5.
        if (value.getProductId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getProductId());
        }

        if (value.getProductVariantId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getProductVariantId());
        }

        if (value.getTransactionLedgerId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getTransactionLedgerId());
        }

        // mrp, percentage and rate are bound as doubles, as are qty, amount, netAmount,
        // taxableValue and packQuantity further down.
        if (value.getMrp() == null) {
            statement.bindNull(6);
        } else {
            statement.bindDouble(6, value.getMrp());
        }

        if (value.getPercentage() == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, value.getPercentage());
        }

        if (value.getRate() == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, value.getRate());
        }

        // additionalData and hsnCode, at 9 and 10, are bound as plain strings.
        if (value.getAdditionalData() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getAdditionalData());
        }

        if (value.getHsnCode() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getHsnCode());
        }

        if (value.getQty() == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, value.getQty());
        }

        if (value.getUnitId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.getUnitId());
        }

        if (value.getAmount() == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(13, value.getAmount());
        }

        if (value.getGroupId() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, value.getGroupId());
        }

        // transactionProductMode is a boxed whole number unboxed and passed to bindLong;
        // transactionStatus, selectedBatchType, transactionListId and orderNumber follow the same
        // path.
        if (value.getTransactionProductMode() == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, value.getTransactionProductMode());
        }

        if (value.getNetAmount() == null) {
            statement.bindNull(16);
        } else {
            statement.bindDouble(16, value.getNetAmount());
        }

        if (value.getTaxableValue() == null) {
            statement.bindNull(17);
        } else {
            statement.bindDouble(17, value.getTaxableValue());
        }

        // refTId and refTpId take positions 18 and 19 and are bound as strings.
        if (value.getRefTId() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, value.getRefTId());
        }

        if (value.getRefTpId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, value.getRefTpId());
        }

        if (value.getTaxCategoryId() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, value.getTaxCategoryId());
        }

        // transactionStatus and selectedBatchType, at 21 and 22, are whole numbers bound with
        // bindLong.
        if (value.getTransactionStatus() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, value.getTransactionStatus());
        }

        if (value.getSelectedBatchType() == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, value.getSelectedBatchType());
        }

        if (value.getPackQuantity() == null) {
            statement.bindNull(23);
        } else {
            statement.bindDouble(23, value.getPackQuantity());
        }

        if (value.getPrimaryUnitId() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, value.getPrimaryUnitId());
        }

        // transactionListId at 25 is an integer column, while modifiedDate and transactionDate at
        // 26 and 27 are bound as strings, not as numeric timestamps.
        if (value.getTransactionListId() == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, value.getTransactionListId());
        }

        if (value.getModifiedDate() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, value.getModifiedDate());
        }

        if (value.getTransactionDate() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, value.getTransactionDate());
        }

        if (value.getDescription() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, value.getDescription());
        }

        // orderNumber is the last placeholder; binding stops at 29, matching the 29 question marks
        // in the VALUES list.
        if (value.getOrderNumber() == null) {
            statement.bindNull(29);
        } else {
            statement.bindLong(29, value.getOrderNumber());
        }
    }
}
