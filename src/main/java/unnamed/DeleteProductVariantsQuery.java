package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteProductVariantsQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      // Removes every variant row of one product; the ? is bound to productId.
      return "delete from productVariants where productId = ? ";
   }

   public DeleteProductVariantsQuery(RoomDatabase database) {
      super(database);
   }
}
