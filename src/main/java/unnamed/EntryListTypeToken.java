package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Carries the generic List<SaleAccountRow> type for the report's Gson list conversions.
 */
class EntryListTypeToken extends TypeToken<List<SaleAccountRow>> {
    public EntryListTypeToken() {
    }
}
