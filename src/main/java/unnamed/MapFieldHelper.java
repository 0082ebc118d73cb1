/*
 * Map-field schema that treats opaque objects as MapFieldData with a mutable flag. New maps are
 * mutable copies of the shared empty map, and freeze clears the flag. merge copies a frozen target
 * before writing into it. The serialized size of a map field is summed entry by entry, using the
 * codec's metadata and the field's tag size.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapFieldHelper implements MapSchema {
    @Override
    public final MapFieldData asMap(Object obj) {
        return (MapFieldData) obj;
    }

    @Override
    public final MapFieldData asMutableMap(Object obj) {
        return (MapFieldData) obj;
    }

    @Override
    public final MapFieldData emptyMap() {
        return MapFieldData.EMPTY.mutableCopy();
    }

    @Override
    public final Object freeze(Object obj) {
        ((MapFieldData) obj).mutable = false;
        return obj;
    }

    @Override
    public final MapEntryCodec.Metadata<?, ?> getMetadata(Object obj) {
        return ((MapEntryCodec) obj).metadata;
    }

    @Override
    public final int getSerializedSize(int i, Object obj, Object obj2) {
        MapFieldData map = (MapFieldData) obj;
        MapEntryCodec codec = (MapEntryCodec) obj2;
        // An empty map adds no bytes, not even a tag.
        if (map.isEmpty()) {
            return 0;
        }
        int i2 = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            codec.getClass();
            int tagSize = WireSizes.tagSize(i);
            int entrySize = MapEntryCodec.computeSerializedSize(codec.metadata, key, entry.getValue());
            // The running total in i2 grows with each entry, from that entry's tag size and its
            // encoded key/value size.
            tagSize = ErrorLogger.sumSizes(entrySize, entrySize, tagSize, i2);
            i2 = tagSize;
        }
        return i2;
    }

    @Override
    public final boolean isImmutable(Object obj) {
        return !((MapFieldData) obj).mutable;
    }

    @Override
    public final MapFieldData merge(Object obj, Object obj2) {
        MapFieldData map = (MapFieldData) obj;
        MapFieldData other = (MapFieldData) obj2;
        // An empty source map returns the original unchanged, even when it is frozen.
        if (!other.isEmpty()) {
            // A frozen target is copied first, so its contents are never changed in place.
            MapFieldData target = !map.mutable ? map.mutableCopy() : map;
            target.ensureMutable();
            if (!other.isEmpty()) {
                target.putAll(other);
            }
            map = target;
        }
        return map;
    }
}
