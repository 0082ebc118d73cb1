/*
 * A list of strings whose entries may be held as String, as LocalStoreCallback byte containers or
 * as raw byte arrays, and are decoded to String only when read. get caches the decoded String in
 * the backing ArrayList only when the bytes are valid UTF-8; otherwise the raw form stays and is
 * decoded again on each read. Every mutator calls ensureMutable first, and getRecords and getRaw
 * expose the stored forms without decoding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends ProtoListBase implements RawRecordList, RandomAccess {
    /**
     * Mixed store: each element is a String, a LocalStoreCallback or a byte[]; any other type
     * fails the byte[] cast in get and remove.
     */
    public final ArrayList list;

    static {
        new LazyStringList(10).mutable = false;
    }

    public LazyStringList(int capacity) {
        this(new ArrayList<Object>(capacity));
    }

    @Override
    public final void add(int index, Object obj) {
        // Only Strings are accepted; a non-String argument throws ClassCastException before the
        // mutability check runs.
        String str = (String) obj;
        ensureMutable();
        this.list.add(index, str);
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by delegating to the indexed overload.
        return addAll(this.list.size(), collection);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final void addRecord(LocalStoreCallback record) {
        ensureMutable();
        this.list.add(record);
        modCount++;
    }

    @Override
    public final ProtobufList copyWithCapacity(int capacity) {
        ArrayList arrayList = this.list;
        if (capacity < arrayList.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList<>(capacity);
        copy.addAll(arrayList);
        return new LazyStringList(copy);
    }

    @Override
    public final Object get(int index) {
        List items = this.list;
        Object item = items.get(index);
        if (item instanceof String) {
            return (String) item;
        }
        if (item instanceof LocalStoreCallback) {
            LocalStoreCallback localStoreCallback = (LocalStoreCallback) item;
            String str = localStoreCallback.toStringUtf8();
            // Cache the decoded string only when the bytes are valid UTF-8
            if (localStoreCallback.isValidUtf8()) {
                items.set(index, str);
            }
            return str;
        }
        // Anything else is a byte[]. It is decoded with ProtoInternal.UTF_8 on each read and is
        // cached only when validate over the whole array returns 0.
        byte[] bytes = (byte[]) item;
        String str = new String(bytes, ProtoInternal.UTF_8);
        Utf8Checker.Processor processor = Utf8Checker.processor;
        int length = bytes.length;
        if (Utf8Checker.processor.validate(0, 0, length, bytes) == 0) {
            items.set(index, str);
        }
        return str;
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.get(index);
    }

    @Override
    public final List<?> getRecords() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final RawRecordList getUnmodifiableView() {
        return this.mutable ? new PrimitiveList(this) : this;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object removed = this.list.remove(index);
        modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (!(removed instanceof LocalStoreCallback)) {
            byte[] bytes = (byte[]) removed;
            return new String(bytes, ProtoInternal.UTF_8);
        }
        return ((LocalStoreCallback) removed).toStringUtf8();
    }

    @Override
    public final Object set(int index, Object obj) {
        String str = (String) obj;
        ensureMutable();
        Object previous = this.list.set(index, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (!(previous instanceof LocalStoreCallback)) {
            byte[] bytes = (byte[]) previous;
            return new String(bytes, ProtoInternal.UTF_8);
        }
        return ((LocalStoreCallback) previous).toStringUtf8();
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    /**
     * Uses the given ArrayList directly as the store, so the caller's list and this one share the
     * same elements.
     */
    public LazyStringList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        ensureMutable();
        // Taking the raw records of another RawRecordList keeps its byte entries undecoded here;
        // modCount is bumped even when nothing was added.
        if (collection instanceof RawRecordList) {
            collection = ((RawRecordList) collection).getRecords();
        }
        boolean added = this.list.addAll(index, collection);
        modCount++;
        return added;
    }
}
