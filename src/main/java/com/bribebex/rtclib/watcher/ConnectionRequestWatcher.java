/*
 * Listens on Connections/<businessId>/Requests in Firebase Realtime Database for recent connection
 * requests and turns each eligible one into a ConnectionRequestModel handed to a
 * ConnectionRequestListener. onReceiveConnectionRequest keeps the attached ChildEventListener and
 * its reference in fields, and onRemoveFirebaseWatcher uses both to detach it, so removal must
 * follow attachment on the same instance. Cleanup runs in two stages:
 * removeDataChildAddedBeforeCurrentTime deletes old Data/<serverUserId>/Initiate entries through
 * DataChildRemovalListener, which then calls removeRequestChildAddedBeforeCurrentTime so
 * RequestChildRemovalListener can delete the Requests entries with the same keys. The remaining
 * protocol callbacks go to the shared default implementations.
 */
package com.bribebex.rtclib.watcher;

import android.content.Context;

import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.SignalingClient;
import com.bribebex.rtclib.datamodel.ConnectionRequestModel;
import com.bribebex.rtclib.datamodel.RequestModel;
import com.bribebex.rtclib.listener.ConnectionRequestListener;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.bribebex.rtclib.listener.SignalingClientListener;
import com.bribebex.rtclib.util.RTCUtils;
import com.bribebex.rtclib.watcher.protocol.WatcherProtocol;
import com.google.firebase.Timestamp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.gson.Gson;

import java.util.List;

import org.webrtc.IceCandidate;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * ConnectionRequestWatcher class is used to watch connection requests from client-side
 */
public final class ConnectionRequestWatcher implements WatcherProtocol {

    public static final String TAG = "CRequestWatcher";
    /**
     * Despite its type name in the field, this holds the child listener attached by
     * onReceiveConnectionRequest; onRemoveFirebaseWatcher sets it back to null.
     */
    private ChildEventListener valueEventListener;
    /**
     * The Requests reference the listener was attached to; it is needed to detach the listener and
     * is replaced on each attach call.
     */
    private DatabaseReference databaseReference;
    private LogInfoListener logInfoListener;
    /**
     * Key used for the client id in the logged acknowledgement map.
     */
    private static final String CLIENT_USER_ID = "clientUserId";

    /**
     * Logs the acknowledgement of a received connection request
     */
    @SuppressWarnings("SameParameterValue")
    private void addAcknowledgementOfConnectionRequest(
            String requestID,
            String connectionId,
            String businessId,
            String serverUserId,
            String clientUserId,
            Timestamp clientTimestamp
    ) {
        // Nothing is written to the database here: the acknowledgement fields, with ACK true and
        // the server's current timestamp next to the client's, are only formatted into a log line,
        // and a failure while building it is logged with the connection id.
        try {
            if (businessId != null) {
                saveLog("New-Connection addAcknowledgementOfConnectionRequest message " + MapsKt.mapOf(new Pair<>(CLIENT_USER_ID, clientUserId), new Pair<>("serverUserId", serverUserId), new Pair<>("ACK", true), new Pair<>("connectionId", connectionId), new Pair<>("serverTimestamp", Timestamp.now()), new Pair<>("clientTimestamp", clientTimestamp)) + " ");
            }
        } catch (Exception e) {
            e.printStackTrace();
            saveLog("New-Connection Scheme addAcknowledgementOfConnectionRequest Error: " + connectionId);
        }
    }

    /**
     * Function To Remove All Data Child Nodes Related Before Time.
     *
     * @param storeDatabase      Firebase Instance to access the database
     * @param businessId         businessId to find the node
     * @param serverUserId       current loggedIn Server userid
     * @param currentTimeSeconds current time in seconds
     */
    private void removeDataChildAddedBeforeCurrentTime(final FirebaseDatabase storeDatabase, final String businessId, final String serverUserId, final Double currentTimeSeconds) {

        // The path Connections/<businessId>/Data/<serverUserId>/Initiate is built only when all
        // three inputs are non-null; otherwise no query is made and the method does nothing.
        DatabaseReference databaseReference = null;
        if (businessId != null && serverUserId != null && storeDatabase != null) {
            DatabaseReference connectionRef = storeDatabase.getReference("Connections");
            DatabaseReference businessIdRef = connectionRef.child(businessId);
            DatabaseReference dataRef = businessIdRef.child("Data");
            DatabaseReference serverUserIdRef = dataRef.child(serverUserId);
            databaseReference = serverUserIdRef.child("Initiate");
        }

        Query query = null;

        if (currentTimeSeconds != null && databaseReference != null) {
            // endAt is inclusive: with currentTimeSeconds 1000.0, entries whose
            // clientTimestamp.seconds is 950 or 1000 are selected and 1001 is not.
            query = databaseReference.orderByChild("clientTimestamp/seconds").endAt((double) currentTimeSeconds);
        }

        if (query != null) {
            // A single-value read deletes against the current snapshot once instead of on every
            // later change; the listener gets this watcher so it can start the second stage.
            query.addListenerForSingleValueEvent(new DataChildRemovalListener(this, storeDatabase, businessId, currentTimeSeconds));
        }
    }

