package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;

/**
 * Accounts for the account list screen and the account selection dialog.
 */
public final class AccountViewModel extends AndroidViewModel {

    public AccountViewModel(Application application) {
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

    public final LiveData getAccounts(AccountFilter filter, String search, String businessId) {
        return database(businessId).getAccountRepository().searchAccountItems(search, filter);
    }

    public final LiveData loadAccounts(AccountFilter2 filter, String businessId) {
        return database(businessId).getAccountRepository().findAccountModels(filter);
    }
}
