/*
 * Drives the Firebase Realtime Database side of WebRTC signaling for one connection. The
 * constructor picks a server or client watcher based on whether the request is an offer and starts
 * it listening. Local ICE candidates are queued through sendIceCandidate, and the write methods
 * drain that queue into Connections/businessId/Data/connectionId. The first write sends the whole
 * answer or offer with the candidates queued so far; later writes send only new candidate groups
 * under numbered keys. Success callbacks restart the watcher's countdown timer, which is handed
 * this client so it can call the write methods again, and failed writes requeue their candidates
 * and retry a bounded number of times.
 */
package com.bribebex.rtclib;

import android.util.Log;

import com.bribebex.rtclib.datamodel.CandidateItem;
import com.bribebex.rtclib.datamodel.CandidateModel;
import com.bribebex.rtclib.datamodel.ConnectionRequestModel;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.bribebex.rtclib.listener.SignalingClientListener;
import com.bribebex.rtclib.watcher.ClientConnectionWatcher;
import com.bribebex.rtclib.watcher.ServerConnectionWatcher;
import com.bribebex.rtclib.watcher.protocol.RTCHelperProtocol;
import com.bribebex.rtclib.watcher.protocol.WatcherProtocol;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.Timestamp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.IceCandidate;

public class SignalingClient {
    /**
     * The answer and offer sent by the first write; the answer's isAnswerAdded flag decides
     * whether later writeAnswerOnFirebase calls resend the answer or only add candidate groups.
     */
    private CandidateModel answerCandidate, offerCandidate;
    private final String TAG = "SignalingClient";
    private String businessId;
    /**
     * Copied from isOffer(): true sends candidate groups to toClientRTC typed answer, false sends
     * them to toServerRTC typed offer.
     */
    private boolean isJoin;
    private String connectionId;
    /**
     * Queue of local candidates not yet written; each write takes a snapshot and removes it from
     * here, and failed writes add the snapshot back.
     */
    private List<IceCandidate> iceCandidateList = new ArrayList<>();
    private List<IceCandidate> candidateList = new ArrayList<>();
    private SignalingClientListener listener;
    private WatcherProtocol watcherProtocol;
    private FirebaseDatabase storeDatabase;
    /**
     * Suffix of the next candidate group key, so the first group is candidategp1; it only advances
     * after a successful write, so a retried group reuses its number.
     */
    private int groupNumber = 1;
    /**
     * These counters are never reset, so they cap retries across the whole connection rather than
     * per write.
     */
    private int retryAnswerWriteCount = 0;
    private int retryCandidateWriteCount = 0;
    private boolean answerAdded = false;
    private boolean groupAdded = false;
    /**
     * Set as soon as the offer write is issued, before it completes, so every later
     * writeOfferOnFirebase call goes to the candidate group path.
     */
    private boolean offerAdded = false;
    private LogInfoListener logInfoListener;


    /**
     * Fields are assigned in order inside the try, so an exception during watcher setup leaves the
     * earlier fields set and is only logged, never thrown to the caller.
     */
    public SignalingClient(ConnectionRequestModel connectionRequestModel, SignalingClientListener listener, LogInfoListener logInfoListener, FirebaseDatabase storeDatabase) {
        try {
            Gson gson = new Gson();
            sendLogs("startNewConnection  SignalingClient: " + gson.toJson(connectionRequestModel));
            this.connectionId = connectionRequestModel.getConnectionId();
            this.isJoin = connectionRequestModel.isOffer();
            this.listener = listener;
            this.businessId = connectionRequestModel.getBusinessID();
            this.logInfoListener = logInfoListener;
            this.storeDatabase = storeDatabase;

            // An offer request starts a ServerConnectionWatcher listening for the offer request;
            // any other request starts a ClientConnectionWatcher listening for the answer.
            if (connectionRequestModel.isOffer()) {
                this.watcherProtocol = new ServerConnectionWatcher();
                watcherProtocol.setLogListener(logInfoListener);
                watcherProtocol.onReceiveOfferRequest(connectionId, businessId, storeDatabase, listener);
            } else {
                this.watcherProtocol = new ClientConnectionWatcher();
                watcherProtocol.setLogListener(logInfoListener);
                watcherProtocol.onReceiveAnswer(connectionId, businessId, storeDatabase, listener);
            }

        } catch (Exception e) {
            sendLogs("startNewConnection  SignalingClient: " + Log.getStackTraceString(e));
        }
    }

