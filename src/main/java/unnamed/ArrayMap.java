/*
 * Fills in the full java.util.Map surface on top of ListenerMap's storage. The compute,
 * computeIfAbsent, computeIfPresent, merge, forEach and replaceAll methods delegate to the
 * desugared default implementations in Map$_CC, which work through this map's own get, put and
 * remove. keySet, entrySet and values are lazily built views kept in one shared ArrayMapViews
 * holder. putAll reserves capacity once before inserting.
 */
package unnamed;

import j$.util.Map$_CC;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public class ArrayMap<K, V> extends ListenerMap<K, V> implements Map<K, V>, j$.util.Map {
    /**
     * Null until the first view accessor runs; after that the same holder, and each view it
     * caches, is returned on every later call.
     */
    public ArrayMapViews views;

    public ArrayMap() {
        super();
    }

    public ArrayMap(int size) {
        super(size);
    }

    /**
     * Copy constructor; a null source leaves the map empty instead of throwing.
     */
    public ArrayMap(ArrayMap map) {
        super();
        if (map != null) {
            putAllFrom(map);
        }
    }

    @Override
    public final Object compute(Object o, BiFunction function) {
        return Map$_CC.$default$compute(this, o, function);
    }

    @Override
    public final Object computeIfAbsent(Object o, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, o, function);
    }

    @Override
    public final Object computeIfPresent(Object o, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, o, function);
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        // The holder and the specific view are each created only when still null, so callers keep
        // getting the same entry-set object.
        if (this.views == null) {
            this.views = new ArrayMapViews(this);
        }
        ArrayMapViews collections = this.views;
        if (collections.entrySet == null) {
            collections.entrySet = collections.new EntrySet();
        }

        return collections.entrySet;
    }

    @Override
    public final void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Set<K> keySet() {
        if (this.views == null) {
            this.views = new ArrayMapViews(this);
        }
        ArrayMapViews collections = this.views;
        if (collections.keySet == null) {
            collections.keySet = collections.new KeySet();
        }

        return collections.keySet;
    }

    @Override
    public final Object merge(Object o, Object o1, BiFunction function) {
        return Map$_CC.$default$merge(this, o, o1, function);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        int size = this.size;
        // Reserves room for the case where every incoming key is new: 3 existing entries plus 5
        // incoming asks for 8 slots, and duplicate keys just leave spare capacity.
        ensureCapacity(map.size() + size);
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            // Each entry goes through this map's own put, so insertion follows the same path as a
            // single put.
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public final Collection<V> values() {
        if (this.views == null) {
            this.views = new ArrayMapViews(this);
        }
        ArrayMapViews collections = this.views;
        if (collections.values == null) {
            collections.values = collections.new ValuesCollection();
        }

        return collections.values;
    }
}
