// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, not served by a
// registry): collections of documents kept in this process's memory, each document a map of fields.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document path ("a/b/c/d") -> its fields. */
    final Map<String, Map<String, Object>> documents = new TreeMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }
}
