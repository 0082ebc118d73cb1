/*
 * Declares countdown-timer and log-listener hooks whose defaults all delegate to statics in
 * DefaultImpls. Under those defaults, starting or resetting a timer has no effect, setTimerTick
 * stores nothing and isTimerTicked always returns false. A caller can only observe a tick if an
 * implementer overrides both the setter and the getter.
 */
package com.bribebex.rtclib.watcher.protocol;

import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.SignalingClient;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.google.firebase.database.FirebaseDatabase;

import org.webrtc.IceCandidate;

public interface RTCHelperProtocol {
    default void startCountdownTimer(SignalingClient signalingClient, IceCandidate candidate, Boolean isCallBegin, RTCClient rtcClient, FirebaseDatabase firebaseDatabase, String connectionId, long timeoutMillis) {
        DefaultImpls.startCountdownTimer(this, signalingClient, candidate, isCallBegin, rtcClient, firebaseDatabase, connectionId, timeoutMillis);
    }

    default void resetCountdownTimer() {
        DefaultImpls.resetCountdownTimer(this);
    }

    default boolean isTimerTicked() {
        return DefaultImpls.isTimerTicked(this);
    }

    default void setTimerTick(boolean isCountDownTick) {
        DefaultImpls.setTimerTick(this, isCountDownTick);
    }

    default void setLogListener(LogInfoListener logInfoListener) {
        DefaultImpls.setLogListener(this, logInfoListener);
    }

    public final static class DefaultImpls {
        public static void startCountdownTimer(RTCHelperProtocol $this, SignalingClient signalingClient, IceCandidate candidate, Boolean isCallBegin, RTCClient rtcClient, FirebaseDatabase firebaseDatabase, String connectionId, long timeoutMillis) {
        }

        public static void resetCountdownTimer(RTCHelperProtocol $this) {
        }

        /**
         * Returns a fixed false that does not depend on any earlier setTimerTick call.
         */
        public static boolean isTimerTicked(RTCHelperProtocol $this) {
            return false;
        }

        public static void setTimerTick(RTCHelperProtocol $this, boolean isCountDownTick) {
        }

        /**
         * The default discards the listener. An implementer that logs must keep it in its own
         * field, as ServerDataWatcher does.
         */
        public static void setLogListener(RTCHelperProtocol $this, LogInfoListener logInfoListener) {
        }
    }
}
