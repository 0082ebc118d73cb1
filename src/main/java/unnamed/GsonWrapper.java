package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

/**
 * Countries from the device's master database for the country selection dialog.
 */
public final class GsonWrapper extends AndroidViewModel {

    public GsonWrapper(Application application) {
        super(application);
    }

    public final LiveData search(String text) {
        String like = text == null || text.trim().isEmpty() ? null : "%" + text.trim() + "%";
        CountryQueries dao = BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().countryDao();
        return like == null ? dao.observeCountries() : dao.observeCountriesByName(like);
    }
}
