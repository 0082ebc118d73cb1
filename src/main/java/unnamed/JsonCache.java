package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Global in-memory cache of JSON objects keyed by string.
 */
public final class JsonCache {

    /**
     * Shared by every caller; the concurrent map lets threads read and write without external
     * locking, but rejects null keys and values.
     */
    public static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap();
}
