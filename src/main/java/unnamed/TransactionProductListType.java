/*
 * Gson type token for List<TransactionProduct>; postTransaction uses it to serialize the incoming
 * transaction lines.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class TransactionProductListType extends TypeToken<List<TransactionProduct>> {
}
