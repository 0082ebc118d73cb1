/*
 * Writes TransactionModel objects into the transactions table, one row per object. createQuery
 * gives an INSERT OR REPLACE over 59 columns, and Room calls bind once per transaction to fill
 * each placeholder from the matching getter, in the same order as the column list. Text fields are
 * bound as strings, boxed integer fields through intValue and bindLong, and boxed decimals through
 * doubleValue and bindDouble. Several flags first go through PlaceholderUtil.fromBoolean and are
 * stored as text. Because the row is replaced whole on a key conflict, any field left null on the
 * object overwrites the stored value with NULL.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionInsertionAdapter extends EntityInsertionAdapter {
    public TransactionInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder N belongs to the Nth column named here. With 59 columns, adding or
        // reordering one means updating this list and every later bind index, or values shift into
        // the wrong columns.
        return "INSERT OR REPLACE INTO `transactions` (`transactionId`,`businessId`,`prefix`,`transactionNumber`,`suffix`,`transactionDate`,`sortDate`,`transactionListId`,`transactionTypeFormId`,`refNumber`,`refDate`,`partyId`,`salesmanId`,`currencyId`,`amount`,`roundedAmount`,`taxableValue`,`status`,`addReduceAmount`,`notes`,`description`,`dueType`,`paymentTerm`,`taxMode`,`dueDate`,`paymentMode`,`additionalData`,`placeOfSupplyId`,`placeOfSupplyCountryId`,`createdDate`,`createdBy`,`modifiedDate`,`modifiedBy`,`tax`,`grossAmount`,`onCredit`,`otherCharges`,`fiscalYear`,`discount`,`routeId`,`parentTransactionId`,`invoiceGroupType`,`mergeTransactionNumber`,`exportType`,`invoiceType`,`itemType`,`isCashTransaction`,`isSuspenseAdjustment`,`isItcEligible`,`roundOffValue`,`onAccount`,`isRcmApplicable`,`netAmount`,`creditAmount`,`splitPayment`,`expenseCategoryId`,`isRounded`,`markClear`,`markClearNote`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException if another entity type reaches this adapter.
        TransactionModel transactionModel = (TransactionModel) obj;
        // transactionId is the first column; under INSERT OR REPLACE, an id that already exists
        // replaces that transaction's whole row.
        if (transactionModel.getTransactionId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, transactionModel.getTransactionId());
        }
        if (transactionModel.getBusinessId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, transactionModel.getBusinessId());
        }
        if (transactionModel.getPrefix() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, transactionModel.getPrefix());
        }
        // transactionNumber is an integer, while its prefix and suffix on either side are separate
        // text columns.
        if (transactionModel.getTransactionNumber() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, transactionModel.getTransactionNumber().intValue());
        }
        if (transactionModel.getSuffix() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, transactionModel.getSuffix());
        }
        // transactionDate and sortDate are kept as the strings the model holds, so any ordering on
        // them in SQL compares those strings as text.
        if (transactionModel.getTransactionDate() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, transactionModel.getTransactionDate());
        }
        if (transactionModel.getSortDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, transactionModel.getSortDate());
        }
        // transactionListId is stored as an integer; getAccountsForExport joins on it with the
        // literal 40003 and on partyId below to pick one transaction per account.
        if (transactionModel.getTransactionListId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, transactionModel.getTransactionListId().intValue());
        }
        if (transactionModel.getTransactionTypeFormId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, transactionModel.getTransactionTypeFormId());
        }
        if (transactionModel.getRefNumber() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, transactionModel.getRefNumber());
        }
        if (transactionModel.getRefDate() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, transactionModel.getRefDate());
        }
        // partyId links the transaction to an account; the export query matches it against
        // accounts.accountId.
        if (transactionModel.getPartyId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, transactionModel.getPartyId());
        }
        if (transactionModel.getSalesmanId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, transactionModel.getSalesmanId());
        }
        if (transactionModel.getCurrencyId() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, transactionModel.getCurrencyId());
        }
        // Monetary fields such as amount, roundedAmount and taxableValue are REAL values; a null
        // Double binds NULL rather than 0.0.
        if (transactionModel.getAmount() == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, transactionModel.getAmount().doubleValue());
        }
        if (transactionModel.getRoundedAmount() == null) {
            statement.bindNull(16);
        } else {
            statement.bindDouble(16, transactionModel.getRoundedAmount().doubleValue());
        }
        if (transactionModel.getTaxableValue() == null) {
            statement.bindNull(17);
        } else {
            statement.bindDouble(17, transactionModel.getTaxableValue().doubleValue());
        }
        // status and addReduceAmount are stored as integers through intValue, so a null check must
        // come first to avoid a NullPointerException.
        if (transactionModel.getStatus() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, transactionModel.getStatus().intValue());
        }
        if (transactionModel.getAddReduceAmount() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, transactionModel.getAddReduceAmount().intValue());
        }
        if (transactionModel.getNotes() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, transactionModel.getNotes());
        }
        if (transactionModel.getDescription() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, transactionModel.getDescription());
        }
        // dueType, paymentTerm and taxMode are integer codes bound with the same
        // null-then-intValue pattern.
        if (transactionModel.getDueType() == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, transactionModel.getDueType().intValue());
        }
        if (transactionModel.getPaymentTerm() == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, transactionModel.getPaymentTerm().intValue());
        }
        if (transactionModel.getTaxMode() == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, transactionModel.getTaxMode().intValue());
        }
        // dueDate is text like the other dates, while paymentMode after it is an integer code.
        if (transactionModel.getDueDate() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, transactionModel.getDueDate());
        }
        if (transactionModel.getPaymentMode() == null) {
            statement.bindNull(26);
        } else {
            statement.bindLong(26, transactionModel.getPaymentMode().intValue());
        }
        // additionalData is bound as text exactly as the model holds it.
        if (transactionModel.getAdditionalData() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, transactionModel.getAdditionalData());
        }
        if (transactionModel.getPlaceOfSupplyId() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, transactionModel.getPlaceOfSupplyId());
        }
        if (transactionModel.getPlaceOfSupplyCountryId() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, transactionModel.getPlaceOfSupplyCountryId());
        }
        // The audit fields createdDate, createdBy, modifiedDate and modifiedBy are all stored as
        // text.
        if (transactionModel.getCreatedDate() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, transactionModel.getCreatedDate());
        }
        if (transactionModel.getCreatedBy() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, transactionModel.getCreatedBy());
        }
        if (transactionModel.getModifiedDate() == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, transactionModel.getModifiedDate());
        }
        if (transactionModel.getModifiedBy() == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, transactionModel.getModifiedBy());
        }
        // tax, grossAmount, onCredit and otherCharges are REAL values with null kept as NULL.
        if (transactionModel.getTax() == null) {
            statement.bindNull(34);
        } else {
            statement.bindDouble(34, transactionModel.getTax().doubleValue());
        }
        if (transactionModel.getGrossAmount() == null) {
            statement.bindNull(35);
        } else {
            statement.bindDouble(35, transactionModel.getGrossAmount().doubleValue());
        }
        if (transactionModel.getOnCredit() == null) {
            statement.bindNull(36);
        } else {
            statement.bindDouble(36, transactionModel.getOnCredit().doubleValue());
        }
        if (transactionModel.getOtherCharges() == null) {
            statement.bindNull(37);
        } else {
            statement.bindDouble(37, transactionModel.getOtherCharges().doubleValue());
        }
        // fiscalYear is stored as text, so it is not a number in SQL comparisons.
        if (transactionModel.getFiscalYear() == null) {
            statement.bindNull(38);
        } else {
            statement.bindString(38, transactionModel.getFiscalYear());
        }
        if (transactionModel.getDiscount() == null) {
            statement.bindNull(39);
        } else {
            statement.bindDouble(39, transactionModel.getDiscount().doubleValue());
        }
        if (transactionModel.getRouteId() == null) {
            statement.bindNull(40);
        } else {
            statement.bindString(40, transactionModel.getRouteId());
        }
        // parentTransactionId refers to another transaction by its text id.
        if (transactionModel.getParentTransactionId() == null) {
            statement.bindNull(41);
        } else {
            statement.bindString(41, transactionModel.getParentTransactionId());
        }
        if (transactionModel.getInvoiceGroupType() == null) {
            statement.bindNull(42);
        } else {
            statement.bindString(42, transactionModel.getInvoiceGroupType());
        }
        if (transactionModel.getMergeTransactionNumber() == null) {
            statement.bindNull(43);
        } else {
            statement.bindString(43, transactionModel.getMergeTransactionNumber());
        }
        if (transactionModel.getExportType() == null) {
            statement.bindNull(44);
        } else {
            statement.bindString(44, transactionModel.getExportType());
        }
        // invoiceType and itemType are integer codes bound through intValue.
        if (transactionModel.getInvoiceType() == null) {
            statement.bindNull(45);
        } else {
            statement.bindLong(45, transactionModel.getInvoiceType().intValue());
        }
        if (transactionModel.getItemType() == null) {
            statement.bindNull(46);
        } else {
            statement.bindLong(46, transactionModel.getItemType().intValue());
        }
        // Boolean flags are turned into text by PlaceholderUtil.fromBoolean, and a null result
        // binds NULL. The same pattern is used for placeholders 47, 48, 49, 55, 57 and 58.
        String cashTransaction = PlaceholderUtil.fromBoolean(transactionModel.getIsCashTransaction());
        if (cashTransaction == null) {
            statement.bindNull(47);
        } else {
            statement.bindString(47, cashTransaction);
        }
        String suspenseAdjustment = PlaceholderUtil.fromBoolean(transactionModel.getIsSuspenseAdjustment());
        if (suspenseAdjustment == null) {
            statement.bindNull(48);
        } else {
            statement.bindString(48, suspenseAdjustment);
        }
        String itcEligible = PlaceholderUtil.fromBoolean(transactionModel.getIsItcEligible());
        if (itcEligible == null) {
            statement.bindNull(49);
        } else {
            statement.bindString(49, itcEligible);
        }
        // roundOffValue and onAccount are REAL values bound with doubleValue.
        if (transactionModel.getRoundOffValue() == null) {
            statement.bindNull(50);
        } else {
            statement.bindDouble(50, transactionModel.getRoundOffValue().doubleValue());
        }
        if (transactionModel.getOnAccount() == null) {
            statement.bindNull(51);
        } else {
            statement.bindDouble(51, transactionModel.getOnAccount().doubleValue());
        }
        // isRcmApplicable is stored as an integer through intValue, unlike the text-converted
        // boolean flags around it.
        if (transactionModel.getIsRcmApplicable() == null) {
            statement.bindNull(52);
        } else {
            statement.bindLong(52, transactionModel.getIsRcmApplicable().intValue());
        }
        // netAmount and creditAmount are REAL values with null kept as NULL.
        if (transactionModel.getNetAmount() == null) {
            statement.bindNull(53);
        } else {
            statement.bindDouble(53, transactionModel.getNetAmount().doubleValue());
        }
        if (transactionModel.getCreditAmount() == null) {
            statement.bindNull(54);
        } else {
            statement.bindDouble(54, transactionModel.getCreditAmount().doubleValue());
        }
        // splitPayment is a text-converted flag, like isCashTransaction above.
        String splitPayment = PlaceholderUtil.fromBoolean(transactionModel.getSplitPayment());
        if (splitPayment == null) {
            statement.bindNull(55);
        } else {
            statement.bindString(55, splitPayment);
        }
        // expenseCategoryId is a text reference bound as given.
        if (transactionModel.getExpenseCategoryId() == null) {
            statement.bindNull(56);
        } else {
            statement.bindString(56, transactionModel.getExpenseCategoryId());
        }
        // isRounded and markClear are stored as text through fromBoolean, while markClearNote, the
        // last of the 59 placeholders, is plain text.
        String rounded = PlaceholderUtil.fromBoolean(transactionModel.getIsRounded());
        if (rounded == null) {
            statement.bindNull(57);
        } else {
            statement.bindString(57, rounded);
        }
        String markClear = PlaceholderUtil.fromBoolean(transactionModel.getMarkClear());
        if (markClear == null) {
            statement.bindNull(58);
        } else {
            statement.bindString(58, markClear);
        }
        if (transactionModel.getMarkClearNote() == null) {
            statement.bindNull(59);
        } else {
            statement.bindString(59, transactionModel.getMarkClearNote());
        }
    }
}
