/*
 * Gson type token for List<InventoryProduct>; revertTransactionProducts uses it to reparse stored
 * product JSON into batch objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class ReloadTransactionProductBatchListType extends TypeToken<List<InventoryProduct>> {
}
