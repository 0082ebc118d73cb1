/*
 * Writes one 26-column products row per ProductModel through Room's insertion adapter. Room
 * compiles createQuery once, then bind fills the placeholders in column order. Each getter is
 * null-checked, so missing values become NULL. Identifiers, codes and dates are bound as text,
 * prices and tax amounts as doubles, and counts and flags as integers. OR REPLACE means a key
 * clash deletes the stored product and inserts this one, so every column, including the NULLs,
 * comes from this entity.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ProductInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `products` (`productId`,`name`,`title`,`description`,`groupTypeId`,`productCategoryId`,`brandId`,`companyId`,`productCode`,`companyBarcode`,`companyCode`,`charges`,`purchaseRate`,`purchaseTaxCategoryId`,`taxCategoryId`,`taxValue`,`inventory`,`hsnCode`,`cessValue`,`isSystem`,`mrp`,`rate`,`sellingPrice`,`wholeSalePrice`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Any entity that is not a ProductModel throws ClassCastException here, before any value is
    // bound.
    ProductModel value = (ProductModel) entity;
    if (value.getProductId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getProductId());
    }
    if (value.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getName());
    }
    if (value.getTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getTitle());
    }
    if (value.getDescription() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getDescription());
    }
    // Indexes start at 1 and match the column list in createQuery. Inserting a column shifts every
    // later index here, up to 26.
    if (value.getGroupTypeId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, value.getGroupTypeId());
    }
    if (value.getProductCategoryId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getProductCategoryId());
    }
    if (value.getBrandId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getBrandId());
    }
    if (value.getCompanyId() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getCompanyId());
    }
    if (value.getProductCode() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getProductCode());
    }
    if (value.getCompanyBarcode() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.getCompanyBarcode());
    }
    if (value.getCompanyCode() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.getCompanyCode());
    }
    // Monetary values such as charges and purchaseRate are bound as doubles, so SQLite stores them
    // as REAL with binary floating-point rounding. For example, 0.1 is not stored exactly.
    if (value.getCharges() == null) {
      statement.bindNull(12);
    } else {
      statement.bindDouble(12, value.getCharges());
    }
    if (value.getPurchaseRate() == null) {
      statement.bindNull(13);
    } else {
      statement.bindDouble(13, value.getPurchaseRate());
    }
    if (value.getPurchaseTaxCategoryId() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, value.getPurchaseTaxCategoryId());
    }
    if (value.getTaxCategoryId() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, value.getTaxCategoryId());
    }
    if (value.getTaxValue() == null) {
      statement.bindNull(16);
    } else {
      statement.bindDouble(16, value.getTaxValue());
    }
    // inventory is a boxed integer bound with bindLong, not a double, so fractional stock values
    // cannot be held in this column.
    if (value.getInventory() == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, value.getInventory());
    }
    if (value.getHsnCode() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, value.getHsnCode());
    }
    if (value.getCessValue() == null) {
      statement.bindNull(19);
    } else {
      statement.bindDouble(19, value.getCessValue());
    }
    // getSystem supplies the isSystem column, position 20. That is the column the isSystem!=1
    // deletes elsewhere test.
    if (value.getSystem() == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, value.getSystem());
    }
    // mrp, rate, sellingPrice and wholeSalePrice follow the same double binding. A null is stored
    // as NULL, not 0.0.
    if (value.getMrp() == null) {
      statement.bindNull(21);
    } else {
      statement.bindDouble(21, value.getMrp());
    }
    if (value.getRate() == null) {
      statement.bindNull(22);
    } else {
      statement.bindDouble(22, value.getRate());
    }
    if (value.getSellingPrice() == null) {
      statement.bindNull(23);
    } else {
      statement.bindDouble(23, value.getSellingPrice());
    }
    if (value.getWholeSalePrice() == null) {
      statement.bindNull(24);
    } else {
      statement.bindDouble(24, value.getWholeSalePrice());
    }
    // createdDate and modifiedDate are bound as text exactly as the getters return them.
    if (value.getCreatedDate() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, value.getCreatedDate());
    }
    if (value.getModifiedDate() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, value.getModifiedDate());
    }
  }

  public ProductInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
