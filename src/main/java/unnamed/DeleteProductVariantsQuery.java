package unnamed;

public final class DeleteProductVariantsQuery extends SqlStatement {
   @Override
   public final String createQuery() {
      // Removes every variant row of one product; the ? is bound to productId.
      return "delete from productVariants where productId = ? ";
   }

   public DeleteProductVariantsQuery(Database database) {
      super(database);
   }
}
