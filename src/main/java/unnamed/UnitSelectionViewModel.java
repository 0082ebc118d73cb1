package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;
import java.util.List;

import androidx.lifecycle.Transformations;
import kotlin.Pair;

/**
 * Units for the unit selection dialog; each result comes with whether the query succeeded.
 */
public final class UnitSelectionViewModel extends AndroidViewModel {

    public UnitSelectionViewModel(Application application) {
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

    public final LiveData<Pair<Boolean, List>> search(String query, String businessId) {
        String like = pattern(query);
        CustomerDao dao = database(businessId).getCustomerDao();
        LiveData<List> units = like == null ? dao.getAllUnits() : dao.getUnitsLikeName(like);
        return Transformations.map(units, list -> new Pair<>(list != null, list));
    }
}
