/*
 * Gson type token for List<TransactionProduct>; revertTransactionProducts uses it to serialize the
 * stored product rows.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class ReloadTransactionProductListType extends TypeToken<List<TransactionProduct>> {
    }