    /**
     * Stops the watcher's Firebase listener and drops both references; exceptions are printed and
     * swallowed, and a second call finds both null and does nothing.
     */
    public void onDestroy() {
        try {
            if (storeDatabase != null) {
                storeDatabase = null;
            }
            if (watcherProtocol != null) {
                watcherProtocol.onRemoveFirebaseWatcher();
                watcherProtocol = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only queues the candidate; nothing reaches the database until a write method drains the
     * queue. Null candidates are dropped.
     */
    public void sendIceCandidate(IceCandidate candidate) {
        if (candidate != null) {
            iceCandidateList.add(candidate);
        }
    }


    /**
     * Writes the queued candidates as one numbered group under toClientRTC (toServerRTC for the
     * offering side). Each group gets its own key, so for example groups 1, 2 and 3 sit side by
     * side as candidategp1, candidategp2 and candidategp3.
     */
    public void writeAnswerCandidateOnFirebase(RTCClient rtcClient, FirebaseDatabase db, String connectionId) {
        try {
            sendLogs("SignalingClient New-Connection Scheme writeAnswerCandidateOnFirebase iceCandidateList.size: " + iceCandidateList.size() + " isJoin " + isJoin);
            DatabaseReference fromClientRef;
            fromClientRef = db.getReference("Connections").child(businessId).child("Data").child(connectionId).child(isJoin ? "toClientRTC" : "toServerRTC");


            // Snapshot then removeAll, so candidates queued while this write is in flight wait for
            // the next group; removeAll takes out every element equal to one in the snapshot,
            // duplicates included.
            ArrayList<IceCandidate> candidateList = new ArrayList<>();
            if (iceCandidateList != null) {
                if (!CollectionUtils.isEmpty(iceCandidateList)) {
                    candidateList.addAll(iceCandidateList);
                    iceCandidateList.removeAll(candidateList);
                }
            }
            CandidateItem item = new CandidateItem();
            item.setIceCandidates(candidateList);
            item.setServerTimestamp(Timestamp.now());
            Map<String, Object> answerCandidateMap = new HashMap<>();
            answerCandidateMap.put("type", isJoin ? "answer" : "offer");
            // updateChildren merges the group key, so earlier groups and the answer (or offer) node
            // stay in place.
            answerCandidateMap.put("candidategp" + groupNumber, item);
            answerCandidateMap.put("serverTimestamp", Timestamp.now());

            sendLogs("New-Connection Scheme writeAnswerCandidateOnFirebase before ansCt: " + answerCandidateMap + " connectionId: " + connectionId + " hasAnswer: " + answerAdded + " groupNumber: " + groupNumber + " candidateList.size: " + candidateList.size());

            // Only write a new candidate group when there is something to send
            if (candidateList.size() > 0) {
                // Example: with groupNumber 2 and three queued candidates, the map holds type,
                // candidategp2 with those three and serverTimestamp; success moves groupNumber to
                // 3 and restarts the countdown, failure requeues the three and retries under
                // candidategp2.
                fromClientRef.updateChildren(answerCandidateMap)
                        .addOnSuccessListener(aVoid -> writeAnswerCandidateOnFirebaseSuccess(connectionId, answerCandidateMap, rtcClient, db, aVoid))
                        .addOnFailureListener(e -> writeAnswerCandidateOnFirebaseFailure(answerCandidateMap, connectionId, candidateList, rtcClient, db, e));
            }
        } catch (Exception e) {
            sendLogs("New-Connection Scheme writeAnswerCandidateOnFirebase failed e.getMessage " + e.getMessage());
        }
    }

    public void writeAnswerOnFirebase(RTCClient rtcClient, FirebaseDatabase db, String connectionId) {
        try {
            sendLogs("SignalingClient New-Connection Scheme writeAnswerOnFirebase iceCandidateList.size: " + iceCandidateList.size());
            DatabaseReference fromClientRef;


            // The answer goes to toClientRTC whatever isJoin is, and setValue replaces the whole
            // node, including any candidate groups already stored there.
            fromClientRef = db.getReference("Connections").child(businessId).child("Data").child(connectionId).child("toClientRTC");


            // Once the answer is confirmed written, later calls only add candidate groups.
            if (getAnswerCandidate() != null && getAnswerCandidate().isAnswerAdded()) {
                writeAnswerCandidateOnFirebase(rtcClient, db, connectionId);
            } else {
                ArrayList<IceCandidate> candidateList = new ArrayList<>();
                if (iceCandidateList != null) {
                    if (!CollectionUtils.isEmpty(iceCandidateList)) {
                        candidateList.addAll(iceCandidateList);
                        iceCandidateList.removeAll(candidateList);
                    }
                }
                // rtcClient must already hold an answer; if getAnswerCandidate returns null, the
                // next line throws and the catch only logs it.
                setAnswerCandidate(rtcClient.getAnswerCandidate());
                getAnswerCandidate().setIceCandidates(candidateList);
                Map<Object, Object> answerCandidateMap = new HashMap<>();
                answerCandidateMap.put("type", "answer");
                answerCandidateMap.put("answer", getAnswerCandidate());
                answerCandidateMap.put("serverTimestamp", Timestamp.now());

                sendLogs("New-Connection Scheme writeAnswerOnFirebase watcherProtocol.isTimerTicked: " + watcherProtocol.isTimerTicked());
                fromClientRef.setValue(answerCandidateMap).addOnSuccessListener(aVoid -> writeAnswerOnFirebaseSuccess(connectionId, answerCandidateMap, rtcClient, db, aVoid)).addOnFailureListener(e -> {
                    iceCandidateList.addAll(candidateList);
                    writeAnswerOnFirebaseFailure(answerCandidateMap, connectionId, rtcClient, db, e);
                });
            }
        } catch (Exception e) {
            sendLogs("New-Connection Scheme writeAnswerOnFirebase failed e.getMessage " + e.getMessage());

        }
    }

    public void writeOfferOnFirebase(RTCClient rtcClient, FirebaseDatabase db, String connectionId) {
        try {
            sendLogs("SignalingClient New-Connection Scheme writeOfferOnFirebase iceCandidateList.size: " + iceCandidateList.size());
            // The offer goes once, with the candidates queued so far, to toServerRTC where the
            // other side's ServerConnectionWatcher reads it; later calls send candidate groups.
            if (offerAdded) {
                // After the offer is sent, candidates go through writeAnswerCandidateOnFirebase,
                // whose target node and type follow isJoin.
                writeAnswerCandidateOnFirebase(rtcClient, db, connectionId);
            } else if (rtcClient.getOfferCandidate() != null) {
                setOfferCandidate(rtcClient.getOfferCandidate());
                // The offer carries a copy of the queue, and removeAll then takes exactly those
                // candidates out of it.
                getOfferCandidate().setIceCandidates(new ArrayList<>(iceCandidateList));
                iceCandidateList.removeAll(getOfferCandidate().getIceCandidates());
                Map<Object, Object> offerCandidateMap = new HashMap<>();
                offerCandidateMap.put("type", "offer");
                offerCandidateMap.put("offer", getOfferCandidate());
                offerCandidateMap.put("serverTimestamp", Timestamp.now());
                offerAdded = true;
                // This write has no completion listeners, so this method neither retries it nor
                // restarts the countdown.
                db.getReference("Connections").child(businessId).child("Data").child(connectionId).child("toServerRTC").setValue(offerCandidateMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Advancing groupNumber here rather than before the write keeps a failed group's retry under
     * the same key; the countdown is then reset and restarted, unless onDestroy has already nulled
     * the watcher.
     */
    private void writeAnswerCandidateOnFirebaseSuccess(String connectionId, Map<String, Object> answerCandidateMap, RTCClient rtcClient, FirebaseDatabase db, Void aVoid) {
        sendLogs("New-Connection Scheme writeAnswerCandidateOnFirebase " + "updateChildren onSuccess  map written " + answerCandidateMap + " connectionId: " + connectionId + " hasAnswer: " + answerAdded + " groupNumber:" + groupNumber);
        groupNumber++;

        RTCHelperProtocol protocol = getWatcherProtocol();


        if (protocol != null) {
            protocol.resetCountdownTimer();
            protocol.startCountdownTimer(this, null, isJoin, rtcClient, db, connectionId, 500);
        }


    }

    private void writeAnswerCandidateOnFirebaseFailure(Map<String, Object> answerCandidateMap, String connectionId, List<IceCandidate> candidateList, RTCClient rtcClient, FirebaseDatabase db, Exception e) {
        e.printStackTrace();
        sendLogs("New-Connection Scheme writeAnswerCandidateOnFirebase " + "onFailure map written " + answerCandidateMap + " connectionId: " + connectionId + " hasAnswer: " + answerAdded);

        // Put the unsent candidates back so the retry picks them up
        iceCandidateList.addAll(candidateList);

        // At most three retries over the connection's life: counts 0, 1 and 2 pass, and the
        // counter rises right after the retry is issued, before its result arrives.
        if (retryCandidateWriteCount <= 2) {
            writeAnswerCandidateOnFirebase(rtcClient, db, connectionId);
            retryCandidateWriteCount++;
        }
    }


    private void writeAnswerOnFirebaseSuccess(String connectionId, Map<Object, Object> answerCandidateMap, RTCClient rtcClient, FirebaseDatabase db, Void aVoid) {
        sendLogs("New-Connection Scheme writeAnswerOnFirebase " + "onSuccess map written " + answerCandidateMap + " connectionId: " + connectionId + " answerAdded: " + answerAdded);
        // Flags the stored model so any later writeAnswerOnFirebase call takes the candidate group
        // path.
        getAnswerCandidate().setAnswerAdded(true);

        // Read before the group write, which drains the queue: if candidates arrived during the
        // answer write, that group's own success callback starts the countdown; if none did, no
        // group is written and the countdown is started here instead.
        boolean groupPending = !iceCandidateList.isEmpty();
        writeAnswerCandidateOnFirebase(rtcClient, db, connectionId);
        RTCHelperProtocol protocol = getWatcherProtocol();
        if (protocol != null) {
            protocol.resetCountdownTimer();
            if (!groupPending) {
                protocol.startCountdownTimer(this, null, isJoin, rtcClient, db, connectionId, 500);
            }
        }
    }

    private void writeAnswerOnFirebaseFailure(Map<Object, Object> answerCandidateMap, String connectionId, RTCClient rtcClient, FirebaseDatabase db, Exception e) {
        e.printStackTrace();
        sendLogs("New-Connection Scheme writeAnswerOnFirebase " + "onFailure map written " + answerCandidateMap + " connectionId: " + connectionId + " answerAdded: " + answerAdded);
        // Clearing the flag keeps the retry on the full answer path instead of the candidate group
        // path.
        if (getAnswerCandidate().isAnswerAdded()) {
            getAnswerCandidate().setAnswerAdded(false);
        }

        // Retries the answer at most three times per connection. The retry takes a fresh snapshot,
        // which includes the candidates put back from the failed write.
        if (retryAnswerWriteCount <= 2) {
            writeAnswerOnFirebase(rtcClient, db, connectionId);
            retryAnswerWriteCount++;
        }
    }

    /**
     * Forwards to the log listener when one is set; exceptions thrown by the listener are printed
     * and never reach the caller.
     */
    private void sendLogs(String log) {
        try {
            if (logInfoListener != null) {
                logInfoListener.onLogReceived(log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CandidateModel getAnswerCandidate() {
        return answerCandidate;
    }

    public void setAnswerCandidate(CandidateModel answerCandidate) {
        this.answerCandidate = answerCandidate;
    }

    public CandidateModel getOfferCandidate() {
        return offerCandidate;
    }

    public void setOfferCandidate(CandidateModel offerCandidate) {
        this.offerCandidate = offerCandidate;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    /**
     * Read by the success callbacks to restart the countdown; null after onDestroy.
     */
    public WatcherProtocol getWatcherProtocol() {
        return watcherProtocol;
    }

    public void setWatcherProtocol(WatcherProtocol protocol) {
        this.watcherProtocol = protocol;
    }

    public FirebaseDatabase getStoreDatabase() {
        return storeDatabase;
    }

    public void setStoreDatabase(FirebaseDatabase storeDatabase) {
        this.storeDatabase = storeDatabase;
    }
}
