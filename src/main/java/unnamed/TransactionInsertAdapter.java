/*
 * Writes TransactionModel records into the transactions table using Room's insertion adapter.
 * createQuery gives a 59-column INSERT OR REPLACE that Room compiles once, and bind fills all 59
 * placeholders for each transaction before the statement runs. Strings are bound as text, counts
 * and codes as longs, and amounts as doubles. Several flags first pass through
 * PlaceholderUtil.fromBoolean and are stored as text. The bind indexes depend on the column order,
 * so adding, removing or reordering a column means shifting every later index.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // There are 59 columns and 59 placeholders. The position of a column in this list is the
      // index bind must use, so `amount` is at 15 and `markClearNote` is at 59.
      return "INSERT OR REPLACE INTO `transactions` (`transactionId`,`businessId`,`prefix`,`transactionNumber`,`suffix`,`transactionDate`,`sortDate`,`transactionListId`,`transactionTypeFormId`,`refNumber`,`refDate`,`partyId`,`salesmanId`,`currencyId`,`amount`,`roundedAmount`,`taxableValue`,`status`,`addReduceAmount`,`notes`,`description`,`dueType`,`paymentTerm`,`taxMode`,`dueDate`,`paymentMode`,`additionalData`,`placeOfSupplyId`,`placeOfSupplyCountryId`,`createdDate`,`createdBy`,`modifiedDate`,`modifiedBy`,`tax`,`grossAmount`,`onCredit`,`otherCharges`,`fiscalYear`,`discount`,`routeId`,`parentTransactionId`,`invoiceGroupType`,`mergeTransactionNumber`,`exportType`,`invoiceType`,`itemType`,`isCashTransaction`,`isSuspenseAdjustment`,`isItcEligible`,`roundOffValue`,`onAccount`,`isRcmApplicable`,`netAmount`,`creditAmount`,`splitPayment`,`expenseCategoryId`,`isRounded`,`markClear`,`markClearNote`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      TransactionModel transaction = (TransactionModel)item;
      // Each property is checked for null first and written as SQL NULL when it is missing. The
      // typed bind calls are used only for present values.
      if (transaction.getTransactionId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, transaction.getTransactionId());
      }

      if (transaction.getBusinessId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, transaction.getBusinessId());
      }

      if (transaction.getPrefix() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, transaction.getPrefix());
      }

      if (transaction.getTransactionNumber() == null) {
         statement.bindNull(4);
      } else {
         // The transaction number is numeric here, unlike the prefix and suffix around it. It is
         // converted to a long so it can be stored as an INTEGER.
         statement.bindLong(4, (long)transaction.getTransactionNumber());
      }

      if (transaction.getSuffix() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, transaction.getSuffix());
      }

      if (transaction.getTransactionDate() == null) {
         statement.bindNull(6);
      } else {
         // Transaction date and sort date are separate text columns, and each is bound exactly as
         // the model gives it.
         statement.bindString(6, transaction.getTransactionDate());
      }

      if (transaction.getSortDate() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, transaction.getSortDate());
      }

      if (transaction.getTransactionListId() == null) {
         statement.bindNull(8);
      } else {
         // The list id is the other integer field among these identifiers.
         statement.bindLong(8, (long)transaction.getTransactionListId());
      }

      if (transaction.getTransactionTypeFormId() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, transaction.getTransactionTypeFormId());
      }

      if (transaction.getRefNumber() == null) {
         statement.bindNull(10);
      } else {
         // The reference number and date are text, so a reference containing letters is stored
         // unchanged.
         statement.bindString(10, transaction.getRefNumber());
      }

      if (transaction.getRefDate() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, transaction.getRefDate());
      }

      if (transaction.getPartyId() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, transaction.getPartyId());
      }

      if (transaction.getSalesmanId() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, transaction.getSalesmanId());
      }

      if (transaction.getCurrencyId() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, transaction.getCurrencyId());
      }

      // Amount, rounded amount and taxable value at indexes 15 to 17 are unboxed and stored as
      // REAL values.
      if (transaction.getAmount() == null) {
         statement.bindNull(15);
      } else {
         statement.bindDouble(15, transaction.getAmount());
      }

      if (transaction.getRoundedAmount() == null) {
         statement.bindNull(16);
      } else {
         statement.bindDouble(16, transaction.getRoundedAmount());
      }

      if (transaction.getTaxableValue() == null) {
         statement.bindNull(17);
      } else {
         statement.bindDouble(17, transaction.getTaxableValue());
      }

      if (transaction.getStatus() == null) {
         statement.bindNull(18);
      } else {
         // Status and add/reduce amount are bound as integers, so the model holds them as whole
         // numbers, not doubles.
         statement.bindLong(18, (long)transaction.getStatus());
      }

      if (transaction.getAddReduceAmount() == null) {
         statement.bindNull(19);
      } else {
         statement.bindLong(19, (long)transaction.getAddReduceAmount());
      }

      if (transaction.getNotes() == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, transaction.getNotes());
      }

      if (transaction.getDescription() == null) {
         statement.bindNull(21);
      } else {
         statement.bindString(21, transaction.getDescription());
      }

      if (transaction.getDueType() == null) {
         statement.bindNull(22);
      } else {
         // Due type, payment term and tax mode at indexes 22 to 24 all go through bindLong.
         statement.bindLong(22, (long)transaction.getDueType());
      }

      if (transaction.getPaymentTerm() == null) {
         statement.bindNull(23);
      } else {
         statement.bindLong(23, (long)transaction.getPaymentTerm());
      }

      if (transaction.getTaxMode() == null) {
         statement.bindNull(24);
      } else {
         statement.bindLong(24, (long)transaction.getTaxMode());
      }

      if (transaction.getDueDate() == null) {
         statement.bindNull(25);
      } else {
         // The due date is text, while the payment mode after it is an integer code.
         statement.bindString(25, transaction.getDueDate());
      }

      if (transaction.getPaymentMode() == null) {
         statement.bindNull(26);
      } else {
         statement.bindLong(26, (long)transaction.getPaymentMode());
      }

      if (transaction.getAdditionalData() == null) {
         statement.bindNull(27);
      } else {
         // additionalData is written as one text value, with no parsing of its contents.
         statement.bindString(27, transaction.getAdditionalData());
      }

      if (transaction.getPlaceOfSupplyId() == null) {
         statement.bindNull(28);
      } else {
         statement.bindString(28, transaction.getPlaceOfSupplyId());
      }

      if (transaction.getPlaceOfSupplyCountryId() == null) {
         statement.bindNull(29);
      } else {
         statement.bindString(29, transaction.getPlaceOfSupplyCountryId());
      }

      if (transaction.getCreatedDate() == null) {
         statement.bindNull(30);
      } else {
         // Created and modified dates and users, at indexes 30 to 33, are all bound as text.
         statement.bindString(30, transaction.getCreatedDate());
      }

      if (transaction.getCreatedBy() == null) {
         statement.bindNull(31);
      } else {
         statement.bindString(31, transaction.getCreatedBy());
      }

      if (transaction.getModifiedDate() == null) {
         statement.bindNull(32);
      } else {
         statement.bindString(32, transaction.getModifiedDate());
      }

      if (transaction.getModifiedBy() == null) {
         statement.bindNull(33);
      } else {
         statement.bindString(33, transaction.getModifiedBy());
      }

      if (transaction.getTax() == null) {
         statement.bindNull(34);
      } else {
         // Tax, gross amount, on-credit amount and other charges, at indexes 34 to 37, are all
         // doubles.
         statement.bindDouble(34, transaction.getTax());
      }

      if (transaction.getGrossAmount() == null) {
         statement.bindNull(35);
      } else {
         statement.bindDouble(35, transaction.getGrossAmount());
      }

      if (transaction.getOnCredit() == null) {
         statement.bindNull(36);
      } else {
         statement.bindDouble(36, transaction.getOnCredit());
      }

      if (transaction.getOtherCharges() == null) {
         statement.bindNull(37);
      } else {
         statement.bindDouble(37, transaction.getOtherCharges());
      }

      if (transaction.getFiscalYear() == null) {
         statement.bindNull(38);
      } else {
         // The fiscal year is stored as text here, between two double columns.
         statement.bindString(38, transaction.getFiscalYear());
      }

      if (transaction.getDiscount() == null) {
         statement.bindNull(39);
      } else {
         statement.bindDouble(39, transaction.getDiscount());
      }

      if (transaction.getRouteId() == null) {
         statement.bindNull(40);
      } else {
         statement.bindString(40, transaction.getRouteId());
      }

      if (transaction.getParentTransactionId() == null) {
         statement.bindNull(41);
      } else {
         // The parent transaction id is only text here. No link to another row is checked by this
         // binding.
         statement.bindString(41, transaction.getParentTransactionId());
      }

      if (transaction.getInvoiceGroupType() == null) {
         statement.bindNull(42);
      } else {
         statement.bindString(42, transaction.getInvoiceGroupType());
      }

      if (transaction.getMergeTransactionNumber() == null) {
         statement.bindNull(43);
      } else {
         statement.bindString(43, transaction.getMergeTransactionNumber());
      }

      if (transaction.getExportType() == null) {
         statement.bindNull(44);
      } else {
         statement.bindString(44, transaction.getExportType());
      }

      if (transaction.getInvoiceType() == null) {
         statement.bindNull(45);
      } else {
         // Invoice type and item type are integer codes, unlike the export type before them, which
         // is text.
         statement.bindLong(45, (long)transaction.getInvoiceType());
      }

      if (transaction.getItemType() == null) {
         statement.bindNull(46);
      } else {
         statement.bindLong(46, (long)transaction.getItemType());
      }

      // The boolean flag is turned into a string by PlaceholderUtil.fromBoolean, and a null result
      // is stored as NULL. One `value` variable is reused for every converted flag.
      String value = PlaceholderUtil.fromBoolean(transaction.getIsCashTransaction());
      if (value == null) {
         statement.bindNull(47);
      } else {
         statement.bindString(47, value);
      }

      value = PlaceholderUtil.fromBoolean(transaction.getIsSuspenseAdjustment());
      if (value == null) {
         statement.bindNull(48);
      } else {
         statement.bindString(48, value);
      }

      value = PlaceholderUtil.fromBoolean(transaction.getIsItcEligible());
      if (value == null) {
         statement.bindNull(49);
      } else {
         statement.bindString(49, value);
      }

      if (transaction.getRoundOffValue() == null) {
         statement.bindNull(50);
      } else {
         statement.bindDouble(50, transaction.getRoundOffValue());
      }

      if (transaction.getOnAccount() == null) {
         statement.bindNull(51);
      } else {
         statement.bindDouble(51, transaction.getOnAccount());
      }

      if (transaction.getIsRcmApplicable() == null) {
         statement.bindNull(52);
      } else {
         // isRcmApplicable is bound as a long rather than through fromBoolean, so its column holds
         // a number, unlike the other flags.
         statement.bindLong(52, (long)transaction.getIsRcmApplicable());
      }

      if (transaction.getNetAmount() == null) {
         statement.bindNull(53);
      } else {
         // Net amount and credit amount at indexes 53 and 54 are doubles.
         statement.bindDouble(53, transaction.getNetAmount());
      }

      if (transaction.getCreditAmount() == null) {
         statement.bindNull(54);
      } else {
         statement.bindDouble(54, transaction.getCreditAmount());
      }

      // splitPayment is converted the same way as the other text-stored flags before it is bound
      // at 55.
      value = PlaceholderUtil.fromBoolean(transaction.getSplitPayment());
      if (value == null) {
         statement.bindNull(55);
      } else {
         statement.bindString(55, value);
      }

      if (transaction.getExpenseCategoryId() == null) {
         statement.bindNull(56);
      } else {
         statement.bindString(56, transaction.getExpenseCategoryId());
      }

      // isRounded and markClear at indexes 57 and 58 are the last two converted flags.
      value = PlaceholderUtil.fromBoolean(transaction.getIsRounded());
      if (value == null) {
         statement.bindNull(57);
      } else {
         statement.bindString(57, value);
      }

      value = PlaceholderUtil.fromBoolean(transaction.getMarkClear());
      if (value == null) {
         statement.bindNull(58);
      } else {
         statement.bindString(58, value);
      }

      if (transaction.getMarkClearNote() == null) {
         statement.bindNull(59);
      } else {
         // The mark-clear note fills the final placeholder, 59.
         statement.bindString(59, transaction.getMarkClearNote());
      }

   }

   public TransactionInsertAdapter(RoomDatabase database, int i) {
      super(database);
   }
}
