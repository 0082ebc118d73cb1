/*
 * Captures the generic type List<AccountPurchaseRow> so Gson can read a JSON array into that exact
 * list type.
 */
package unnamed;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AmountEntryListType extends TypeToken<List<AccountPurchaseRow>> {
    public AmountEntryListType() {
    }
}
