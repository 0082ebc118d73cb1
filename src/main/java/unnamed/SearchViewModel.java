package unnamed;

import com.google.gson.annotations.SerializedName;
import android.app.Application;

import java.util.List;

public final class SearchViewModel extends BaseViewModel {

	@SerializedName("repository") private BusinessRepository repository;

	public SearchViewModel(Application application) {
		super(application);
		repository = BusinessRepository.getInstance();
	}

	public final LiveData<List<StockReport2>> search(String query, String odooOrigin) {
		DatabaseManager databaseManager = repository.getDatabaseManager();

		String q = SqlBuilder.concat("%", query, "%", databaseManager);

		// This stays null if the lookup throws, so callers must handle a null result.
		MutableLiveData result = null;

		try {
			// A pattern that is empty or just "%%" (in any case) has no search text, so all
			// reports are loaded instead.
			result = !q.isEmpty() && !q.equalsIgnoreCase("%%")
					? databaseManager.findAppDatabase(odooOrigin).stockReportDao().search(q)
					: databaseManager.findAppDatabase(odooOrigin).stockReportDao().getAll();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}
