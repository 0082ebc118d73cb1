/*
 * Watches the Firebase Realtime Database path Connections/businessId/Data/connectionId/toServerRTC
 * for an SDP offer and for ICE candidate entries, and passes them on to a SignalingClientListener
 * as a SessionDescription and as candidates. onReceiveOfferRequest attaches a persistent listener.
 * When that path is empty, it falls back to a single read through
 * onReadConnectionRequestForEmptyDataWatcherCall. Both listeners share isOfferReceived and
 * candidateKeyList through claimOffer and claimCandidateKey, which take the instance lock. So the
 * offer is forwarded at most once, and each candidate key once, whichever listener sees it first.
 * A separate countdown coroutine sets timerComplete after a delay and then writes an answer or an
 * offer through SignalingClient, and resetCountdownTimer cancels it under the same lock.
 */
package com.bribebex.rtclib.watcher

import com.bribebex.rtclib.RTCClient
import com.bribebex.rtclib.SignalingClient
import com.bribebex.rtclib.datamodel.CandidateModel
import com.bribebex.rtclib.listener.LogInfoListener
import com.bribebex.rtclib.listener.SignalingClientListener
import com.bribebex.rtclib.watcher.protocol.WatcherProtocol
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

class ServerConnectionWatcher : WatcherProtocol {

    companion object {
        const val TAG = "ServerConnectionWatcher"
    }

    /**
     * Volatile because the countdown coroutine writes it on an IO thread while isTimerTicked reads
     * it from other threads without the lock.
     */
    @Volatile
    internal var timerComplete = false
    /**
     * Only the job from the latest startCountdownTimer call is kept, and that is the one
     * resetCountdownTimer can cancel.
     */
    private var countdownJob: Job? = null
    /**
     * Set once by claimOffer. No code in this class clears it, so further offers are ignored for
     * the life of the watcher.
     */
    internal var isOfferReceived = false
    /**
     * Both entry points build this from the same ids, so after the fallback reassigns it,
     * onRemoveFirebaseWatcher still targets the watched path.
     */
    private var databaseReference: DatabaseReference? = null
    private var valueEventListener: ValueEventListener? = null
    private var logInfoListener: LogInfoListener? = null
    /**
     * Holds the keys of candidate children already forwarded. It only grows, and lookups scan the
     * whole list.
     */
    internal val candidateKeyList = ArrayList<String>()

