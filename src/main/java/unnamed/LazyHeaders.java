/*
 * Turns a map from header names to lists of lazily read values into a flat name-to-string map,
 * which is built on the first request and reused after that. The constructor wraps the given map
 * as read-only. getHeaders builds the flat map once, under a lock, using buildHeaders, which asks
 * each HeaderValue for its text and joins the non-empty texts with commas. Equality and hashing
 * use only the wrapped map, so two instances built from equal inputs are equal whether or not
 * either has built its cache. DefaultHeaders holds a shared map whose only possible entry is a
 * User-Agent taken from the http.agent system property.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {
    public final Map<String, List<HeaderValue>> headers;

    /**
     * Stays null until the first getHeaders call, and is volatile so that a thread which sees it
     * non-null also sees the fully built map.
     */
    public volatile Map<String, String> cachedHeaders;

    public static final class StringHeader implements HeaderValue {
        public final String value;

        public StringHeader(String value) {
            this.value = value;
        }

        @Override
        public final String getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof StringHeader) {
                return this.value.equals(((StringHeader) o).value);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.concat(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
        }
    }

    public LazyHeaders(Map<String, List<HeaderValue>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Double-checked locking: the unlocked check skips the lock once the cache exists, and the
        // second check inside the lock stops two racing callers from both building it.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    /**
     * Builds a fresh mutable map on each call. For a key mapped to StringHeader values "gzip" and
     * "br", the result holds "gzip,br". Empty values are skipped, and a key whose joined text is
     * empty gets no entry.
     */
    public final HashMap buildHeaders() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : this.headers.entrySet()) {
            List list = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String value = ((HeaderValue) list.get(i)).getValue();
                if (!TextUtils.isEmpty(value)) {
                    sb.append(value);
                    if (i != list.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String sb2 = sb.toString();
            if (!TextUtils.isEmpty(sb2)) {
                hashMap.put(entry.getKey(), sb2);
            }
        }
        return hashMap;
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    public static final class DefaultHeaders {
        public static final Map<String, List<HeaderValue>> DEFAULT_HEADERS;
        public Map<String, List<HeaderValue>> headers;

        static {
            String property = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(property)) {
                int length = property.length();
                StringBuilder sb = new StringBuilder(property.length());
                // control characters other than tab, and non-ASCII characters, become '?'
                for (int i = 0; i < length; i++) {
                    char charAt = property.charAt(i);
                    // Keeps tab (9) and the printable ASCII range 32 through 126.
                    if ((charAt > 31 || charAt == 9) && charAt < 127) {
                        sb.append(charAt);
                    } else {
                        sb.append('?');
                    }
                }
                property = sb.toString();
            }
            HashMap hashMap = new HashMap(2);
            if (!TextUtils.isEmpty(property)) {
                // When the property is missing or empty, DEFAULT_HEADERS stays an empty map.
                hashMap.put("User-Agent", Collections.singletonList(new StringHeader(property)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(hashMap);
        }
    }
}
