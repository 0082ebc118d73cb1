/*
 * Gson type token for List<InventoryProduct>; postTransaction uses it to reparse line JSON into
 * batch copies.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class TransactionProductBatchListType extends TypeToken<List<InventoryProduct>> {

}
