package unnamed;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.CountryItemModel;

import java.util.ArrayList;

/**
 * Countries for the country selection dialog, from the business database, where the first bottom
 * navigation copies them and the page's CountryDialog reads them.
 */
public final class GsonWrapper extends AndroidViewModel {

    public GsonWrapper(Application application) {
        super(application);
    }

    public final LiveData search(String text) {
        String like = text == null || text.trim().isEmpty() ? null : "%" + text.trim() + "%";
        AppDatabase db = BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(AppUtils.getActiveBusinessId());
        return db.getInvalidationTracker().createLiveData(new String[]{"countries"}, () -> {
            ArrayList<CountryItemModel> countries = new ArrayList<>();
            try (Cursor cursor = db.query("SELECT countryId, name FROM countries WHERE name LIKE ? ORDER BY name", new Object[]{like == null ? "%" : like})) {
                while (cursor.moveToNext()) {
                    CountryItemModel country = new CountryItemModel();
                    country.setCountryId(cursor.getString(0));
                    country.setName(cursor.getString(1));
                    countries.add(country);
                }
            }
            return countries;
        });
    }
}
