/*
 * Maps a ProductModel onto an INSERT OR REPLACE into products, binding 26 columns, and
 * ProductDao3.saveTransaction runs it through insert. Each placeholder number in bind matches the
 * column's position in createQuery. A null getter result is bound as SQL NULL, and each non-null
 * value is bound with the method that fits its Java type.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ProductInsertAdapter extends EntityInsertionAdapter {
  public ProductInsertAdapter(RoomDatabase db, int i) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Column list and placeholders must stay in step with bind: 26 names and 26 question marks,
    // numbered 1 to 26 in this order. A row that conflicts on a unique or primary key is deleted
    // and this row is inserted in its place. Any table column not listed here would then take its
    // default.
    return "INSERT OR REPLACE INTO `products` (`productId`,`name`,`title`,`description`,`groupTypeId`,`productCategoryId`,`brandId`,`companyId`,`productCode`,`companyBarcode`,`companyCode`,`charges`,`purchaseRate`,`purchaseTaxCategoryId`,`taxCategoryId`,`taxValue`,`inventory`,`hsnCode`,`cessValue`,`isSystem`,`mrp`,`rate`,`sellingPrice`,`wholeSalePrice`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    // The cast means only ProductModel objects may reach this adapter; any other type throws
    // ClassCastException before anything is bound.
    ProductModel entity = (ProductModel) item;
    if (entity.getProductId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getProductId());
    }
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTitle());
    }
    if (entity.getDescription() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDescription());
    }
    // Integer fields such as groupTypeId, inventory and isSystem go through bindLong, and Double
    // fields through bindDouble. Each boxed value is unboxed only after its null check, so a null
    // never unboxes.
    if (entity.getGroupTypeId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getGroupTypeId());
    }
    if (entity.getProductCategoryId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getProductCategoryId());
    }
    if (entity.getBrandId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getBrandId());
    }
    if (entity.getCompanyId() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getCompanyId());
    }
    if (entity.getProductCode() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getProductCode());
    }
    if (entity.getCompanyBarcode() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getCompanyBarcode());
    }
    if (entity.getCompanyCode() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getCompanyCode());
    }
    // Position 12 is charges, bound as a double. findTransaction reads it back with getDouble
    // after its own null check.
    if (entity.getCharges() == null) {
      statement.bindNull(12);
    } else {
      statement.bindDouble(12, entity.getCharges());
    }
    if (entity.getPurchaseRate() == null) {
      statement.bindNull(13);
    } else {
      statement.bindDouble(13, entity.getPurchaseRate());
    }
    if (entity.getPurchaseTaxCategoryId() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getPurchaseTaxCategoryId());
    }
    if (entity.getTaxCategoryId() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getTaxCategoryId());
    }
    if (entity.getTaxValue() == null) {
      statement.bindNull(16);
    } else {
      statement.bindDouble(16, entity.getTaxValue());
    }
    if (entity.getInventory() == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, entity.getInventory());
    }
    if (entity.getHsnCode() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getHsnCode());
    }
    if (entity.getCessValue() == null) {
      statement.bindNull(19);
    } else {
      statement.bindDouble(19, entity.getCessValue());
    }
    // Position 20 is the isSystem column, filled from getSystem, the same pairing findTransaction
    // uses when reading the row.
    if (entity.getSystem() == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, entity.getSystem());
    }
    if (entity.getMrp() == null) {
      statement.bindNull(21);
    } else {
      statement.bindDouble(21, entity.getMrp());
    }
    if (entity.getRate() == null) {
      statement.bindNull(22);
    } else {
      statement.bindDouble(22, entity.getRate());
    }
    if (entity.getSellingPrice() == null) {
      statement.bindNull(23);
    } else {
      statement.bindDouble(23, entity.getSellingPrice());
    }
    if (entity.getWholeSalePrice() == null) {
      statement.bindNull(24);
    } else {
      statement.bindDouble(24, entity.getWholeSalePrice());
    }
    // The two dates at 25 and 26 are bound as the strings the model holds, with no formatting
    // applied here.
    if (entity.getCreatedDate() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.getCreatedDate());
    }
    if (entity.getModifiedDate() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.getModifiedDate());
    }
  }
}
