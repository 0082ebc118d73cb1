package unnamed;

/**
 * Binds ProductStockEntity rows into productBatches, keyed by batchId; a second save with the same
 * batch replaces the earlier row.
 */
public final class TransactionProductStockInsertAdapter extends v70 {
   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `productBatches` (`batchId`,`productId`,`batchNumber`,`batchSize`,`batchMRP`,`mfgDate`,`expDate`,`opening`,`field1`,`field2`,`field3`,`field4`,`orderNumber`,`additionalData`,`purchaseRate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void d(f53 statement, Object item) {
      ProductStockEntity entity = (ProductStockEntity)item;
      if (entity.getBatchId() == null) {
         statement.j0(1);
      } else {
         statement.s(1, entity.getBatchId());
      }

      if (entity.getProductId() == null) {
         statement.j0(2);
      } else {
         statement.s(2, entity.getProductId());
      }

      if (entity.getBatchNumber() == null) {
         statement.j0(3);
      } else {
         statement.s(3, entity.getBatchNumber());
      }

      if (entity.getBatchSize() == null) {
         statement.j0(4);
      } else {
         // batchSize is bound as text, not as a number.
         statement.s(4, entity.getBatchSize());
      }

      if (entity.getBatchMrp() == null) {
         statement.j0(5);
      } else {
         statement.C(5, entity.getBatchMrp());
      }

      if (entity.getMfgDate() == null) {
         statement.j0(6);
      } else {
         statement.s(6, entity.getMfgDate());
      }

      if (entity.getExpDate() == null) {
         statement.j0(7);
      } else {
         statement.s(7, entity.getExpDate());
      }

      if (entity.getOpening() == null) {
         statement.j0(8);
      } else {
         statement.C(8, entity.getOpening());
      }

      // field1 to field4 are free text slots and go to placeholders 9 to 12 in order.
      if (entity.getField1() == null) {
         statement.j0(9);
      } else {
         statement.s(9, entity.getField1());
      }

      if (entity.getField2() == null) {
         statement.j0(10);
      } else {
         statement.s(10, entity.getField2());
      }

      if (entity.getField3() == null) {
         statement.j0(11);
      } else {
         statement.s(11, entity.getField3());
      }

      if (entity.getField4() == null) {
         statement.j0(12);
      } else {
         statement.s(12, entity.getField4());
      }

      if (entity.getOrderNumber() == null) {
         statement.j0(13);
      } else {
         // orderNumber is widened to long and bound as an integer.
         statement.R(13, (long)entity.getOrderNumber());
      }

      if (entity.getAdditionalData() == null) {
         statement.j0(14);
      } else {
         statement.s(14, entity.getAdditionalData());
      }

      if (entity.getPurchaseRate() == null) {
         statement.j0(15);
      } else {
         statement.C(15, entity.getPurchaseRate());
      }

   }

   public TransactionProductStockInsertAdapter(br2 database, int i) {
      super(database, i);
   }
}
