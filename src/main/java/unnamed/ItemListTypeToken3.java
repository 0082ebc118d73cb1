/*
 * Captures List<AccountPurchaseRow> as a Gson TypeToken so the element type survives erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class ItemListTypeToken3 extends TypeToken<List<AccountPurchaseRow>> {
   public ItemListTypeToken3() {
   }
}
