package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Carries the generic List<AccountSaleRow> type for the report's Gson list conversions.
 */
class BalanceEntryListType extends TypeToken<List<AccountSaleRow>> {
    public BalanceEntryListType() {
    }
}
