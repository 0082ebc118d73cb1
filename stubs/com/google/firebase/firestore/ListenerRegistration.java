// Part of the Cloud Firestore stand-in (see FirebaseFirestore): a listener that can be removed.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
