/*
 * Captures the generic type List<SaleAccountRow> so that Gson can deserialize into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class ItemListTypeToken extends TypeToken<List<SaleAccountRow>> {
    public ItemListTypeToken() {
    }
}
