package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Carries the generic List<SaleAccountRow> type for the report's Gson list conversions.
 */
class EntryListToken extends TypeToken<List<SaleAccountRow>> {
    public EntryListToken() {
    }
}
