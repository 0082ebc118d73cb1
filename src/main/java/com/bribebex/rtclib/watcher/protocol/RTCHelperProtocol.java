package com.bribebex.rtclib.watcher.protocol;

import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.SignalingClient;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.google.firebase.database.FirebaseDatabase;

import org.webrtc.IceCandidate;

/**
 * Timer and logging hooks used during call setup. timeoutMillis sets the countdown length in
 * milliseconds.
 */
public interface RTCHelperProtocol {
    void startCountdownTimer(SignalingClient signalingClient, IceCandidate candidate, Boolean isCallBegin, RTCClient rtcClient, FirebaseDatabase firebaseDatabase, String connectionId, long timeoutMillis);

    void resetCountdownTimer();

    boolean isTimerTicked();

    void setTimerTick(boolean isCountDownTick);

    void setLogListener(LogInfoListener logInfoListener);

    /**
     * Fallbacks that do nothing. isTimerTicked returns false, so a watcher without a timer reports
     * that it has not ticked.
     */
    public final static class DefaultImpls {
        public static void startCountdownTimer(RTCHelperProtocol $this, SignalingClient signalingClient, IceCandidate candidate, Boolean isCallBegin, RTCClient rtcClient, FirebaseDatabase firebaseDatabase, String connectionId, long timeoutMillis) {
        }

        public static void resetCountdownTimer(RTCHelperProtocol $this) {
        }

        public static boolean isTimerTicked(RTCHelperProtocol $this) {
            return false;
        }

        public static void setTimerTick(RTCHelperProtocol $this, boolean isCountDownTick) {
        }

        public static void setLogListener(RTCHelperProtocol $this, LogInfoListener logInfoListener) {
        }
    }
}
