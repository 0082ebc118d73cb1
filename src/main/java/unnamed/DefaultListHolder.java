/*
 * Captures List<SaleAccountRow> as a generic type so Gson can deserialize such lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class DefaultListHolder extends TypeToken<List<SaleAccountRow>> {
    public DefaultListHolder() {}
}
