/*
 * Composite key of up to three classes, compared by value so it can serve as a map key.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same runtime class; first and second must be non-null, while third
        // may be null on either side.
        if (obj != null && MultiClassKey.class == obj.getClass()) {
            MultiClassKey multiClassKey = (MultiClassKey) obj;
            return this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second) && Util.bothNullOrEqual(this.third, multiClassKey.third);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as (first * 31 + second) * 31 + third, with 0 for a null third. The fields are
        // public and mutable, so changing one after insertion into a hash map changes its hash.
        int hashCode = this.first.hashCode() * 31;
        int hashCode2 = this.second.hashCode();
        Class<?> cls = this.third;
        return ((hashCode + hashCode2) * 31) + (cls != null ? cls.hashCode() : 0);
    }
}
