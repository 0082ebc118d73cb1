/*
 * Gives the UI a live list of expense categories for one business, either filtered by search text
 * or unfiltered. The business's database is found through the shared repository singleton, and its
 * DAO returns observable results that update as the table changes.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;

import java.util.List;

public final class ExpenseCategoryViewModel extends AndroidViewModel {
    private final BusinessRepository repository = BusinessRepository.getInstance();

    public ExpenseCategoryViewModel(final Application application) {
        super(application);
    }

    public final LiveData<List<ExpenseCategoryItemModel>> searchExpenseCategories(final String query, final String businessKey) {
        LiveData<List<ExpenseCategoryItemModel>> fr = null;
        DatabaseManager database = repository.getDatabaseManager();
        // The query is wrapped in percent signs, so "tea" becomes "%tea%". An empty query yields
        // "%%", which selects the unfiltered list below.
        String str_search = "%" + query + "%";
        try {
            fr = (!str_search.isEmpty() && !str_search.equalsIgnoreCase("%%")) ? database.findAppDatabase(businessKey).getAddOnsDao().observeSearchCategories(str_search) : database.findAppDatabase(businessKey).getAddOnsDao().observeAllCategories();
        } catch (Exception e) {
            // A failure while finding the database or DAO is only printed, so the method returns
            // null and callers must check for it.
            e.printStackTrace();
        }
        return fr;
    }
}
