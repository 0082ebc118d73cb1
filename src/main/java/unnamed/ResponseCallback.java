/*
 * Forwards a JSON lookup result to the web layer by calling callWebScript on the activity's action
 * fragment for the stored event name. Every opcode branch runs the same steps, so the opcode does
 * not change behaviour. When the boolean is true, the id and name are sent as null. Otherwise they
 * are read from the JSON. In both cases the owner's two cached values for the event name go with
 * them.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements JsonResultCallback {
    /**
     * Picks the switch branch, but all branches are identical.
     */
    public final int opcode;

    /**
     * Supplies the activity whose action fragment receives the call, plus the cached values keyed
     * by event name.
     */
    public final ActionHandler owner;
    /**
     * Used both as the script's event name and as the key for the owner's cached values.
     */
    public final String eventName;

    public ResponseCallback(final ActionHandler owner, final String eventName, final int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.eventName = eventName;
    }

    /**
     * If the action fragment is null, the result is dropped without any call or error.
     */
    @Override
    public final void onJsonResult(final JSONObject jsonObject, final boolean b) {
        final int opcode = this.opcode;
        final ActionHandler owner = this.owner;
        final String eventName = this.eventName;
        switch (opcode) {
            case 4: {
                // The fragment is read at callback time, not at construction, so it reflects the
                // activity's current state.
                final WebBridge m = owner.activity.actionFragment;
                if (m != null) {
                    try {
                        // True sends null id and name, and the JSON object is not read.
                        if (b) {
                            m.getActionHandler().callWebScript(eventName, null, null, owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                        else {
                            // When the boolean is false, the JSON object must be non-null and have
                            // both keys; a missing key throws JSONException, which is printed, and
                            // the script is not called.
                            m.getActionHandler().callWebScript(eventName, jsonObject.getString("id"), jsonObject.getString("name"), owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                    }
                    catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            }
            // Same handling as case 4.
            case 3: {
                final WebBridge m2 = owner.activity.actionFragment;
                if (m2 != null) {
                    try {
                        if (b) {
                            m2.getActionHandler().callWebScript(eventName, null, null, owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                        else {
                            m2.getActionHandler().callWebScript(eventName, jsonObject.getString("id"), jsonObject.getString("name"), owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                    }
                    catch (JSONException ex2) {
                        ex2.printStackTrace();
                    }
                }
                break;
            }
            // Same handling as case 4.
            case 2: {
                final WebBridge m3 = owner.activity.actionFragment;
                if (m3 != null) {
                    try {
                        if (b) {
                            m3.getActionHandler().callWebScript(eventName, null, null, owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                        else {
                            m3.getActionHandler().callWebScript(eventName, jsonObject.getString("id"), jsonObject.getString("name"), owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                    }
                    catch (JSONException ex3) {
                        ex3.printStackTrace();
                    }
                }
                break;
            }
            // Same handling as case 4.
            case 1: {
                final WebBridge m4 = owner.activity.actionFragment;
                if (m4 != null) {
                    try {
                        if (b) {
                            m4.getActionHandler().callWebScript(eventName, null, null, owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                        else {
                            m4.getActionHandler().callWebScript(eventName, jsonObject.getString("id"), jsonObject.getString("name"), owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                    }
                    catch (JSONException ex4) {
                        ex4.printStackTrace();
                    }
                }
                break;
            }
            // Same handling as case 4.
            case 0: {
                final WebBridge m5 = owner.activity.actionFragment;
                if (m5 != null) {
                    try {
                        if (b) {
                            m5.getActionHandler().callWebScript(eventName, null, null, owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                        else {
                            m5.getActionHandler().callWebScript(eventName, jsonObject.getString("id"), jsonObject.getString("name"), owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                    }
                    catch (JSONException ex5) {
                        ex5.printStackTrace();
                    }
                }
                break;
            }
            // Any other opcode gets the same handling as case 4.
            default: {
                final WebBridge m6 = owner.activity.actionFragment;
                if (m6 != null) {
                    try {
                        if (b) {
                            m6.getActionHandler().callWebScript(eventName, null, null, owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                        else {
                            m6.getActionHandler().callWebScript(eventName, jsonObject.getString("id"), jsonObject.getString("name"), owner.getCachedValue(eventName), owner.getSecondaryCachedValue(eventName));
                        }
                    }
                    catch (JSONException ex6) {
                        ex6.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
