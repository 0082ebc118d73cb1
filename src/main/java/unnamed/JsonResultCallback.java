/*
 * Callback that receives a JSON object together with a boolean flag.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResultCallback {
    void onJsonResult(JSONObject json, boolean flag);
}
