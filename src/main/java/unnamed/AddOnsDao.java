package unnamed;

import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryDialogItem;
import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;
import java.util.ArrayList;
import androidx.lifecycle.LiveData;

/**
 * A DAO of the database; its Room implementation is the class that extends it.
 */
public abstract class AddOnsDao {
    /**
     * Saves the category unless another category already has its name; the callback gets the saved
     * category.
     */
    public boolean insertIfAbsent(ExpenseCategoryRequest category, LogEntry logEntry) throws Exception {
        ExpenseCategoryRequest existing = findByName(category.getName());
        if (existing != null && !existing.getExpenseCategoryId().equalsIgnoreCase(category.getExpenseCategoryId())) {
            return false;
        }
        insertCategory(category);
        if (logEntry != null) {
            BusinessRepository.getInstance().saveLog(logEntry);
        }
        return true;
    }

    public abstract ExpenseCategoryItemModel findCategoryById(String categoryId);

    public abstract ExpenseCategoryRequest findByName(String name);

    public abstract ExpenseCategoryItemModel findDetailById(String expenseCategoryId);

    public abstract ArrayList<ExpenseCategoryDialogItem> getCategoryPage(int limit, int offset);

    public abstract ArrayList<ExpenseCategoryItemModel> getAllCategories();

    public abstract ArrayList<ExpenseCategoryDialogItem> searchCategories(int limit, int offset, String keyword);

    public abstract LiveData observeAllCategories();

    public abstract LiveData observeSearchCategories(String keyword);

    public abstract ArrayList<ExpenseCategoryItemModel> searchCategoriesList(String keyword);

    public abstract boolean upsertIfAbsent(ExpenseCategoryRequest category, LogEntry logEntry) throws Exception ;

    public abstract void insertCategory(ExpenseCategoryRequest expenseCategory);
}
