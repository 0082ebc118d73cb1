/*
 * Looks up a TransportBackend by string key; implementations decide the mapping.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.TransportBackend;

public interface StringKeyLookup {
    public TransportBackend get(String key);
}
