/*
 * Gson type token carrying List<SaleAccountRow> as the target type for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class SaleAccountListType extends TypeToken<List<SaleAccountRow>> {
    public SaleAccountListType() {}
}
