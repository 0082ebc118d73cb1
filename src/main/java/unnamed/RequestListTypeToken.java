/*
 * Gives Gson the generic List<String> type when setRequestList parses incoming JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RequestListTypeToken extends TypeToken<List<String>> {
    public RequestListTypeToken() {
    }
}
