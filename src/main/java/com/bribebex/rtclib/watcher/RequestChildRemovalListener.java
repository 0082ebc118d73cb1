/*
 * Deletes children of a one-shot Requests snapshot whose keys appear in the id list given at
 * construction. Those ids are the keys whose Data entries were deleted first. Each delete's result
 * is printed, and successful keys are collected in a local list.
 */
package com.bribebex.rtclib.watcher;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RequestChildRemovalListener implements ValueEventListener {
    /**
     * Kept as passed in.
     */
    final List<String> requestIds;

    public RequestChildRemovalListener(List<String> list) {
        this.requestIds = list;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A failed read is only printed, and nothing is deleted.
        System.out.println("Delete Query cancelled or failed: " + databaseError.getMessage());
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        final List<String> removedIds = new ArrayList<>();

        Iterator it = dataSnapshot.getChildren().iterator();
        while (it.hasNext()) {
            final DataSnapshot childSnapshot = (DataSnapshot) it.next();
            List<String> list = this.requestIds;
            // A null or empty list skips every child; contains compares with equals, so for ids
            // [a, b] and children a and c only a is deleted.
            if (list != null && !list.isEmpty() && CollectionsKt.contains(this.requestIds, childSnapshot.getKey())) {
                // Deletes run asynchronously, and a failed one is only printed, with no retry.
                childSnapshot.getRef().removeValue().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        System.out.println("Deleted removeRequestChildAddedBeforeCurrentTime with key: " + childSnapshot.getKey());
                        String key = childSnapshot.getKey();
                        if (key != null) {
                            removedIds.add(key);
                        }
                    } else {
                        System.out.println("Delete failed removeRequestChildAddedBeforeCurrentTime node with key: " + childSnapshot.getKey());
                    }
                });
            }
        }
    }
}
