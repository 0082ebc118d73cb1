// Part of the Cloud Firestore stand-in (see FirebaseFirestore).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
