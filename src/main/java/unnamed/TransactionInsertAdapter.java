package unnamed;

/**
 * Binds one TransactionModel per row into the transactions table; rows with an existing key are
 * replaced rather than rejected.
 */
public final class TransactionInsertAdapter extends v70 {
   @Override
   public final String b() {
      // The column order here fixes the 1-based placeholder indexes used in d, so adding or moving
      // a column means renumbering every bind after it.
      return "INSERT OR REPLACE INTO `transactions` (`transactionId`,`businessId`,`prefix`,`transactionNumber`,`suffix`,`transactionDate`,`sortDate`,`transactionListId`,`transactionTypeFormId`,`refNumber`,`refDate`,`partyId`,`salesmanId`,`currencyId`,`amount`,`roundedAmount`,`taxableValue`,`status`,`addReduceAmount`,`notes`,`description`,`dueType`,`paymentTerm`,`taxMode`,`dueDate`,`paymentMode`,`additionalData`,`placeOfSupplyId`,`placeOfSupplyCountryId`,`createdDate`,`createdBy`,`modifiedDate`,`modifiedBy`,`tax`,`grossAmount`,`onCredit`,`otherCharges`,`fiscalYear`,`discount`,`routeId`,`parentTransactionId`,`invoiceGroupType`,`mergeTransactionNumber`,`exportType`,`invoiceType`,`itemType`,`isCashTransaction`,`isSuspenseAdjustment`,`isItcEligible`,`roundOffValue`,`onAccount`,`isRcmApplicable`,`netAmount`,`creditAmount`,`splitPayment`,`expenseCategoryId`,`isRounded`,`markClear`,`markClearNote`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void d(f53 statement, Object item) {
      TransactionModel transaction = (TransactionModel)item;
      // A null transactionId binds NULL into the key column; whether that is accepted depends on
      // the table definition.
      if (transaction.getTransactionId() == null) {
         statement.j0(1);
      } else {
         statement.s(1, transaction.getTransactionId());
      }

      if (transaction.getBusinessId() == null) {
         statement.j0(2);
      } else {
         statement.s(2, transaction.getBusinessId());
      }

      if (transaction.getPrefix() == null) {
         statement.j0(3);
      } else {
         statement.s(3, transaction.getPrefix());
      }

      if (transaction.getTransactionNumber() == null) {
         statement.j0(4);
      } else {
         // Integer-valued fields are widened to long because R is the only integer binder used
         // here.
         statement.R(4, (long)transaction.getTransactionNumber());
      }

      if (transaction.getSuffix() == null) {
         statement.j0(5);
      } else {
         statement.s(5, transaction.getSuffix());
      }

      if (transaction.getTransactionDate() == null) {
         statement.j0(6);
      } else {
         statement.s(6, transaction.getTransactionDate());
      }

      if (transaction.getSortDate() == null) {
         statement.j0(7);
      } else {
         statement.s(7, transaction.getSortDate());
      }

      if (transaction.getTransactionListId() == null) {
         statement.j0(8);
      } else {
         statement.R(8, (long)transaction.getTransactionListId());
      }

      if (transaction.getTransactionTypeFormId() == null) {
         statement.j0(9);
      } else {
         statement.s(9, transaction.getTransactionTypeFormId());
      }

      if (transaction.getRefNumber() == null) {
         statement.j0(10);
      } else {
         statement.s(10, transaction.getRefNumber());
      }

      if (transaction.getRefDate() == null) {
         statement.j0(11);
      } else {
         statement.s(11, transaction.getRefDate());
      }

      if (transaction.getPartyId() == null) {
         statement.j0(12);
      } else {
         statement.s(12, transaction.getPartyId());
      }

      if (transaction.getSalesmanId() == null) {
         statement.j0(13);
      } else {
         statement.s(13, transaction.getSalesmanId());
      }

      if (transaction.getCurrencyId() == null) {
         statement.j0(14);
      } else {
         statement.s(14, transaction.getCurrencyId());
      }

      if (transaction.getAmount() == null) {
         statement.j0(15);
      } else {
         // Monetary amounts are bound as floating-point values, so stored sums carry double
         // rounding.
         statement.C(15, transaction.getAmount());
      }

      if (transaction.getRoundedAmount() == null) {
         statement.j0(16);
      } else {
         statement.C(16, transaction.getRoundedAmount());
      }

      if (transaction.getTaxableValue() == null) {
         statement.j0(17);
      } else {
         statement.C(17, transaction.getTaxableValue());
      }

      if (transaction.getStatus() == null) {
         statement.j0(18);
      } else {
         statement.R(18, (long)transaction.getStatus());
      }

      if (transaction.getAddReduceAmount() == null) {
         statement.j0(19);
      } else {
         statement.R(19, (long)transaction.getAddReduceAmount());
      }

      if (transaction.getNotes() == null) {
         statement.j0(20);
      } else {
         statement.s(20, transaction.getNotes());
      }

      if (transaction.getDescription() == null) {
         statement.j0(21);
      } else {
         statement.s(21, transaction.getDescription());
      }

      if (transaction.getDueType() == null) {
         statement.j0(22);
      } else {
         statement.R(22, (long)transaction.getDueType());
      }

      if (transaction.getPaymentTerm() == null) {
         statement.j0(23);
      } else {
         statement.R(23, (long)transaction.getPaymentTerm());
      }

      if (transaction.getTaxMode() == null) {
         statement.j0(24);
      } else {
         statement.R(24, (long)transaction.getTaxMode());
      }

      if (transaction.getDueDate() == null) {
         statement.j0(25);
      } else {
         statement.s(25, transaction.getDueDate());
      }

      if (transaction.getPaymentMode() == null) {
         statement.j0(26);
      } else {
         statement.R(26, (long)transaction.getPaymentMode());
      }

      if (transaction.getAdditionalData() == null) {
         statement.j0(27);
      } else {
         statement.s(27, transaction.getAdditionalData());
      }

      if (transaction.getPlaceOfSupplyId() == null) {
         statement.j0(28);
      } else {
         statement.s(28, transaction.getPlaceOfSupplyId());
      }

      if (transaction.getPlaceOfSupplyCountryId() == null) {
         statement.j0(29);
      } else {
         statement.s(29, transaction.getPlaceOfSupplyCountryId());
      }

      if (transaction.getCreatedDate() == null) {
         statement.j0(30);
      } else {
         statement.s(30, transaction.getCreatedDate());
      }

      if (transaction.getCreatedBy() == null) {
         statement.j0(31);
      } else {
         statement.s(31, transaction.getCreatedBy());
      }

      if (transaction.getModifiedDate() == null) {
         statement.j0(32);
      } else {
         statement.s(32, transaction.getModifiedDate());
      }

      if (transaction.getModifiedBy() == null) {
         statement.j0(33);
      } else {
         statement.s(33, transaction.getModifiedBy());
      }

      if (transaction.getTax() == null) {
         statement.j0(34);
      } else {
         statement.C(34, transaction.getTax());
      }

      if (transaction.getGrossAmount() == null) {
         statement.j0(35);
      } else {
         statement.C(35, transaction.getGrossAmount());
      }

      if (transaction.getOnCredit() == null) {
         statement.j0(36);
      } else {
         statement.C(36, transaction.getOnCredit());
      }

      if (transaction.getOtherCharges() == null) {
         statement.j0(37);
      } else {
         statement.C(37, transaction.getOtherCharges());
      }

      if (transaction.getFiscalYear() == null) {
         statement.j0(38);
      } else {
         statement.s(38, transaction.getFiscalYear());
      }

      if (transaction.getDiscount() == null) {
         statement.j0(39);
      } else {
         statement.C(39, transaction.getDiscount());
      }

      if (transaction.getRouteId() == null) {
         statement.j0(40);
      } else {
         statement.s(40, transaction.getRouteId());
      }

      if (transaction.getParentTransactionId() == null) {
         statement.j0(41);
      } else {
         statement.s(41, transaction.getParentTransactionId());
      }

      if (transaction.getInvoiceGroupType() == null) {
         statement.j0(42);
      } else {
         statement.s(42, transaction.getInvoiceGroupType());
      }

      if (transaction.getMergeTransactionNumber() == null) {
         statement.j0(43);
      } else {
         statement.s(43, transaction.getMergeTransactionNumber());
      }

      if (transaction.getExportType() == null) {
         statement.j0(44);
      } else {
         statement.s(44, transaction.getExportType());
      }

      if (transaction.getInvoiceType() == null) {
         statement.j0(45);
      } else {
         statement.R(45, (long)transaction.getInvoiceType());
      }

      if (transaction.getItemType() == null) {
         statement.j0(46);
      } else {
         statement.R(46, (long)transaction.getItemType());
      }

      // Boolean flags are first converted to strings by BooleanConverter and stored as text, not 0
      // or 1; a null result binds NULL.
      String value = BooleanConverter.fromBoolean(transaction.getIsCashTransaction());
      if (value == null) {
         statement.j0(47);
      } else {
         statement.s(47, value);
      }

      value = BooleanConverter.fromBoolean(transaction.getIsSuspenseAdjustment());
      if (value == null) {
         statement.j0(48);
      } else {
         statement.s(48, value);
      }

      value = BooleanConverter.fromBoolean(transaction.getIsItcEligible());
      if (value == null) {
         statement.j0(49);
      } else {
         statement.s(49, value);
      }

      if (transaction.getRoundOffValue() == null) {
         statement.j0(50);
      } else {
         statement.C(50, transaction.getRoundOffValue());
      }

      if (transaction.getOnAccount() == null) {
         statement.j0(51);
      } else {
         statement.C(51, transaction.getOnAccount());
      }

      // isRcmApplicable is bound as an integer, unlike the boolean flags next to it, which are
      // stored as converted text.
      if (transaction.getIsRcmApplicable() == null) {
         statement.j0(52);
      } else {
         statement.R(52, (long)transaction.getIsRcmApplicable());
      }

      if (transaction.getNetAmount() == null) {
         statement.j0(53);
      } else {
         statement.C(53, transaction.getNetAmount());
      }

      if (transaction.getCreditAmount() == null) {
         statement.j0(54);
      } else {
         statement.C(54, transaction.getCreditAmount());
      }

      value = BooleanConverter.fromBoolean(transaction.getSplitPayment());
      if (value == null) {
         statement.j0(55);
      } else {
         statement.s(55, value);
      }

      if (transaction.getExpenseCategoryId() == null) {
         statement.j0(56);
      } else {
         statement.s(56, transaction.getExpenseCategoryId());
      }

      // Placeholders 57 to 59 must stay the last three columns listed in the SQL; 59 placeholders
      // match 59 columns.
      value = BooleanConverter.fromBoolean(transaction.getIsRounded());
      if (value == null) {
         statement.j0(57);
      } else {
         statement.s(57, value);
      }

      value = BooleanConverter.fromBoolean(transaction.getMarkClear());
      if (value == null) {
         statement.j0(58);
      } else {
         statement.s(58, value);
      }

      if (transaction.getMarkClearNote() == null) {
         statement.j0(59);
      } else {
         statement.s(59, transaction.getMarkClearNote());
      }

   }

   /**
    * Both arguments are passed unchanged to v70.
    */
   public TransactionInsertAdapter(br2 database, int i) {
      super(database, i);
   }
}
