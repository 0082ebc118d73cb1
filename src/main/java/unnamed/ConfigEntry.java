/*
 * Parses a JSON object of named settings into ConfigEntry objects and collects them in a static,
 * shared CopyOnWriteArraySet. Each entry keeps its top-level JSON key, its "v" string and its "k"
 * string split on commas. The accessors run under CrashShieldHandler: if the class or instance is
 * already flagged as crashing, or the call throws, they return null instead of the value.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class ConfigEntry {
    /**
     * ConfigEntry does not override equals, so this set compares entries by identity, and parsing
     * the same JSON twice adds a second copy of each entry.
     */
    public static final CopyOnWriteArraySet entries = new CopyOnWriteArraySet();
    public final String key;
    public final String value;
    public final List<String> values;

    public ConfigEntry(String key, List values, String value) {
        this.key = key;
        this.value = value;
        this.values = values;
    }

    public static final CopyOnWriteArraySet getEntries() {
        if (CrashShieldHandler.isObjectCrashing(ConfigEntry.class)) {
            return null;
        }
        try {
            return entries;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ConfigEntry.class);
            return null;
        }
    }

    public final ArrayList getValues() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            // Returns a fresh ArrayList on each call, so callers can change the result without
            // touching the stored list.
            return new ArrayList(this.values);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public final String getKey() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.key;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public static final class Parser {
        public static void parseAll(JSONObject json) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // optJSONObject yields null for keys whose value is not a JSON object, so those
                // keys are skipped.
                JSONObject entryJson = json.optJSONObject(next);
                if (entryJson != null) {
                    String keyList = entryJson.optString("k");
                    String entryValue = entryJson.optString("v");
                    // optString returns an empty string when "k" is absent, and this check drops
                    // such entries; a list such as "a,,b" splits into three values, the middle one
                    // empty.
                    if (keyList.length() != 0) {
                        // "k" holds a comma-separated list of values
                        ConfigEntry.getEntries().add(new ConfigEntry(next, StringsKt.split(keyList, new String[]{","}, false, 0), entryValue));
                    }
                }
            }
        }
    }

    // Members that the report code calls.
}
