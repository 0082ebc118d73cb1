// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): the value at a location
// when a listener was told of it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return value != null;
    }

    /** The value as maps, Longs, Doubles, Strings and Booleans; null where there is none. */
    public Object getValue() {
        return Values.toPlain(value);
    }

    /** The value read into the given class, field by field. */
    public <T> T getValue(Class<T> type) {
        return value == null ? null : Values.GSON.fromJson(Values.toJson(value), type);
    }

    public DataSnapshot child(String path) {
        Object v = value;
        for (String name : Values.split(path)) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(name) : null;
        }
        return new DataSnapshot(ref.child(path), v);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** The children in the order of the query that produced this snapshot. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
