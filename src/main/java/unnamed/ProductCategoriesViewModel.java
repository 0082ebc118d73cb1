package unnamed;

import com.google.gson.annotations.SerializedName;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.ProductVariantsItemModel;

import java.util.List;

/**
 * ViewModel that exposes product variants from the vendor's database.
 */
public final class ProductCategoriesViewModel extends AndroidViewModel {
    @SerializedName("repository")
    private BusinessRepository repository;
    public ProductCategoriesViewModel(Application app) {
        super(app);
        repository = BusinessRepository.getInstance();
    }

    /**
     * Returns null when there is no database for vendorId or the lookup throws.
     */
    public final LiveData<List<ProductVariantsItemModel>> getProductCategories(String search, String currentVendorId, String vendorId) {
        LiveData itemModelObservableField = null;
        String regex = "%";

        search = SqlBuilder.concat(search, regex);
        // A trailing % makes the vendor id match as a prefix, e.g. "v12" becomes "v12%".
        currentVendorId = currentVendorId + regex;

        DatabaseManager databaseManager = this.repository.getDatabaseManager();



        try {
            System.out.println("getProductCategoriesList 2");
            AppDatabase appDatabase = databaseManager.findAppDatabase(vendorId);

            if(appDatabase != null){
                // currentVendorId is never empty after the % is appended, so the unfiltered list
                // is returned only when search equals "%%", ignoring case.
                if(!search.isEmpty() && !search.equalsIgnoreCase("%%") || !currentVendorId.isEmpty() && !search.equalsIgnoreCase("%%")){
                    itemModelObservableField = appDatabase.getProductDao().searchProductsByNameAndCategory(search, currentVendorId);
                } else {
                    itemModelObservableField = appDatabase.getProductDao().getAllProductsWithVariants();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return itemModelObservableField;
    }
}
