package unnamed;

/**
 * Binds ProductBatchEntity rows into inventoryProducts, although the class name suggests batches;
 * replacement is by key.
 */
public final class ProductBatchInsertAdapter extends v70 {
   @Override
   public final String b() {
      // Thirteen columns are listed, and the placeholder indexes 1 to 13 in d follow this order
      // exactly.
      return "INSERT OR REPLACE INTO `inventoryProducts` (`transactionProductId`,`transactionListId`,`transactionId`,`transactionDate`,`productId`,`groupId`,`unitId`,`primaryUnitId`,`qty`,`packQuantity`,`rate`,`mrp`,`taxableValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void d(f53 statement, Object item) {
      ProductBatchEntity entity = (ProductBatchEntity)item;
      if (entity.getTransactionProductId() == null) {
         statement.j0(1);
      } else {
         statement.s(1, entity.getTransactionProductId());
      }

      if (entity.getTransactionListId() == null) {
         statement.j0(2);
      } else {
         // transactionListId is an integer column, while the other ids are bound as strings.
         statement.R(2, (long)entity.getTransactionListId());
      }

      if (entity.getTransactionId() == null) {
         statement.j0(3);
      } else {
         statement.s(3, entity.getTransactionId());
      }

      if (entity.getTransactionDate() == null) {
         statement.j0(4);
      } else {
         statement.s(4, entity.getTransactionDate());
      }

      if (entity.getProductId() == null) {
         statement.j0(5);
      } else {
         statement.s(5, entity.getProductId());
      }

      if (entity.getGroupId() == null) {
         statement.j0(6);
      } else {
         statement.s(6, entity.getGroupId());
      }

      if (entity.getUnitId() == null) {
         statement.j0(7);
      } else {
         statement.s(7, entity.getUnitId());
      }

      if (entity.getPrimaryUnitId() == null) {
         statement.j0(8);
      } else {
         statement.s(8, entity.getPrimaryUnitId());
      }

      if (entity.getQty() == null) {
         statement.j0(9);
      } else {
         // Quantity, pack quantity, rate, mrp and taxable value are all bound as doubles, and each
         // binds NULL when absent.
         statement.C(9, entity.getQty());
      }

      if (entity.getPackQuantity() == null) {
         statement.j0(10);
      } else {
         statement.C(10, entity.getPackQuantity());
      }

      if (entity.getRate() == null) {
         statement.j0(11);
      } else {
         statement.C(11, entity.getRate());
      }

      if (entity.getMrp() == null) {
         statement.j0(12);
      } else {
         statement.C(12, entity.getMrp());
      }

      if (entity.getTaxableValue() == null) {
         statement.j0(13);
      } else {
         statement.C(13, entity.getTaxableValue());
      }

   }

   public ProductBatchInsertAdapter(br2 database, int i) {
      super(database, i);
   }
}