    /**
     * Reads the path once, for when the live listener saw no data. Unlike the live path it does
     * not test snapshot.exists(): an empty snapshot has no children, so the loop simply does
     * nothing.
     */
    internal fun onReadConnectionRequestForEmptyDataWatcherCall(
        connectionId: String?, businessId: String?,
        storeDatabase: FirebaseDatabase?,
        rtcListener: SignalingClientListener?
    ) {
        try {
            saveLog("New-Connection-Scheme onReceiveOfferRequest EmptyDataWatcherCall connectionId: $connectionId")

            // A null id returns after the log line, and no reference or listener is created.
            if (businessId == null || connectionId == null)
                return

            // A null storeDatabase leaves the reference null, so the let below skips attaching
            // anything.
            databaseReference = storeDatabase?.getReference("Connections")
                ?.child(businessId)
                ?.child("Data")
                ?.child(connectionId)
                ?.child("toServerRTC")

            databaseReference?.let {
                it.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // Parsing and the listener callbacks run on an IO coroutine rather than on
                        // the Firebase callback thread. Each event gets a fresh scope that nothing
                        // cancels.
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                saveLog("New-Connection-Scheme onReceiveOfferRequest EmptyDataWatcherCall connectionId: $connectionId snapshot.exists: ${snapshot.exists()}")

                                snapshot.children.forEach { childEachSnapShot ->

                                    val snapshotKey: String? = childEachSnapShot.key

                                    saveLog("New-Connection-Scheme onReceiveOfferRequest EmptyDataWatcherCall connectionId: $connectionId snapshotKey: $snapshotKey")

                                    // String interpolation turns a null key into the text "null",
                                    // so a null key never matches here or in the candidate test.
                                    if ("$snapshotKey" == "offer") {
                                        // Firebase gives the child as a tree of maps and lists.
                                        // Writing it out as JSON and parsing it back maps it onto
                                        // the typed CandidateModel fields.
                                        val jsonStr = Gson().toJson(childEachSnapShot.value)
                                        val candidateModel = Gson().fromJson(jsonStr, CandidateModel::class.java)
                                        val offerJsonString = Gson().toJson(candidateModel)
                                        // The sdp check runs before claimOffer, so an offer
                                        // without sdp does not use up the one-time claim.
                                        if (candidateModel?.sdp != null && claimOffer()) {

                                            saveLog("New-Connection-Scheme onReceiveOfferRequest EmptyDataWatcherCall connectionId: $connectionId onOfferReceived Call")
                                            // The offer callback runs before any candidates
                                            // bundled inside the offer entry.
                                            rtcListener?.onOfferReceived(SessionDescription(SessionDescription.Type.OFFER, candidateModel?.sdp))
                                            candidateModel.iceCandidates
                                                ?.let {
                                                    if (!CollectionUtils.isEmpty(it)) {
                                                        it.forEach { iceCandidate ->
                                                            iceCandidate?.let { iceCandidate2 ->
                                                                rtcListener?.onIceCandidateReceived(iceCandidate2)
                                                            }
                                                        }
                                                    }
                                                }
                                        }
                                    }

                                    // This is a case-sensitive substring match: "candidate1" and
                                    // "mycandidate" pass, but "Candidate1" does not.
                                    if ("$snapshotKey".contains("candidate")) {

                                        saveLog("New-Connection-Scheme onReceiveOfferRequest EmptyDataWatcherCall connectionId: $connectionId contains candidate")


                                        // The key is claimed before it is parsed. If parsing then
                                        // throws, the key stays claimed and a later event will not
                                        // deliver it again.
                                        if (claimCandidateKey(snapshotKey)) {

                                            val jsonStr = Gson().toJson(childEachSnapShot.value)
                                            val candidateModel = Gson().fromJson(jsonStr, CandidateModel::class.java)
                                            candidateModel.iceCandidates
                                                ?.let {
                                                    if (!CollectionUtils.isEmpty(it)) {
                                                        it.forEach { iceCandidate ->
                                                            iceCandidate?.let { iceCandidate2 ->
                                                                rtcListener?.onIceCandidateReceived(
                                                                    iceCandidate2
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                        }
                                    }

                                }
                            } catch (e: Exception) {
                                // A throw ends the loop, so the children after the failing one in
                                // this snapshot are skipped.
                                e.printStackTrace()
                            }
                        }
                    }

                    // A cancelled read is neither logged nor retried.
                    override fun onCancelled(error: DatabaseError) {
                    }
                })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * Logs are dropped until setLogListener provides a listener.
     */
    internal fun saveLog(log: String?) {
        logInfoListener?.onLogReceived(log)
    }

    /**
     * The test and the set happen under one lock, so coroutines started by the two listeners
     * cannot both see false.
     */
    private fun claimOffer(): Boolean = synchronized(this) {
        if (isOfferReceived) false else {
            isOfferReceived = true
            true
        }
    }

    /**
     * Uses the same lock as claimOffer and resetCountdownTimer. A null key returns true without
     * being recorded.
     */
    private fun claimCandidateKey(key: String?): Boolean = synchronized(this) {
        if (candidateKeyList.contains(key)) false else {
            key?.let { candidateKeyList.add(it) }
            true
        }
    }

    /**
     * A persistent listener gets the whole toServerRTC subtree on every change, so earlier
     * children come back each time. For example, a first event holds offer and is forwarded. A
     * second event holds offer and candidate1: claimOffer rejects offer, and only candidate1 is
     * claimed and forwarded.
     */
    override fun onReceiveOfferRequest(
        connectionId: String?,
        businessId: String?,
        storeDatabase: FirebaseDatabase?,
        rtcListener: SignalingClientListener?
    ) {
        try {
            saveLog("New-Connection-Scheme onReceiveOfferRequest connectionId: $connectionId")

            if (businessId == null || connectionId == null)
                return

            databaseReference = storeDatabase?.getReference("Connections")
                ?.child(businessId)
                ?.child("Data")
                ?.child(connectionId)
                ?.child("toServerRTC")

            // The listener is stored so onRemoveFirebaseWatcher can detach it.
            valueEventListener = databaseReference?.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    CoroutineScope(Dispatchers.IO).launch {
                        saveLog("New-Connection-Scheme onReceiveOfferRequest connectionId: $connectionId snapshot.exists: ${snapshot.exists()}")
                        // With no data yet, the else branch does one extra read of the same path.
                        if (snapshot.exists()) {
                            snapshot.children.forEach { childEachSnapShot ->

                                val snapshotKey: String? = childEachSnapShot.key

                                saveLog("New-Connection-Scheme onReceiveOfferRequest connectionId: $connectionId snapshotKey: $snapshotKey")

                                if ("$snapshotKey" == "offer") {
                                    val jsonStr = Gson().toJson(childEachSnapShot.value)
                                    val candidateModel = Gson().fromJson(jsonStr, CandidateModel::class.java)
                                    if (candidateModel?.sdp != null && claimOffer()) {

                                        saveLog("New-Connection-Scheme onReceiveOfferRequest connectionId: $connectionId onOfferReceived Call")
                                        rtcListener?.onOfferReceived(SessionDescription(SessionDescription.Type.OFFER, candidateModel?.sdp))
                                        candidateModel.iceCandidates
                                            ?.let {
                                                if (!CollectionUtils.isEmpty(it)) {
                                                    it.forEach { iceCandidate ->
                                                        iceCandidate?.let { iceCandidate2 ->
                                                            rtcListener?.onIceCandidateReceived(iceCandidate2)
                                                        }
                                                    }
                                                }
                                            }
                                    }
                                }

                                if ("$snapshotKey".contains("candidate")) {

                                    saveLog("New-Connection-Scheme onReceiveOfferRequest connectionId: $connectionId contains candidate")


                                    if (claimCandidateKey(snapshotKey)) {

                                        val jsonStr = Gson().toJson(childEachSnapShot.value)
                                        val candidateModel = Gson().fromJson(jsonStr, CandidateModel::class.java)
                                        candidateModel.iceCandidates
                                            ?.let {
                                                if (!CollectionUtils.isEmpty(it)) {
                                                    it.forEach { iceCandidate ->
                                                        iceCandidate?.let { iceCandidate2 ->
                                                            rtcListener?.onIceCandidateReceived(iceCandidate2)
                                                        }
                                                    }
                                                }
                                            }
                                    }
                                }

                            }
                        } else {
                            // Nothing under the live path yet: read it once more
                            try {
                                saveLog("New-Connection-Scheme onReceiveOfferRequest connectionId: $connectionId  ForEmptyDataWatcherCall ")
                                onReadConnectionRequestForEmptyDataWatcherCall(
                                    connectionId,
                                    businessId, storeDatabase, rtcListener
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the persistent listener is removed. The single-value listener detaches itself after its
     * one event. This does nothing if onReceiveOfferRequest never attached a listener.
     */
    override fun onRemoveFirebaseWatcher() {
        saveLog("ServerConnectionWatcher New-Connection-Scheme onRemoveFirebaseWatcher : ")
        valueEventListener?.let { databaseReference?.removeEventListener(it) }
    }



    /**
     * After delayTime milliseconds it marks the timer complete. Then it writes an answer if isJoin
     * is true, an offer if false, and nothing if null, though the flag is still set in that last
     * case.
     */
    override fun startCountdownTimer(signalingClient: SignalingClient?, candidate: IceCandidate?, isJoin: Boolean?,
                                     client: RTCClient?, storeDatabase: FirebaseDatabase?, connectionId: String?, delayTime: Long) {
        try {
            countdownJob = CoroutineScope(Dispatchers.IO).launch {
                // delay can be cancelled, so a reset during the wait ends the coroutine before the
                // flag is touched.
                delay(delayTime)
                // Checking isActive under the lock shared with resetCountdownTimer settles the
                // window after delay returns. If the reset got the lock first, the job is
                // cancelled and the flag stays false. If the reset comes after, it clears the flag
                // itself.
                synchronized(this@ServerConnectionWatcher) {
                    if (!isActive) return@launch
                    timerComplete = true
                }
                // The Firebase write runs outside the lock, so a reset that comes after the flag
                // is set does not stop it.
                isJoin?.let { isJoinCall ->
                    if (isJoinCall)
                        signalingClient?.writeAnswerOnFirebase(client, storeDatabase, connectionId)
                    else
                        signalingClient?.writeOfferOnFirebase(client, storeDatabase, connectionId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isTimerTicked(): Boolean {
        return timerComplete
    }

    /**
     * Clears the flag and cancels a countdown already running, so it will not set it again.
     */
    override fun resetCountdownTimer() {
        synchronized(this) {
            countdownJob?.cancel()
            // Dropping the reference means a second reset has no job left to cancel.
            countdownJob = null
            timerComplete = false
        }
    }


    override fun setLogListener(logListener: LogInfoListener?) {
        logInfoListener = logListener
    }

    /**
     * Writes the flag without the lock and without cancelling the job, so a running countdown can
     * still set it to true later.
     */
    override fun setTimerTick(value: Boolean) {
        timerComplete = value
    }

}
