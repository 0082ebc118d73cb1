/*
 * Gson type token for a HashMap with String keys and String values.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringMapTypeToken2 :TypeToken<HashMap<String, String>>()
