package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.bribebex.app.dbroom.itemmodels.ProductCategoryDialogItem;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryInfoItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryItem;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import java.util.ArrayList;
import androidx.lifecycle.LiveData;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class ProductCategoryDao {
    /** Saves the category unless another category already has its name. */
    public boolean upsertInTransaction(ProductCategoryModel item, LogEntry log) throws Exception {
        ProductCategoryModel existing = findByNameNoCase(item.getName());
        if (existing != null && !existing.productCategoryId.equalsIgnoreCase(item.productCategoryId)) {
            return false;
        }
        insert(item);
        if (log != null) {
            BusinessRepository.getInstance().saveLog(log);
        }
        return true;
    }

    public abstract void insert(ProductCategoryModel productCategoryEntity);

    public abstract int count(SupportSQLiteQuery sqlQuery);

    public abstract ArrayList queryAll(SupportSQLiteQuery sqlQuery);

    public abstract ArrayList listDialogItems(int i, int i2);

    public abstract ArrayList searchDialogItems(int i, int i2, String str);

    public abstract ProductCategoryModel findById(String str);

    public abstract LiveData observeAll();

    public abstract LiveData observeSearch(String str);

    public abstract ProductCategoryModel findByName(String str);

    public abstract ProductCategoryModel findByNameNoCase(String str);

    public abstract ArrayList findInfoByNames(String[] strArr);
}
