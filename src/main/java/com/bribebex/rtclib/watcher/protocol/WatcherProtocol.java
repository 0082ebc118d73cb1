/*
 * Combines the connection, data-transmission and timer/log protocols into the single interface a
 * watcher implements. Its DefaultImpls has one static per inherited method, and each forwards its
 * arguments unchanged to the parent interface's DefaultImpls. All of them therefore end in the
 * same empty bodies, or in false for isTimerTicked. Code holding a WatcherProtocol can reach every
 * default through this one class instead of three.
 */
package com.bribebex.rtclib.watcher.protocol;

import android.content.Context;

import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.SignalingClient;
import com.bribebex.rtclib.listener.ConnectionRequestListener;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.bribebex.rtclib.listener.SignalingClientListener;
import com.google.firebase.database.FirebaseDatabase;

import org.webrtc.IceCandidate;

/**
 * Declares no methods of its own. Every member and its default body comes from the three parent
 * interfaces.
 */
public interface WatcherProtocol extends ConnectionProtocol, DataTransmissionProtocol, RTCHelperProtocol {

    /**
     * Forwarding targets by parent: timer and log calls go to RTCHelperProtocol, and the
     * connection, answer, offer and removal calls go to ConnectionProtocol. Client and server data
     * requests go to DataTransmissionProtocol.
     */
    public final static class DefaultImpls {
        public static boolean isTimerTicked(WatcherProtocol $this) {
            // Returns the parent's constant false without consulting any state.
            return RTCHelperProtocol.DefaultImpls.isTimerTicked($this);
        }

        public static void onReceiveAnswer(WatcherProtocol $this, String connectionId, String userId, FirebaseDatabase firebaseDatabase, SignalingClientListener signalingClientListener) {
            ConnectionProtocol.DefaultImpls.onReceiveAnswer($this, connectionId, userId, firebaseDatabase, signalingClientListener);
        }

        public static void onReceiveClientDataRequest(WatcherProtocol $this, String connectionId, String userId, FirebaseDatabase firebaseDatabase) {
            DataTransmissionProtocol.DefaultImpls.onReceiveClientDataRequest($this, connectionId, userId, firebaseDatabase);
        }

        public static void onReceiveConnectionRequest(WatcherProtocol $this, String connectionId, String userId, FirebaseDatabase firebaseDatabase, ConnectionRequestListener connectionRequestListener, Context context) {
            ConnectionProtocol.DefaultImpls.onReceiveConnectionRequest($this, connectionId, userId, firebaseDatabase, connectionRequestListener, context);
        }

        public static void onReceiveOfferRequest(WatcherProtocol $this, String connectionId, String userId, FirebaseDatabase firebaseDatabase, SignalingClientListener signalingClientListener) {
            ConnectionProtocol.DefaultImpls.onReceiveOfferRequest($this, connectionId, userId, firebaseDatabase, signalingClientListener);
        }

        public static void onReceiveServerDataRequest(WatcherProtocol $this, String connectionId, String userId, FirebaseDatabase firebaseDatabase) {
            DataTransmissionProtocol.DefaultImpls.onReceiveServerDataRequest($this, connectionId, userId, firebaseDatabase);
        }

        /**
         * Ends in an empty body, so calling this static does not detach anything even when $this
         * is a ServerDataWatcher. Only that class's own override removes its listener.
         */
        public static void onRemoveFirebaseWatcher(WatcherProtocol $this) {
            ConnectionProtocol.DefaultImpls.onRemoveFirebaseWatcher($this);
        }

        public static void resetCountdownTimer(WatcherProtocol $this) {
            RTCHelperProtocol.DefaultImpls.resetCountdownTimer($this);
        }

        public static void setLogListener(WatcherProtocol $this, LogInfoListener logInfoListener) {
            RTCHelperProtocol.DefaultImpls.setLogListener($this, logInfoListener);
        }

        public static void setTimerTick(WatcherProtocol $this, boolean isCountDownTick) {
            RTCHelperProtocol.DefaultImpls.setTimerTick($this, isCountDownTick);
        }

        public static void startCountdownTimer(WatcherProtocol $this, SignalingClient signalingClient, IceCandidate candidate, Boolean isCallBegin, RTCClient rtcClient, FirebaseDatabase firebaseDatabase, String connectionId, long timeoutMillis) {
            RTCHelperProtocol.DefaultImpls.startCountdownTimer($this, signalingClient, candidate, isCallBegin, rtcClient, firebaseDatabase, connectionId, timeoutMillis);
        }
    }
}
