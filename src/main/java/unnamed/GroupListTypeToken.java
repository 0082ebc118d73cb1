package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Carries the generic List<AccountPurchaseRow> type for the report's Gson list conversions.
 */
class GroupListTypeToken extends TypeToken<List<AccountPurchaseRow>> {
    public GroupListTypeToken() {
    }
}
