package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bribebex.app.dbroom.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Products for the product screen, the product and POS dialogs, the POS screen and the product filter values.
 */
public final class ProductViewModel extends AndroidViewModel {

    public ProductViewModel(Application application) {
        super(application);
    }

    /**
     * The business database the list reads, opened through the repository.
     */
    private static AppDatabase database(String businessId) {
        return BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(businessId);
    }

    /**
     * The LIKE pattern of a search text; an empty text gives null, which lists everything.
     */
    private static String pattern(String text) {
        return text == null || text.trim().isEmpty() ? null : "%" + text.trim() + "%";
    }

    /**
     * The product screen and the product dialog list ProductItem rows (name and id) of the
     * products the page's filter names (group types, categories, brands, companies, inventory or
     * not, group type); without a filter every product, goods and services alike.
     */
    public final LiveData searchProducts(String search, int status, AccountFilter filter, String businessId) {
        String like = pattern(search);
        ProductDao dao = database(businessId).getProductDao();
        StringBuilder sql = new StringBuilder("select name, productId from products where name like ?");
        ArrayList<Object> args = new ArrayList<>();
        args.add(like == null ? "%" : like);
        if (filter != null) {
            in(sql, args, "groupTypeId", filter.getGroupTypeIds());
            in(sql, args, "productCategoryId", filter.getCategoryIds());
            in(sql, args, "brandId", filter.getBrandIds());
            in(sql, args, "companyId", filter.getCompanyIds());
            in(sql, args, "inventory", filter.getInventory() == null ? null : new Object[]{filter.getInventory()});
            in(sql, args, "groupTypeId", filter.getGroupType() == null ? null : new Object[]{filter.getGroupType()});
        }
        return dao.getProductNamesByQuery(new SimpleSQLiteQuery(sql.append(" order by name").toString(), args.toArray()));
    }

    /**
     * Narrows the query to rows whose column holds one of the values; no values leave it as it is.
     */
    private static void in(StringBuilder sql, ArrayList<Object> args, String column, Object[] values) {
        if (values != null && values.length > 0) {
            sql.append(" and ").append(column).append(" IN(");
            SqlBuilder.appendRepeated(values.length, "?", ",", sql, ")");
            args.addAll(Arrays.asList(values));
        }
    }

    public final LiveData searchByCategory(String search, Integer categoryId, String businessId) {
        if (categoryId == null) {
            return searchProducts(search, 0, null, businessId);
        }
        String like = pattern(search);
        ProductDao dao = database(businessId).getProductDao();
        return like == null ? dao.getInventoryProductsByGroupType(categoryId) : dao.getInventoryProductsByGroupAndQuery(categoryId, like);
    }

    public final LiveData searchActive(String search, boolean activeOnly, Integer categoryId, String businessId) {
        return searchByCategory(search, categoryId, businessId);
    }

    public final LiveData loadProducts(String search, String businessId) {
        String like = pattern(search);
        ProductDao dao = database(businessId).getProductDao();
        return like == null ? dao.getInventoryProductNames() : dao.searchInventoryProducts(like);
    }

    public final LiveData getProducts(String search, String queryFilter, String businessId) {
        return loadProducts(search, businessId);
    }

    /**
     * The values of one product filter type (brands or companies) are the items of the list with
     * that id.
     */
    public final LiveData loadFilterValues(String search, String typeId, String businessId) {
        String like = pattern(search);
        ListInfoDao dao = database(businessId).getListInfoDao();
        return like == null ? dao.loadListInfo(typeId) : dao.loadListInfoByName(typeId, like);
    }
}
