package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Carries the generic List<AccountBalance> type for the report's Gson list conversions.
 */
class ProfitLossListType extends TypeToken<List<AccountBalance>> {
    public ProfitLossListType() {
    }
}
