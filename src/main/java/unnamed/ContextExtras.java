/*
 * Holds a set of extras keyed by object identity, plus a builder that stages changes and produces
 * new instances. The builder starts from a base instance. put goes into an overlay map created on
 * demand, and remove copies the base before deleting, so the original instance keeps its entries.
 * build merges base entries under the overlay. Equality and hashing compare key/value pairs, with
 * keys matched by reference.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.IdentityHashMap;
import java.util.Map;

public final class ContextExtras {
    public static final ContextExtras EMPTY = new ContextExtras(new IdentityHashMap());
    /**
     * Keys are compared with ==, so two Key objects with the same name are different entries.
     */
    public final IdentityHashMap<ContextExtras.Key<?>, Object> extras;

    public ContextExtras(IdentityHashMap<ContextExtras.Key<?>, Object> extras) {
        this.extras = extras;
    }

    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    public static final class Builder {
        public ContextExtras base;
        public IdentityHashMap<ContextExtras.Key<?>, Object> mutableExtras;

        public Builder(ContextExtras base) {
            this.base = base;
        }

        public void put(ContextExtras.Key<?> key, Object value) {
            // The overlay is created on the first put only. Until then, build returns the base
            // itself.
            if (mutableExtras == null) {
                mutableExtras = new IdentityHashMap<>(1);
            }
            mutableExtras.put(key, value);
        }

        public void remove(ContextExtras.Key<?> key) {
            if (base.extras.containsKey(key)) {
                // copy-on-write
                IdentityHashMap<ContextExtras.Key<?>, Object> baseExtras =
                        new IdentityHashMap<>(base.extras);
                baseExtras.remove(key);
                base = new ContextExtras(baseExtras);
            }
            // The key is also dropped from the overlay, so a value staged earlier does not come
            // back in build.
            if (mutableExtras != null) {
                mutableExtras.remove(key);
            }
        }

        public ContextExtras build() {
            if (mutableExtras == null) {
                return base;
            }
            // Base entries are copied only where the overlay has no value for that key, so staged
            // values win. Base {a=1,b=2} with put(a,9) builds {a=9,b=2}.
            for (Map.Entry<Key<?>, Object> entry : base.extras.entrySet()) {
                if (!mutableExtras.containsKey(entry.getKey())) {
                    mutableExtras.put(entry.getKey(), entry.getValue());
                }
            }
            base = new ContextExtras(mutableExtras);
            // Clearing the overlay keeps later puts from changing the map now held by the returned
            // instance.
            mutableExtras = null;
            return base;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContextExtras otherExtras = (ContextExtras) o;
        IdentityHashMap<ContextExtras.Key<?>, Object> otherExtrasMap = otherExtras.extras;
        if (extras.size() != otherExtrasMap.size()) {
            return false;
        }
        for (Map.Entry<ContextExtras.Key<?>, Object> entry : extras.entrySet()) {
            if (!otherExtrasMap.containsKey(entry.getKey())) {
                return false;
            }
            if (!Objects.equal(entry.getValue(), otherExtrasMap.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int extrasHashcode = 0;
        // Sums a hash per entry, so the result does not depend on iteration order. Key has no
        // hashCode override, so its share is its identity hash.
        for (Map.Entry<ContextExtras.Key<?>, Object> entry : extras.entrySet()) {
            extrasHashcode += Objects.hashCode(entry.getKey(), entry.getValue());
        }
        return extrasHashcode;
    }

    @Override
    public String toString() {
        return extras.toString();
    }
}