    /**
     * Function To Remove All Request Child Nodes Related Before Time.
     *
     * @param storeDatabase      Firebase Instance to access the database
     * @param businessId         businessId to find the node
     * @param requestIds         deleted request ids
     * @param currentTimeSeconds current time in seconds
     */
    void removeRequestChildAddedBeforeCurrentTime(final FirebaseDatabase storeDatabase, final String businessId, final List<String> requestIds, final Double currentTimeSeconds) {

        // Package-private so DataChildRemovalListener can call it after its deletions finish; the
        // Requests path needs businessId and storeDatabase, and without either the method does
        // nothing.
        DatabaseReference databaseReference = null;
        if (businessId != null && storeDatabase != null) {
            DatabaseReference connectionRef = storeDatabase.getReference("Connections");
            databaseReference = connectionRef.child(businessId).child("Requests");
        }

        Query query = null;

        if (currentTimeSeconds != null && databaseReference != null) {
            // Same inclusive time bound as the Data stage, so both stages look at entries up to
            // the same second.
            query = databaseReference.orderByChild("clientTimestamp/seconds").endAt((double) currentTimeSeconds);
        }

        if (query != null) {
            // The time range only narrows the read; the listener deletes just the children whose
            // keys appear in requestIds.
            query.addListenerForSingleValueEvent(new RequestChildRemovalListener(requestIds));
        }
    }

    /**
     * With no listener set, the message is dropped.
     */
    private void saveLog(String message) {
        if (logInfoListener != null) {
            logInfoListener.onLogReceived(message);
        }
    }

    @Override
    public boolean isTimerTicked() {
        return WatcherProtocol.DefaultImpls.isTimerTicked(this);
    }

    @Override
    public void onReceiveAnswer(String businessID, String serverUserId, FirebaseDatabase storeDatabase, SignalingClientListener signalingClientListener) {
        WatcherProtocol.DefaultImpls.onReceiveAnswer(this, businessID, serverUserId, storeDatabase, signalingClientListener);
    }

    @Override
    public void onReceiveClientDataRequest(String businessID, String serverUserId, FirebaseDatabase storeDatabase) {
        // Forwarded to the default implementation with this watcher as receiver.
        WatcherProtocol.DefaultImpls.onReceiveClientDataRequest(this, businessID, serverUserId, storeDatabase);
    }

