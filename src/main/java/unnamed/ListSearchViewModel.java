/*
 * View model that fetches a user's lists as LiveData. It takes the per-user database from the
 * shared BusinessRepository's DatabaseManager and picks a filtered or an unfiltered query from the
 * search text.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.ListModel;

import java.util.List;

public final class ListSearchViewModel extends AndroidViewModel {
    private final BusinessRepository repository;

    public ListSearchViewModel(Application application) {
        super(application);
        repository = BusinessRepository.getInstance();
    }

    public final LiveData<List<ListModel>> findLists(String searchQuery, String userId) {
        DatabaseManager databaseManager = repository.getDatabaseManager();
        // Wrapping turns "ab" into "%ab%"; a null searchQuery becomes "%null%" through string
        // concatenation.
        String query = "%" + searchQuery + "%";
        LiveData<List<ListModel>> liveData = null;
        try {
            System.out.println("getListsList");
            AppDatabase dao = databaseManager.findAppDatabase(userId);
            if (dao != null) {
                // After wrapping, query is never empty, so only an empty searchQuery, which gives
                // "%%", takes the unfiltered openSession branch.
                if (!query.isEmpty() && !query.equalsIgnoreCase("%%")) {
                    liveData = dao.getListQueryBase().prepareStatement(query);
                } else {
                    liveData = dao.getListQueryBase().openSession();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null if no database exists for userId or an exception was printed; callers must check
        // before observing.
        return liveData;
    }
}
