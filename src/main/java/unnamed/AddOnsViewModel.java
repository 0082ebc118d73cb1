/*
 * Looks up add-ons in one of several Room databases and returns them as LiveData from the currency
 * DAO. The database is chosen by a database id through the shared repository's DatabaseManager.
 * Both methods wrap the search text in % wildcards to form a LIKE pattern, and switch to an
 * unfiltered query when the text is empty. Neither method throws: an unknown database or any
 * exception leaves the result null, so callers must check before observing.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.AddOnsItemModel;

import java.util.List;

public final class AddOnsViewModel extends AndroidViewModel {

    private final BusinessRepository repository;

    public AddOnsViewModel(Application application) {
        super(application);
        this.repository = BusinessRepository.getInstance();
    }

    /**
     * Example: productId 7 with "cola" runs searchAddOnsByGroup(7, "%cola%"), while "" gives "%%"
     * and runs getAddOnsByGroup(7); a null text becomes "%null%" and is searched as written.
     */
    public final LiveData<List<AddOnsItemModel>> getAddOnsForProduct(int productId, String searchText, String databaseId) {
        DatabaseManager mDatabaseManager = this.repository.getDatabaseManager();
        String pattern = "%" + searchText + "%";
        LiveData<List<AddOnsItemModel>> storeLiveData = null;
        try {
            System.out.println("getAddOnsList");
            AppDatabase appRoomDatabase = mDatabaseManager.findAppDatabase(databaseId);
            if (appRoomDatabase != null) {
                // An empty search text ("%%") lists every add-on of the product
                if (!pattern.isEmpty() && !pattern.equalsIgnoreCase("%%")) {
                    storeLiveData = appRoomDatabase.getCurrencyDao().searchAddOnsByGroup(productId, pattern);
                } else {
                    storeLiveData = appRoomDatabase.getCurrencyDao().getAddOnsByGroup(productId);
                }
            }
        } catch (Exception e) {
            // The exception is only printed, so the method returns null in this case.
            e.printStackTrace();
        }
        return storeLiveData;
    }

    /**
     * Same flow as getAddOnsForProduct but across all products: searchAddOnsByName when there is
     * text, getAllAddOns when there is none.
     */
    public final LiveData<List<AddOnsItemModel>> searchAddOns(String searchText, String databaseId) {
        DatabaseManager mDatabaseManager = this.repository.getDatabaseManager();
        String pattern = "%" + searchText + "%";
        LiveData<List<AddOnsItemModel>> storeLiveData = null;
        try {
            System.out.println("getAddOnsList");
            AppDatabase appRoomDatabase = mDatabaseManager.findAppDatabase(databaseId);
            if (appRoomDatabase != null) {
                // An empty search text ("%%") lists every add-on
                if (!pattern.isEmpty() && !pattern.equalsIgnoreCase("%%")) {
                    storeLiveData = appRoomDatabase.getCurrencyDao().searchAddOnsByName(pattern);
                } else {
                    storeLiveData = appRoomDatabase.getCurrencyDao().getAllAddOns();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return storeLiveData;
    }
}
