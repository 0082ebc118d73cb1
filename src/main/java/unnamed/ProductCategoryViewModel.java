package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;

/**
 * Product categories for the category screen and the category selection dialog.
 */
public final class ProductCategoryViewModel extends AndroidViewModel {

    public ProductCategoryViewModel(Application application) {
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

    public final LiveData searchCategories(String search, String businessId) {
        String like = pattern(search);
        ProductCategoryDao dao = database(businessId).getProductCategoryDao();
        return like == null ? dao.observeAll() : dao.observeSearch(like);
    }
}
