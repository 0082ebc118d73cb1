/*
 * Type token that captures List<TransactionProduct>, so Gson keeps the element type when
 * deserializing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class TransactionListHolder extends TypeToken<List<TransactionProduct>> {
    public TransactionListHolder() {
    }
}
