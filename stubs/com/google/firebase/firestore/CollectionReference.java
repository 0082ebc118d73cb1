// Part of the Cloud Firestore stand-in (see FirebaseFirestore): a collection of documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    final FirebaseFirestore firestore;
    final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference doc = document();
        doc.set(data);
        return Tasks.forResult(doc);
    }

    /** The documents directly in this collection. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents.entrySet()) {
                String name = entry.getKey();
                if (name.startsWith(path + "/") && name.indexOf('/', path.length() + 1) < 0) {
                    docs.add(new DocumentSnapshot(new DocumentReference(firestore, name), entry.getValue()));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(docs));
    }
}
