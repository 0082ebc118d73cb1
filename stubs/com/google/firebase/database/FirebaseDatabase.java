// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not served
// by a registry): one tree of values per database URL, kept in this process's memory. Writes fire the
// value and child listeners registered on the paths they touch, on the main thread, as the real
// client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    static final String DEFAULT_URL = "https://default-database.example";
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    final String url;
    /** The root node: a map of child name to value (map, Long, Double, String or Boolean). */
    Map<String, Object> root = Values.newNode();
    final List<Query.Registration> registrations = new ArrayList<>();
    private Handler mainHandler;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(DEFAULT_URL);
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase db = INSTANCES.get(url);
        if (db == null) {
            db = new FirebaseDatabase(url);
            INSTANCES.put(url, db);
        }
        return db;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Values.split(path));
    }

    /** Runs a listener call on the main thread, after the calls queued before it. */
    void post(Runnable event) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(event);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String name : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(name);
        }
        return node;
    }

    /** Applies the writes (path -> new value, null deletes) at once, then fires the listeners. */
    synchronized void write(Map<List<String>, Object> updates) {
        for (Map.Entry<List<String>, Object> update : updates.entrySet()) {
            List<String> path = update.getKey();
            Object value = Values.toTree(update.getValue());
            if (path.isEmpty()) {
                root = value instanceof Map ? Values.asNode(value) : Values.newNode();
                continue;
            }
            Map<String, Object> node = root;
            for (int i = 0; i < path.size() - 1; i++) {
                Object child = node.get(path.get(i));
                if (!(child instanceof Map)) {
                    if (value == null) {
                        node = null;
                        break;
                    }
                    child = Values.newNode();
                    node.put(path.get(i), child);
                }
                node = Values.asNode(child);
            }
            if (node == null) {
                continue;
            }
            String last = path.get(path.size() - 1);
            if (value == null) {
                node.remove(last);
            } else {
                node.put(last, value);
            }
        }
        Values.prune(root);
        for (Query.Registration registration : new ArrayList<>(registrations)) {
            registration.refresh();
        }
    }
}
