// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): told of the whole value
// at a location, once on registration and after each change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
