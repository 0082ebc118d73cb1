package unnamed;

import com.google.gson.annotations.SerializedName;
import android.app.Application;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.ListModel;

import java.util.List;

public final class ListSearchViewModel extends BaseViewModel {

    @SerializedName("repository")
    private BusinessRepository repository;

    public ListSearchViewModel(Application application) {
        super(application);
        repository = BusinessRepository.getInstance();
    }

    public final ResultHolder<List<ListModel>> findLists(String searchQuery, String userId) {
        DatabaseManager databaseManager = repository.getDatabaseManager();
        String query = Helpers.concat("%", searchQuery, "%", databaseManager);
        ResultHolder<List<ListModel>> liveData = null;
        try {
            System.out.println("getListsList");
            AppDatabase dao = databaseManager.findAppDatabase(userId);
            if (dao != null) {
                // An empty search term leaves only "%%", which returns all lists instead of
                // running the pattern search.
                if (!query.isEmpty() && !query.equalsIgnoreCase("%%")) {
                    liveData = dao.getInventoryProductDao().searchLists(query);
                } else {
                    liveData = dao.getInventoryProductDao().getAllLists();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This returns null when no database exists for userId or the lookup throws, so callers
        // must check for null.
        return liveData;
    }
}
