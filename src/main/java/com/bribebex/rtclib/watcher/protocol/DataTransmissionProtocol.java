/*
 * Declares the client-data and server-data request callbacks. Both default through DefaultImpls to
 * empty bodies, so an implementer overrides only the direction it handles.
 */
package com.bribebex.rtclib.watcher.protocol;

import com.google.firebase.database.FirebaseDatabase;

public interface DataTransmissionProtocol {
    default void onReceiveClientDataRequest(String connectionId, String userId, FirebaseDatabase firebaseDatabase) {
        DefaultImpls.onReceiveClientDataRequest(this, connectionId, userId, firebaseDatabase);
    }

    default void onReceiveServerDataRequest(String connectionId, String userId, FirebaseDatabase firebaseDatabase) {
        DefaultImpls.onReceiveServerDataRequest(this, connectionId, userId, firebaseDatabase);
    }

    /**
     * Empty static defaults. The $this argument is passed in but never used.
     */
    public final static class DefaultImpls {
        public static void onReceiveClientDataRequest(DataTransmissionProtocol $this, String connectionId, String userId, FirebaseDatabase firebaseDatabase) {
        }

        public static void onReceiveServerDataRequest(DataTransmissionProtocol $this, String connectionId, String userId, FirebaseDatabase firebaseDatabase) {
        }
    }
}
