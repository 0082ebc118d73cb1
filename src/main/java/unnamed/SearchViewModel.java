package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.itemmodels.UnitItem;

import java.util.List;

/**
 * Units of one business for the unit list screen, filtered by name.
 */
public final class SearchViewModel extends AndroidViewModel {

	private final BusinessRepository repository;

	public SearchViewModel(Application application) {
		super(application);
		repository = BusinessRepository.getInstance();
	}

	public final LiveData<List<UnitItem>> search(String query, String businessId) {
		DatabaseManager databaseManager = repository.getDatabaseManager();

		String q = "%" + query + "%";

		// This stays null if the lookup throws, so callers must handle a null result.
		LiveData<List<UnitItem>> result = null;

		try {
			// A pattern that is empty or just "%%" (in any case) has no search text, so all
			// units are loaded instead.
			result = !q.isEmpty() && !q.equalsIgnoreCase("%%")
					? databaseManager.findAppDatabase(businessId).getCustomerDao().getUnitsLikeName(q)
					: databaseManager.findAppDatabase(businessId).getCustomerDao().getAllUnits();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}
