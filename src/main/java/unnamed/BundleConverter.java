/*
 * Converts a JSONObject into an Android Bundle by walking its keys and choosing a writer for each
 * value. Nested JSONObjects become nested Bundles, through recursion. JSONObject.NULL entries are
 * dropped. Every other value is looked up, by its exact runtime class, in the static valueSetters
 * table. A class with no entry makes the whole conversion fail with IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BundleConverter {
    public interface BundleSetter {
        public void put(Bundle bundle, String key, Object value2) throws JSONException;
    }

    /**
     * Keyed by exact class, not by supertype, so a subclass or any type not listed here (Float,
     * for instance) finds no setter and is reported as unsupported.
     */
    public final static HashMap<Class<?>, BundleSetter> valueSetters;

    static {
        HashMap<Class<?>, BundleSetter> hashMap = new HashMap<>();
        valueSetters = hashMap;
        hashMap.put(Boolean.class, (bundle, key, value2) -> bundle.putBoolean(key, (Boolean) value2));
        valueSetters.put(Integer.class, (bundle, key, value2) -> bundle.putInt(key, (Integer) value2));
        valueSetters.put(Long.class, (bundle, key, value2) -> bundle.putLong(key, (Long) value2));
        valueSetters.put(Double.class, (bundle, key, value2) -> bundle.putDouble(key, (Double) value2));
        valueSetters.put(String.class, (bundle, key, value2) -> bundle.putString(key, (String) value2));
        // A String[] key is registered, but its setter only throws, so such a value is rejected
        // rather than stored.
        valueSetters.put(String[].class, (bundle, key, value2) -> {
            throw new IllegalArgumentException("Unexpected type from JSON");
        });
        // Only arrays of strings can be stored; anything else is rejected.
        valueSetters.put(JSONArray.class, (bundle, key, value2) -> {
            JSONArray jsonArray = (JSONArray) value2;
            ArrayList<String> list = new ArrayList<>();
            // An empty array still stores an empty list under the key, so the key is present in
            // the Bundle.
            if (jsonArray.length() == 0) {
                bundle.putStringArrayList(key, list);
                return;
            }
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                Object item = jsonArray.get(i);
                if (!(item instanceof String)) {
                    // The first non-string element aborts the conversion; elements already added
                    // are discarded with the local list.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected type in an array: ", item.getClass()));
                }
                list.add((String) item);
            }
            bundle.putStringArrayList(key, list);
        });
    }

    /**
     * Example: {"a":1,"b":{"c":"x"},"d":null} gives a Bundle with int a=1 and a nested Bundle b
     * holding string c="x". Key d is skipped.
     */
    public final static Bundle toBundle(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Bundle bundle = new Bundle();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();

            Object value2 = jsonObject.get(key);
            // Null values are skipped before the class lookup, which would otherwise find no
            // setter for JSONObject.NULL and throw.
            if (value2 == JSONObject.NULL) {
                continue;
            }
      else  if (value2 instanceof JSONObject) {
                bundle.putBundle(key, toBundle((JSONObject) value2));
            } else {

                BundleSetter setter = valueSetters.get(value2.getClass());
                if (setter == null) {
                    throw new IllegalArgumentException(Intrinsics.stringPlus("Unsupported type: ", value2.getClass()));
                }
                Intrinsics.checkNotNullExpressionValue(key, "key");
                setter.put(bundle, key, value2);
            }
        }
        return bundle;
    }

}
