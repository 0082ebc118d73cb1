/*
 * Writes ProductModel objects into the products table through Room's insertion adapter.
 * createQuery supplies an INSERT OR REPLACE over 26 columns, and bind fills placeholders 1 to 26
 * from the model's getters in the same order, binding NULL for each null value. The column list
 * and the bind indexes must stay in step, because inserting a column shifts every later index.
 */
package unnamed;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ProductInsertAdapter extends EntityInsertionAdapter {
    public ProductInsertAdapter(final RoomDatabase database, final int type) {
        super(database);
    }

    /**
     * OR REPLACE means that an insert conflicting with an existing row on a unique or primary key
     * deletes that row first. Saving a product again therefore overwrites all 26 columns instead
     * of failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `products` (`productId`,`name`,`title`,`description`,`groupTypeId`,`productCategoryId`,`brandId`,`companyId`,`productCode`,`companyBarcode`,`companyCode`,`charges`,`purchaseRate`,`purchaseTaxCategoryId`,`taxCategoryId`,`taxValue`,`inventory`,`hsnCode`,`cessValue`,`isSystem`,`mrp`,`rate`,`sellingPrice`,`wholeSalePrice`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final CompiledStatement stmt, final Object item) {
        // item must be a ProductModel; any other type fails this cast. Ids and codes go through
        // bindString, whole numbers through bindLong, and amounts through bindDouble.
        final ProductModel value = (ProductModel) item;
        if (value.getProductId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getProductId());
        }
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDescription());
        }
        // groupTypeId, inventory and isSystem are integer columns; each boxed value is unboxed
        // only after its null check, so a null never throws here.
        if (value.getGroupTypeId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getGroupTypeId());
        }
        if (value.getProductCategoryId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getProductCategoryId());
        }
        if (value.getBrandId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getBrandId());
        }
        if (value.getCompanyId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getCompanyId());
        }
        if (value.getProductCode() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getProductCode());
        }
        if (value.getCompanyBarcode() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getCompanyBarcode());
        }
        if (value.getCompanyCode() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getCompanyCode());
        }
        // charges is stored as a double here, while getExportItems reads it back with getString as
        // text.
        if (value.getCharges() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindDouble(12, value.getCharges());
        }
        if (value.getPurchaseRate() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindDouble(13, value.getPurchaseRate());
        }
        if (value.getPurchaseTaxCategoryId() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getPurchaseTaxCategoryId());
        }
        if (value.getTaxCategoryId() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getTaxCategoryId());
        }
        if (value.getTaxValue() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindDouble(16, value.getTaxValue());
        }
        if (value.getInventory() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, value.getInventory());
        }
        if (value.getHsnCode() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getHsnCode());
        }
        if (value.getCessValue() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindDouble(19, value.getCessValue());
        }
        // getSystem supplies the isSystem column.
        if (value.getSystem() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindLong(20, value.getSystem());
        }
        if (value.getMrp() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindDouble(21, value.getMrp());
        }
        if (value.getRate() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindDouble(22, value.getRate());
        }
        if (value.getSellingPrice() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindDouble(23, value.getSellingPrice());
        }
        if (value.getWholeSalePrice() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindDouble(24, value.getWholeSalePrice());
        }
        // createdDate and modifiedDate are stored as text, so getLastProductConfig's order by
        // createdDate compares these strings.
        if (value.getCreatedDate() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.getModifiedDate());
        }
    }
}
