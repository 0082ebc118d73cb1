/*
 * Attaches a Firebase value listener to one connection's server-message node and reports what it
 * sees through an optional LogInfoListener. onReceiveServerDataRequest finds the node and stores
 * both the node reference and the returned listener in fields. onRemoveFirebaseWatcher reads those
 * same fields to detach the listener, so both calls must be made on one instance, request first.
 * The log lines are all that each data change produces outside the callback.
 */
package com.bribebex.rtclib.watcher;

import android.content.Context;

import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.SignalingClient;
import com.bribebex.rtclib.datamodel.CandidateModel;
import com.bribebex.rtclib.listener.ConnectionRequestListener;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.bribebex.rtclib.listener.SignalingClientListener;
import com.bribebex.rtclib.watcher.protocol.WatcherProtocol;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.webrtc.IceCandidate;

import java.util.Iterator;

/**
 * Watches one connection's toServerMessage node in Firebase. Of the WatcherProtocol methods, only
 * onReceiveServerDataRequest, onRemoveFirebaseWatcher and setLogListener do anything here; the
 * rest are empty or return false.
 */
public final class ServerDataWatcher implements WatcherProtocol {

    public static final String TAG = "ServerDataWatcher";

    /**
     * Companion has only a private constructor and no members, so this field carries no state.
     */
    public static final ServerDataWatcher.Companion Companion = new ServerDataWatcher.Companion();

    /**
     * Node that the listener is attached to. onReceiveServerDataRequest sets it, to null when the
     * database is null, and onRemoveFirebaseWatcher reads it.
     */
    private DatabaseReference databaseReference;

    /**
     * Holds the object returned by addValueEventListener so that the same object can be handed to
     * removeEventListener. It is reset to null once detached.
     */
    private ValueEventListener valueEventListener;

    /**
     * Optional destination for log lines. While it is null, saveLog drops every message.
     */
    private LogInfoListener logInfoListener;

    /**
     * Forwards the message to the log listener if one is set. With no listener the message is
     * discarded, not printed.
     */
    private final void saveLog(String message) {
        LogInfoListener listener = this.logInfoListener;
        if(listener != null) {
            listener.onLogReceived(message);
        }
    }

    @Override
    public void onReceiveConnectionRequest(String connectionId, String userId, FirebaseDatabase firebaseDatabase, ConnectionRequestListener connectionRequestListener, Context context) {
    }

    @Override
    public void onReceiveOfferRequest(String connectionId, String userId, FirebaseDatabase firebaseDatabase, SignalingClientListener signalingClientListener) {
    }

    @Override
    public void onReceiveAnswer(String connectionId, String userId, FirebaseDatabase firebaseDatabase, SignalingClientListener signalingClientListener) {
    }

    @Override
    public void startCountdownTimer(SignalingClient signalingClient, IceCandidate candidate, Boolean isCallBegin, RTCClient rtcClient, FirebaseDatabase firebaseDatabase, String connectionId, long timeoutMillis) {
    }

    @Override
    public void resetCountdownTimer() {
    }

    @Override
    public boolean isTimerTicked() {
        return false;
    }

    @Override
    public void setTimerTick(boolean isCountDownTick) {
    }

    @Override
    public void onReceiveClientDataRequest(String connectionId, String userId, FirebaseDatabase firebaseDatabase) {
    }

    /**
     * Logs the request, then registers a listener on the connection's node, but only when both ids
     * are non-null. With a null id nothing is attached and both fields keep their earlier values.
     * A second call overwrites both fields, so only the most recent listener can later be detached
     * by onRemoveFirebaseWatcher.
     */
    @Override
    public void onReceiveServerDataRequest(String connectionId, String userId, final FirebaseDatabase firebaseDatabase) {
        try {
            this.saveLog("ServerDataWatcher New-Connection-Scheme onReceiveServerDataRequest connectionId: " + connectionId);
            if(userId != null && connectionId != null) {
                DatabaseReference dbConnectionData;
                DatabaseReference serverMessageRef;
                // Connections/<userId>/Data/<connectionId>/toServerMessage
                if(firebaseDatabase != null && (dbConnectionData = firebaseDatabase.getReference("Connections")) != null
                        && (dbConnectionData = dbConnectionData.child(userId)) != null
                        && (dbConnectionData = dbConnectionData.child("Data")) != null
                        && (dbConnectionData = dbConnectionData.child(connectionId)) != null) {
                    serverMessageRef = dbConnectionData.child("toServerMessage");
                } else {
                    // With no database there is no node to watch, so the listener field assigned
                    // below also ends up null.
                    serverMessageRef = null;
                }
                this.databaseReference = serverMessageRef;
                // addValueEventListener returns the listener it was given, and storing it is what
                // lets onRemoveFirebaseWatcher detach it. Firebase calls onDataChange once with
                // the current value and again after each change.
                this.valueEventListener = serverMessageRef != null ? serverMessageRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        ServerDataWatcher
                                .this.saveLog("New-Connection-Scheme onAttachServerDataChannel connectionId: " + connectionId + " snapshot.exists: " + snapshot.exists());
                        // A node that does not exist, such as an empty path right after attaching,
                        // logs "exists: false" and goes no further.
                        if(snapshot.exists()) {
                            Iterable<DataSnapshot> children = snapshot.getChildren();
                            Iterator<DataSnapshot> iterator = children.iterator();

                            // The do-while logs each child key and moves past every child not
                            // keyed "offer". Once the iterator runs out, onDataChange returns, so
                            // each child is logged exactly once per callback.
                            while (true) {
                                DataSnapshot childSnapshot;
                                String key;
                                do {
                                    if(!iterator.hasNext()) {
                                        return;
                                    }

                                    childSnapshot = iterator.next();
                                    key = childSnapshot.getKey();
                                    ServerDataWatcher
                                            .this.saveLog("New-Connection-Scheme onAttachServerDataChannel connectionId: " + connectionId + " snapshotKey: " + key);
                                } while(!String.valueOf(key).equals("offer"));

                                Class clazz = (Class)CandidateModel.class;
                                String json = new Gson().toJson(childSnapshot.getValue());
                                Object parsed = new Gson().fromJson(json, clazz);
                                CandidateModel model = (CandidateModel) parsed;
                            }
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                }) : null;
            }
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so callers cannot tell whether the listener
            // was attached.
            e.printStackTrace();
            String message = e.getMessage();
        }

    }

    /**
     * Calls removeEventListener only when both the node and the listener are set. The listener
     * field is cleared either way, so a second call does nothing.
     */
    @Override
    public void onRemoveFirebaseWatcher() {
        if(this.databaseReference != null && this.valueEventListener != null) {
            this.databaseReference.removeEventListener(this.valueEventListener);
        }
        this.valueEventListener = null;
    }

    /**
     * Replaces any earlier log listener, and passing null silences saveLog. Set it before
     * onReceiveServerDataRequest to capture that method's first log line.
     */
    @Override
    public void setLogListener(LogInfoListener logInfoListener) {
        this.logInfoListener = logInfoListener;
    }

    /**
     * Has no members and a private constructor, so the instance held in the Companion field is the
     * only one.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
