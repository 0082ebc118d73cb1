package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Carries the generic List<ItemRow> type for the report's Gson list conversions.
 */
class ItemRowListType extends TypeToken<List<ItemRow>> {
    public ItemRowListType() {
    }
}
