package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;
import java.util.List;

/**
 * Transaction types for the transaction type screen and the transaction type selection dialog.
 */
public final class SelectionViewModel extends AndroidViewModel {

    public SelectionViewModel(Application application) {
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

    public final LiveData search(int typeId, String search, String businessId) {
        String like = pattern(search);
        BusinessDao dao = database(businessId).getBusinessDao();
        return like == null ? dao.observeNamesByTypeIds(new int[]{typeId}) : dao.observeNamesByTypeIdsAndName(like, new int[]{typeId});
    }

    public final LiveData search(int[] typeIds, List<String> excludedNames, String search, String businessId) {
        return database(businessId).getBusinessDao().searchTypes(search, excludedNames, typeIds);
    }
}
