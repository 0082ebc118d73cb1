/*
 * Implements the watcher protocol by forwarding the timer, answer, offer, connection-request,
 * server-data and watcher-removal callbacks to the protocol's shared default implementations. Each
 * call passes this instance as the receiver, so the defaults act on this watcher. Log output goes
 * to an optional LogInfoListener set through setLogListener; until one is set, messages are
 * dropped.
 */
package com.bribebex.rtclib.watcher;

import android.content.Context;

import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.SignalingClient;
import com.bribebex.rtclib.listener.ConnectionRequestListener;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.bribebex.rtclib.listener.SignalingClientListener;
import com.bribebex.rtclib.watcher.protocol.WatcherProtocol;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.webrtc.IceCandidate;

public final class ClientDataWatcher implements WatcherProtocol {

    public static final String TAG = "ClientDataWatcher";
    private ValueEventListener valueEventListener;
    private DatabaseReference databaseReference;
    private LogInfoListener logInfoListener;

    /**
     * Logging is optional: with no listener registered the message is discarded instead of
     * failing.
     */
    private void saveLog(String message) {
        if (logInfoListener != null) {
            logInfoListener.onLogReceived(message);
        }
    }

    /**
     * Passes this instance to the shared default implementation so that implementation's timer
     * logic is what answers.
     */
    @Override
    public boolean isTimerTicked() {
        return WatcherProtocol.DefaultImpls.isTimerTicked(this);
    }

    @Override
    public void onReceiveAnswer(String businessID, String serverUserId, FirebaseDatabase storeDatabase, SignalingClientListener signalingClientListener) {
        // Arguments are forwarded unchanged, with this watcher added as the first argument.
        WatcherProtocol.DefaultImpls.onReceiveAnswer(this, businessID, serverUserId, storeDatabase, signalingClientListener);
    }

    @Override
    public void onReceiveConnectionRequest(String businessID, String serverUserId, FirebaseDatabase storeDatabase, ConnectionRequestListener connectionRequestListener, Context context) {
        WatcherProtocol.DefaultImpls.onReceiveConnectionRequest(this, businessID, serverUserId, storeDatabase, connectionRequestListener, context);
    }

    @Override
    public void onReceiveOfferRequest(String businessID, String serverUserId, FirebaseDatabase storeDatabase, SignalingClientListener signalingClientListener) {
        WatcherProtocol.DefaultImpls.onReceiveOfferRequest(this, businessID, serverUserId, storeDatabase, signalingClientListener);
    }

    @Override
    public void onReceiveServerDataRequest(String businessID, String serverUserId, FirebaseDatabase storeDatabase) {
        WatcherProtocol.DefaultImpls.onReceiveServerDataRequest(this, businessID, serverUserId, storeDatabase);
    }

    @Override
    public void onRemoveFirebaseWatcher() {
        WatcherProtocol.DefaultImpls.onRemoveFirebaseWatcher(this);
    }

    @Override
    public void resetCountdownTimer() {
        WatcherProtocol.DefaultImpls.resetCountdownTimer(this);
    }

    @Override
    public void setTimerTick(boolean ticked) {
        WatcherProtocol.DefaultImpls.setTimerTick(this, ticked);
    }

    @Override
    public void startCountdownTimer(SignalingClient signalingClient, IceCandidate iceCandidate, Boolean flag, RTCClient rtcClient, FirebaseDatabase storeDatabase, String connectionId, long timeout) {
        WatcherProtocol.DefaultImpls.startCountdownTimer(this, signalingClient, iceCandidate, flag, rtcClient, storeDatabase, connectionId, timeout);
    }

    @Override
    public void onReceiveClientDataRequest(String businessID, String serverUserId, FirebaseDatabase storeDatabase) {

    }

    @Override
    public void setLogListener(LogInfoListener logInfoListener) {
        this.logInfoListener = logInfoListener;
    }
}
