/*
 * Handles the one-shot read of old Initiate entries by deleting each child, then, after every
 * delete has reported back, passes the keys that were deleted to the watcher. The watcher then
 * removes the Requests entries with those keys. The fields carry what that second stage needs.
 */
package com.bribebex.rtclib.watcher;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DataChildRemovalListener implements ValueEventListener {
    final String businessId;
    final Double currentTimeInSeconds;
    final FirebaseDatabase storeDatabase;
    final ConnectionRequestWatcher watcher;

    public DataChildRemovalListener(ConnectionRequestWatcher connectionRequestWatcher, FirebaseDatabase firebaseDatabase, String businessId, Double currentTimeInSeconds) {
        this.watcher = connectionRequestWatcher;
        this.storeDatabase = firebaseDatabase;
        this.businessId = businessId;
        this.currentTimeInSeconds = currentTimeInSeconds;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Shared by all completion callbacks; addOnCompleteListener without an executor runs them
        // on the main thread, so updates happen one at a time.
        final List<String> requestIds = new ArrayList<>();
        final long totalChildren = dataSnapshot.getChildrenCount();
        // A one-element array lets the lambda increment a counter while the captured variable
        // stays effectively final.
        final long[] completedDeletes = {0};

        Iterator it = dataSnapshot.getChildren().iterator();
        while (it.hasNext()) {
            final DataSnapshot childSnapshot = (DataSnapshot) it.next();
            // Each delete is asynchronous; a key is added only when its delete succeeds.
            childSnapshot.getRef().removeValue().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    System.out.println("Deleted  removeDataChildAddedBeforeCurrentTime node with key: " + childSnapshot.getKey());
                    String key = childSnapshot.getKey();
                    if (key != null) {
                        requestIds.add(key);
                    }
                } else {
                    System.out.println("Delete Failed removeDataChildAddedBeforeCurrentTime to delete node with key: " + childSnapshot.getKey());
                }
                // Checked once every delete has completed, so the list holds all deleted keys.
                completedDeletes[0]++;
                // For example, with 3 children and one failed delete, the third callback passes
                // the 2 deleted keys; if every delete fails or the snapshot is empty, the second
                // stage never runs.
                if (completedDeletes[0] == totalChildren && !requestIds.isEmpty()) {
                    this.watcher.removeRequestChildAddedBeforeCurrentTime(this.storeDatabase, this.businessId, requestIds, this.currentTimeInSeconds);
                }
            });
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A failed read is only printed, and nothing is deleted.
        System.out.println("Delete Query cancelled or failed: " + databaseError.getMessage());
    }
}
