/*
 * Gives Gson the generic List<String> type when getRequestList reads the stored list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class RequestListLoadToken extends TypeToken<List<String>> {
    public RequestListLoadToken() {
    }
}
