/*
 * Insertion-ordered map whose mutable flag guards clear, put, putAll and remove, each throwing
 * UnsupportedOperationException once the flag is false; EMPTY is a shared instance frozen at class
 * load. Keys and values may not be null, and equals and hashCode treat byte-array values by
 * content, so separate arrays holding the same bytes match.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    public static final ImmutableLinkedHashMap EMPTY;
    /**
     * True from the no-arg constructor; the copy constructor leaves it false, so such a copy stays
     * frozen until the flag is set.
     */
    public boolean mutable;

    static {
        ImmutableLinkedHashMap immutableLinkedHashMap = new ImmutableLinkedHashMap();
        EMPTY = immutableLinkedHashMap;
        immutableLinkedHashMap.mutable = false;
    }

    public ImmutableLinkedHashMap() {
        this.mutable = true;
    }

    // Byte arrays are hashed by content, not by identity
    public static int computeHash(Object obj) {
        if (!(obj instanceof byte[])) {
            // Protobuf lite enum values throw instead of hashing; a null obj throws
            // NullPointerException at hashCode.
            if (obj instanceof Internal.EnumLite) {
                throw new UnsupportedOperationException();
            }
            return obj.hashCode();
        }
        byte[] bArr = (byte[]) obj;
        int length = bArr.length;
        // Seeded with the length, then each signed byte is folded in: {1, 2} gives 2, then 2*31+1
        // = 63, then 63*31+2 = 1955; a zero result becomes 1, so an empty array hashes to 1.
        int hash = length;
        for (int i = 0; i < length; i++) {
            hash = (hash * 31) + bArr[i];
        }
        return hash == 0 ? 1 : hash;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final ImmutableLinkedHashMap<K, V> mutableCopy() {
        ImmutableLinkedHashMap<K, V> immutableLinkedHashMap = isEmpty() ? new ImmutableLinkedHashMap<>() : new ImmutableLinkedHashMap<>(this);
        // Required because the copy constructor leaves the flag false; the copy is shallow and
        // shares keys and values with this map.
        immutableLinkedHashMap.mutable = true;
        return immutableLinkedHashMap;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the immutable Collections.emptySet instead of its live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // A byte[] value matches only another byte[] with equal contents; other values use
            // their own equals.
            if (value instanceof byte[]) {
                if (!(obj2 instanceof byte[])) {
                    return false;
                }
                if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int i = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Summing value-hash XOR key-hash per entry makes the result independent of insertion
            // order.
            i += computeHash(entry.getValue()) ^ computeHash(entry.getKey());
        }
        return i;
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final V put(K k, V v) {
        checkMutable();
        // getClass() throws NullPointerException on a null key or value before anything is stored.
        k.getClass();
        v.getClass();
        return super.put(k, v);
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // All entries are checked before super.putAll, so one null leaves this map unchanged.
        for (Object obj : map.keySet()) {
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.LinkedHashMap, java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    public ImmutableLinkedHashMap(Map<? extends K, ? extends V> map) {
        super(map);
    }
}
