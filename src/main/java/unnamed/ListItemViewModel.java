package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;

/**
 * Items of one list for the list item screen and the list item selection dialog.
 */
public final class ListItemViewModel extends AndroidViewModel {

    public ListItemViewModel(Application application) {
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

    public final LiveData getListItems(String search, String listId, String businessId) {
        String like = pattern(search);
        ListInfoDao dao = database(businessId).getListInfoDao();
        return like == null ? dao.loadListInfo(listId) : dao.loadListInfoByName(listId, like);
    }
}
