/*
 * Turns one ProductModel into a row of the products table through an insert-or-replace statement
 * with twenty-six placeholders. Room's insertion adapter compiles the statement, calls bind for
 * each entity and executes the insert, replacing an existing row that collides on a unique key.
 * bind walks the columns in the exact order listed in createQuery, using a text, decimal or
 * integer binding per column and NULL when a value is absent. Adding or reordering a column means
 * changing the query and the bind positions together.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ProductInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // Columns not in this list take their defaults when a row is replaced, because REPLACE
      // deletes the old row before inserting the new one.
      return "INSERT OR REPLACE INTO `products` (`productId`,`name`,`title`,`description`,`groupTypeId`,`productCategoryId`,`brandId`,`companyId`,`productCode`,`companyBarcode`,`companyCode`,`charges`,`purchaseRate`,`purchaseTaxCategoryId`,`taxCategoryId`,`taxValue`,`inventory`,`hsnCode`,`cessValue`,`isSystem`,`mrp`,`rate`,`sellingPrice`,`wholeSalePrice`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // The cast fails with ClassCastException for any other entity type.
      ProductModel product = (ProductModel)entity;
      // text is reused for every string column, so each string getter is read only once.
      String text = product.getProductId();
      if (text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      text = product.getName();
      if (text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      text = product.getTitle();
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      text = product.getDescription();
      if (text == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, text);
      }

      if (product.getGroupTypeId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, (long)product.getGroupTypeId());
      }

      text = product.getProductCategoryId();
      if (text == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, text);
      }

      text = product.getBrandId();
      if (text == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, text);
      }

      text = product.getCompanyId();
      if (text == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, text);
      }

      text = product.getProductCode();
      if (text == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, text);
      }

      text = product.getCompanyBarcode();
      if (text == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, text);
      }

      text = product.getCompanyCode();
      if (text == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, text);
      }

      // Monetary and tax amounts are bound as doubles. A charges value of 12.5 is stored as the
      // REAL 12.5, while null keeps the column NULL.
      Double value = product.getCharges();
      if (value == null) {
         statement.bindNull(12);
      } else {
         statement.bindDouble(12, value);
      }

      value = product.getPurchaseRate();
      if (value == null) {
         statement.bindNull(13);
      } else {
         statement.bindDouble(13, value);
      }

      text = product.getPurchaseTaxCategoryId();
      if (text == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, text);
      }

      text = product.getTaxCategoryId();
      if (text == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, text);
      }

      value = product.getTaxValue();
      if (value == null) {
         statement.bindNull(16);
      } else {
         statement.bindDouble(16, value);
      }

      // inventory is bound as an integer, so a value of 40 is written as the long 40.
      if (product.getInventory() == null) {
         statement.bindNull(17);
      } else {
         statement.bindLong(17, (long)product.getInventory());
      }

      text = product.getHsnCode();
      if (text == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, text);
      }

      value = product.getCessValue();
      if (value == null) {
         statement.bindNull(19);
      } else {
         statement.bindDouble(19, value);
      }

      // The isSystem column is filled from getSystem. Positions 20 to 24 follow the column order
      // isSystem, mrp, rate, sellingPrice, wholeSalePrice.
      Integer isSystem = product.getSystem();
      if (isSystem == null) {
         statement.bindNull(20);
      } else {
         statement.bindLong(20, (long)isSystem);
      }

      value = product.getMrp();
      if (value == null) {
         statement.bindNull(21);
      } else {
         statement.bindDouble(21, value);
      }

      value = product.getRate();
      if (value == null) {
         statement.bindNull(22);
      } else {
         statement.bindDouble(22, value);
      }

      value = product.getSellingPrice();
      if (value == null) {
         statement.bindNull(23);
      } else {
         statement.bindDouble(23, value);
      }

      value = product.getWholeSalePrice();
      if (value == null) {
         statement.bindNull(24);
      } else {
         statement.bindDouble(24, value);
      }

      // The two date columns close the list at positions 25 and 26 and are stored as the strings
      // the model holds.
      text = product.getCreatedDate();
      if (text == null) {
         statement.bindNull(25);
      } else {
         statement.bindString(25, text);
      }

      text = product.getModifiedDate();
      if (text == null) {
         statement.bindNull(26);
      } else {
         statement.bindString(26, text);
      }

   }

   /**
    * The database passed here is the one from which the adapter acquires its compiled statement.
    */
   public ProductInsertAdapter(RoomDatabase database, int timeoutMs) {
      super(database);
   }
}