    /**
     * Function To Attach Connection Request Watcher to watch connection requests
     *
     * @param businessId   unique id related to a business
     * @param serverUserId unique id of a server user with business id
     * @param storeDatabase Firebase Instance to access the database
     * @param connectionRequestListener is used to listen connection request changes
     * @param context      application context
     */
    @Override
    public void onReceiveConnectionRequest(String businessId, String serverUserId, FirebaseDatabase storeDatabase, ConnectionRequestListener connectionRequestListener, Context context) {

        // Exceptions while building or attaching the query are printed and swallowed, so the
        // caller gets no sign that attaching failed.
        try {
            saveLog("New-Connection Scheme onAttachConnectionRequestWatcher: " + businessId);

            // A null businessId attaches nothing and leaves both fields as they were.
            if (businessId != null) {

                // Only listen to requests from the last five minutes.
                long timeSecondsNow = Timestamp.now().getSeconds() - (60 * 5); //5-Minutes Ago
                saveLog("New-Connection Scheme onAttachConnectionRequestWatcher timeSecondsNow: " + timeSecondsNow);
                // A null storeDatabase makes the reference null, which skips the listener below.
                DatabaseReference connectionRef = null;

                if (storeDatabase != null) {
                    connectionRef = storeDatabase.getReference("Connections");
                }
                databaseReference = connectionRef != null ? connectionRef.child(businessId).child("Requests") : null;

                ChildEventListener childEventListener = null;
                if (databaseReference != null) {
                    // startAt is inclusive: with now at 1,000,000 s the bound is 999,700, so older
                    // requests are never delivered; onChildAdded fires for each existing match and
                    // then for each child added later.
                    childEventListener = databaseReference.orderByChild("clientTimestamp/seconds")
                            .startAt(timeSecondsNow)
                            .addChildEventListener(new ChildEventListener() {
                                @Override
                                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                                    try {
                                        // The child key is the request id and is reused below as
                                        // the connection id.
                                        String key = dataSnapshot.getKey();
                                        // Each child is parsed from its raw value serialised as JSON; a
                                        // parse failure is caught below and only logged.
                                        RequestModel requestModel = new Gson().fromJson(new Gson().toJson(dataSnapshot.getValue()), RequestModel.class);

                                        saveLog("New-Connection Scheme Key: " + key + " initiateModel: " + new Gson().toJson(requestModel));

                                        if (requestModel != null) {
                                            // This value, 180 seconds before now, only goes into
                                            // the log line and plays no part in the filtering.
                                            long time15SecondsEarlier = Timestamp.now().getSeconds() - (60 * 3); //3-Minutes Ago
                                            Timestamp requestTime = requestModel.getClientTimestamp();
                                            saveLog("New-Connection Scheme time15SecondsEarlier " + time15SecondsEarlier + " requestTime: " + (Number) (requestTime != null ? requestTime.getSeconds() : null));

                                            // This check is strict, so a request exactly at
                                            // timeSecondsNow passes the inclusive query bound but
                                            // is dropped here; a request without a timestamp is
                                            // dropped too.
                                            if (requestTime != null && ((Number) requestTime.getSeconds()).longValue() > timeSecondsNow) {

                                                String clientUserId = requestModel.getClientUserId();

                                                // Only requests that carry no connectionId yet are
                                                // offered, and only when serverUserId is known; any
                                                // other request is skipped without a log line.
                                                if (requestModel.getConnectionId() == null) {
                                                    if ((serverUserId != null)) {
                                                        // The key is passed as both requestID and
                                                        // connectionId.
                                                        addAcknowledgementOfConnectionRequest(key, key, businessId, serverUserId, clientUserId, requestModel.getClientTimestamp());

                                                        ConnectionRequestModel connectionRequestModel = new ConnectionRequestModel();
                                                        connectionRequestModel.setConnectionId(key);
                                                        connectionRequestModel.setBusinessID(businessId);
                                                        connectionRequestModel.setRequestId(key);
                                                        connectionRequestModel.setClientUserId(clientUserId);
                                                        connectionRequestModel.setServerUserId(serverUserId);
                                                        connectionRequestModel.setBusinessName("businessName");
                                                        // Marked as a permanent connection that takes the
                                                        // offer role.
                                                        connectionRequestModel.setTemporary(false);
                                                        connectionRequestModel.setOffer(true);
                                                        // requestedOn is this device's current time in app
                                                        // format, not the client's request timestamp.
                                                        connectionRequestModel.setRequestedOn(RTCUtils.Companion.getCurrentTimeInAppTimeFormat(System.currentTimeMillis()));

                                                        // Without a listener the request still appears in
                                                        // the acknowledgement log but is not delivered.
                                                        if (connectionRequestListener != null) {
                                                            connectionRequestListener.onReceiveConnectionRequest(connectionRequestModel);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    } catch (Exception e) {
                                        // A failure on one child is only logged; the listener
                                        // stays attached and later children are still processed.
                                        e.printStackTrace();
                                        saveLog("New-Connection Scheme onAttachConnectionRequestWatcher e.message: " + e.getMessage() + " ");
                                    }
                                }

                                // Changes, removals and moves are ignored, so an edited request is
                                // not evaluated again.
                                @Override
                                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                                }

                                @Override
                                public void onChildRemoved(DataSnapshot dataSnapshot) {
                                }

                                @Override
                                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
                                }

                                @Override
                                public void onCancelled(DatabaseError databaseError) {
                                    // A cancelled query is only logged; no new listener is
                                    // attached here.
                                    saveLog("New-Connection Scheme onAttachConnectionRequestWatcher e.message-3: " + databaseError.getMessage() + " ");
                                }
                            });
                }
                // Assigned even when no reference was built; it is then null, and
                // onRemoveFirebaseWatcher detaches nothing.
                valueEventListener = childEventListener;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        saveLog("New-Connection Scheme onRemoveFirebaseWatcher " + " ");
        // Detaching needs both fields; if the listener is set but the reference is null, the
        // listener is only cleared.
        if (valueEventListener != null) {
            if (databaseReference != null) {
                databaseReference.removeEventListener(valueEventListener);
            }
            saveLog("New-Connection Scheme onRemoveFirebaseWatcher removed successfully ");
        }
        // Cleared in every case, so a second call only logs.
        valueEventListener = null;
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

    public ChildEventListener getValueEventListener() {
        return valueEventListener;
    }

    @Override
    public void setLogListener(LogInfoListener logInfoListener) {
        this.logInfoListener = logInfoListener;
    }

    public void setValueEventListener(ChildEventListener valueEventListener) {
        // Replaces the stored listener without attaching or detaching anything in Firebase.
        this.valueEventListener = valueEventListener;
    }
}
