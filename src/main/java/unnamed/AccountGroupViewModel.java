package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;

/**
 * Account groups for the account group screen and the account group selection dialog.
 */
public final class AccountGroupViewModel extends AndroidViewModel {

    public AccountGroupViewModel(Application application) {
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

    public final LiveData getAccountGroups(AccountFilter filter, String search, String businessId) {
        String like = pattern(search);
        AccountGroupDao2 dao = database(businessId).getAccountGroupDao2();
        return like == null ? dao.getAllLive() : dao.getLiveSearch(like);
    }
}
