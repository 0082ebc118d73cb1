package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

/**
 * States from the device's master database for the state selection dialog.
 */
public final class StateSelectionViewModel extends AndroidViewModel {

    public StateSelectionViewModel(Application application) {
        super(application);
    }

    public final LiveData search(String text) {
        String like = text == null || text.trim().isEmpty() ? null : "%" + text.trim() + "%";
        GroupDao dao = BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().masterBusinessInfoDao();
        return like == null ? dao.getAllGroupItems() : dao.getGroupById(like);
    }
}
