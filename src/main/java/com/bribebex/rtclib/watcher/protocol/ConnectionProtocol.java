/*
 * Declares the connection-signalling callbacks a watcher can receive. Each default method
 * delegates to the matching static in DefaultImpls, and every one of those statics has an empty
 * body. An implementer that overrides nothing therefore gets no-op behaviour. The statics take the
 * instance as $this, so other types can reuse these defaults directly.
 */
package com.bribebex.rtclib.watcher.protocol;

import android.content.Context;

import com.bribebex.rtclib.listener.ConnectionRequestListener;
import com.bribebex.rtclib.listener.SignalingClientListener;
import com.google.firebase.database.FirebaseDatabase;

public interface ConnectionProtocol {
    default void onReceiveConnectionRequest(String connectionId, String userId, FirebaseDatabase firebaseDatabase, ConnectionRequestListener connectionRequestListener, Context context) {
        DefaultImpls.onReceiveConnectionRequest(this, connectionId, userId, firebaseDatabase, connectionRequestListener, context);
    }

    default void onReceiveOfferRequest(String connectionId, String userId, FirebaseDatabase firebaseDatabase, SignalingClientListener signalingClientListener) {
        DefaultImpls.onReceiveOfferRequest(this, connectionId, userId, firebaseDatabase, signalingClientListener);
    }

    default void onReceiveAnswer(String connectionId, String userId, FirebaseDatabase firebaseDatabase, SignalingClientListener signalingClientListener) {
        DefaultImpls.onReceiveAnswer(this, connectionId, userId, firebaseDatabase, signalingClientListener);
    }

    /**
     * The default removal detaches nothing. Implementers that attach listeners override it to
     * release them, as ServerDataWatcher does.
     */
    default void onRemoveFirebaseWatcher() {
        DefaultImpls.onRemoveFirebaseWatcher(this);
    }

    /**
     * Static holders for the default bodies. The explicit $this parameter receives the
     * implementing instance, although none of these bodies read it.
     */
    public final static class DefaultImpls {
        public static void onReceiveConnectionRequest(ConnectionProtocol $this, String connectionId, String userId, FirebaseDatabase firebaseDatabase, ConnectionRequestListener connectionRequestListener, Context context) {
        }

        public static void onReceiveOfferRequest(ConnectionProtocol $this, String connectionId, String userId, FirebaseDatabase firebaseDatabase, SignalingClientListener signalingClientListener) {
        }

        public static void onReceiveAnswer(ConnectionProtocol $this, String connectionId, String userId, FirebaseDatabase firebaseDatabase, SignalingClientListener signalingClientListener) {
        }

        public static void onRemoveFirebaseWatcher(ConnectionProtocol $this) {
        }
    }
}
