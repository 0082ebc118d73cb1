// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): a location with an
// optional order, range and limit; listeners added here see only the children that the query
// selects.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    /** Child path that orders the children; null orders them by key. */
    String orderBy;
    Object start, end;
    boolean hasStart, hasEnd;
    int limitFirst, limitLast;

    Query(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.orderBy = orderBy;
        q.start = start;
        q.end = end;
        q.hasStart = hasStart;
        q.hasEnd = hasEnd;
        q.limitFirst = limitFirst;
        q.limitLast = limitLast;
        return q;
    }

    public Query orderByChild(String childPath) {
        Query q = copy();
        q.orderBy = childPath;
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.orderBy = null;
        return q;
    }

    public Query startAt(double value) {
        return startAt(Values.toTree(value));
    }

    public Query startAt(String value) {
        return startAt((Object) value);
    }

    public Query endAt(double value) {
        return endAt(Values.toTree(value));
    }

    public Query endAt(String value) {
        return endAt((Object) value);
    }

    public Query equalTo(String value) {
        return startAt((Object) value).endAt((Object) value);
    }

    public Query equalTo(double value) {
        Object v = Values.toTree(value);
        return startAt(v).endAt(v);
    }

    private Query startAt(Object value) {
        Query q = copy();
        q.start = value;
        q.hasStart = true;
        return q;
    }

    private Query endAt(Object value) {
        Query q = copy();
        q.end = value;
        q.hasEnd = true;
        return q;
    }

    public Query limitToFirst(int limit) {
        Query q = copy();
        q.limitFirst = limit;
        return q;
    }

    public Query limitToLast(int limit) {
        Query q = copy();
        q.limitLast = limit;
        return q;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        add(new Registration(this, listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        add(new Registration(this, listener, null, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        add(new Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        remove(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        remove(listener);
    }

    private void add(Registration registration) {
        synchronized (db) {
            if (!registration.once) {
                db.registrations.add(registration);
            }
            registration.start();
        }
    }

    private void remove(Object listener) {
        synchronized (db) {
            for (Registration r : new ArrayList<>(db.registrations)) {
                if ((r.valueListener == listener || r.childListener == listener) && r.query.path.equals(path)) {
                    r.active = false;
                    db.registrations.remove(r);
                }
            }
        }
    }

    private boolean hasFilter() {
        return orderBy != null || hasStart || hasEnd || limitFirst > 0 || limitLast > 0;
    }

    private Object orderValue(String key, Object child) {
        if (orderBy == null) {
            return key;
        }
        Object value = child;
        for (String name : Values.split(orderBy)) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(name) : null;
        }
        return value;
    }

    /** What this query sees now: the value at its path, with the children it selects in order. */
    Object view() {
        Object value = db.read(path);
        if (!(value instanceof Map) || !hasFilter()) {
            return Values.copy(value);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(Values.asNode(value).entrySet());
        children.sort((a, b) -> {
            int c = Values.compare(orderValue(a.getKey(), a.getValue()), orderValue(b.getKey(), b.getValue()));
            return c != 0 ? c : Values.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        List<Map.Entry<String, Object>> selected = new ArrayList<>();
        for (Map.Entry<String, Object> child : children) {
            Object v = orderValue(child.getKey(), child.getValue());
            if (hasStart && Values.compare(v, start) < 0 || hasEnd && Values.compare(v, end) > 0) {
                continue;
            }
            selected.add(child);
        }
        if (limitFirst > 0 && selected.size() > limitFirst) {
            selected = selected.subList(0, limitFirst);
        }
        if (limitLast > 0 && selected.size() > limitLast) {
            selected = selected.subList(selected.size() - limitLast, selected.size());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : selected) {
            result.put(child.getKey(), Values.copy(child.getValue()));
        }
        return result.isEmpty() ? null : result;
    }

    /** One listener on this query, with what it was last told. */
    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        volatile boolean active = true;
        private Object last;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }

        void start() {
            last = query.view();
            DataSnapshot snapshot = new DataSnapshot(query.getRef(), last);
            if (valueListener != null) {
                fire(() -> valueListener.onDataChange(snapshot));
            } else {
                String previous = null;
                for (DataSnapshot child : snapshot.getChildren()) {
                    String prev = previous;
                    fire(() -> childListener.onChildAdded(child, prev));
                    previous = child.getKey();
                }
            }
        }

        void refresh() {
            Object now = query.view();
            if (Objects.equals(now, last)) {
                return;
            }
            Object before = last;
            last = now;
            DataSnapshot snapshot = new DataSnapshot(query.getRef(), now);
            if (valueListener != null) {
                fire(() -> valueListener.onDataChange(snapshot));
                return;
            }
            Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : new LinkedHashMap<>();
            Map<?, ?> current = now instanceof Map ? (Map<?, ?>) now : new LinkedHashMap<>();
            DatabaseReference ref = query.getRef();
            for (Map.Entry<?, ?> child : old.entrySet()) {
                if (!current.containsKey(child.getKey())) {
                    DataSnapshot removed = new DataSnapshot(ref.child((String) child.getKey()), child.getValue());
                    fire(() -> childListener.onChildRemoved(removed));
                }
            }
            String previous = null;
            for (Map.Entry<?, ?> child : current.entrySet()) {
                String key = (String) child.getKey();
                DataSnapshot childSnapshot = new DataSnapshot(ref.child(key), child.getValue());
                String prev = previous;
                if (!old.containsKey(key)) {
                    fire(() -> childListener.onChildAdded(childSnapshot, prev));
                } else if (!Objects.equals(old.get(key), child.getValue())) {
                    fire(() -> childListener.onChildChanged(childSnapshot, prev));
                }
                previous = key;
            }
        }

        private void fire(Runnable event) {
            query.db.post(() -> {
                if (active) {
                    event.run();
                }
            });
        }
    }
}
