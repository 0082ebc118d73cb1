package unnamed;

/**
 * Writes one OpeningBalanceModel as a productBalance row keyed by productId; an existing balance
 * is overwritten.
 */
public final class ProductBalanceInsertAdapter extends v70 {
   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `productBalance` (`productId`,`lastPurchaseRate`,`balance`) VALUES (?,?,?)";
   }

   @Override
   public final void d(f53 statement, Object item) {
      OpeningBalanceModel entity = (OpeningBalanceModel)item;
      if (entity.getProductId() == null) {
         statement.j0(1);
      } else {
         statement.s(1, entity.getProductId());
      }

      if (entity.getLastPurchaseRate() == null) {
         statement.j0(2);
      } else {
         // lastPurchaseRate and balance are doubles and may be NULL.
         statement.C(2, entity.getLastPurchaseRate());
      }

      if (entity.getBalance() == null) {
         statement.j0(3);
      } else {
         statement.C(3, entity.getBalance());
      }

   }

   public ProductBalanceInsertAdapter(br2 database, int i) {
      super(database, i);
   }
}
