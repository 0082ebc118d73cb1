/*
 * Captures the List<InventoryProduct> type so Gson can deserialize a JSON array into that list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class InventoryProductListToken extends TypeToken<List<InventoryProduct>> {
    public InventoryProductListToken() {
    }
}
