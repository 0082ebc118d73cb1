/*
 * Gson type token that keeps List<TransactionProduct> available despite generic erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class ItemListTypeToken2 extends TypeToken<List<TransactionProduct>> {
    public ItemListTypeToken2() {}
}
