package unnamed;

import com.bribebex.app.dbroom.itemmodels.PriceListWithProduct;

import java.util.ArrayList;

public abstract class NumberSeriesDao {

    public abstract ArrayList getAllPriceLists();

    public abstract PriceListWithProduct findPriceListWithProducts(String priceListId);

    public abstract ArrayList getPriceListProducts(String workflowId);

    /**
     * Returns null when no list exists or any query throws; errors are printed, not propagated.
     */
    public PriceListWithProduct loadPriceList(String priceListId) {
        PriceListWithProduct priceList = null;
        try {
            priceList = findPriceListWithProducts(priceListId);
            // Products are queried with the same id even when no price list is found.
            final ArrayList queryPriceListProducts = getPriceListProducts(priceListId);
            if (priceList != null) {
                priceList.setPriceListProducts(queryPriceListProducts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return priceList;
    }

}
