// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): a path in the tree, with
// the writes the app makes there. A write returns a task that has already succeeded.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static int pushCounter;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path);
    }

    public DatabaseReference child(String childPath) {
        List<String> p = new ArrayList<>(path);
        p.addAll(Values.split(childPath));
        return new DatabaseReference(db, p);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(db, new ArrayList<>(path.subList(0, path.size() - 1)));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(db, new ArrayList<>());
    }

    public FirebaseDatabase getDatabase() {
        return db;
    }

    /** A new child whose key sorts after the keys pushed before it. */
    public DatabaseReference push() {
        StringBuilder key = new StringBuilder();
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
            lastPushTime = now;
            for (int i = 7; i >= 0; i--) {
                key.append(PUSH_CHARS.charAt((int) ((now >>> (6 * i)) % 64)));
            }
            key.append(PUSH_CHARS.charAt(Math.min(pushCounter, 63)));
        }
        for (int i = 0; i < 11; i++) {
            key.append(PUSH_CHARS.charAt(RANDOM.nextInt(64)));
        }
        return child(key.toString());
    }

    public Task<Void> setValue(Object value) {
        Map<List<String>, Object> updates = new LinkedHashMap<>();
        updates.put(path, value);
        db.write(updates);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Writes each entry (a child path relative to here) together; a null value deletes it. */
    public Task<Void> updateChildren(Map<String, Object> children) {
        Map<List<String>, Object> updates = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            List<String> p = new ArrayList<>(path);
            p.addAll(Values.split(entry.getKey()));
            updates.put(p, entry.getValue());
        }
        db.write(updates);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return db.url + "/" + String.join("/", path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).db == db
                && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
