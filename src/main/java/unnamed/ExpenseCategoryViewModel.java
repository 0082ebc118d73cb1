package unnamed;

import com.google.gson.annotations.SerializedName;
import android.app.Application;

import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;

import java.util.List;

public final class ExpenseCategoryViewModel extends BaseViewModel {
    @SerializedName("repository")
    private BusinessRepository repository = BusinessRepository.getInstance();

    public ExpenseCategoryViewModel(final Application application) {
        super(application);
    }

    /**
     * Returns null if the database lookup throws, so callers must handle a null holder.
     */
    public final ResultHolder<List<ExpenseCategoryItemModel>> searchExpenseCategories(final String query, final String businessKey) {
        LiveQueryResult fr = null;
        EasySQLite database = repository.getDatabaseManager();
        String str_search = SqlBuilder.buildLikePattern("%", query, "%", database);
        try {
            // A blank query becomes just "%%", which would match everything, so that case loads
            // all categories instead of running a LIKE search.
            fr = (!str_search.isEmpty() && !str_search.equalsIgnoreCase("%%")) ? database.findAppDatabase(businessKey).getDao().searchByName(str_search) : database.findAppDatabase(businessKey).getDao().getAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fr;
    }
}
