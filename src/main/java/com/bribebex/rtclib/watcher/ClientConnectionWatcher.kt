/*
 * Watches a Realtime Database path for a peer's answer and ICE candidates and forwards them to a
 * signaling listener, and runs a delayed coroutine that then writes an answer or an offer.
 * onReceiveAnswer registers the value listener and keeps a handle for removing it in
 * documentReference, which onRemoveFirebaseWatcher later calls and clears. startCountdownTimer and
 * resetCountdownTimer share countdownJob and timerComplete under a lock on this instance, and
 * isTimerTicked reports whether the delay ran out without being cancelled.
 */
package com.bribebex.rtclib.watcher

import android.content.Context
import com.bribebex.rtclib.RTCClient
import com.bribebex.rtclib.SignalingClient
import com.bribebex.rtclib.datamodel.CandidateModel
import com.bribebex.rtclib.listener.ConnectionRequestListener
import com.bribebex.rtclib.listener.LogInfoListener
import com.bribebex.rtclib.listener.SignalingClientListener
import com.bribebex.rtclib.watcher.protocol.WatcherProtocol
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

class ClientConnectionWatcher : WatcherProtocol  {

    companion object {
        const val TAG = "ClientConnectionWatcher"
    }

    /**
     * Holds the removal handle set by onReceiveAnswer; it is null before that call and after
     * onRemoveFirebaseWatcher.
     */
    private var documentReference: ListenerRegistration? = null
    private var logInfoListener: LogInfoListener? = null
    @Volatile
    private var timerComplete = false
    private var countdownJob: Job? = null


    private fun saveLog(message: String) {
        if (logInfoListener != null) {
            logInfoListener?.onLogReceived(message)
        }
    }

    override fun onReceiveAnswer(
        storeId: String,
        clientId: String,
        firestore: FirebaseDatabase,
        listener: SignalingClientListener?
    ) {
        try {
            saveLog("New-Connection-Scheme onReceiveAnswer ")
            // The other side answers under toClientRTC: the answer with its candidates, then
            // candidate groups; each key is handed to the listener once.
            val reference = firestore.getReference("Connections").child(clientId).child("Data").child(storeId).child("toClientRTC")
            // onDataChange receives the whole toClientRTC node on every change, so this list lets
            // a key forwarded once be skipped in later snapshots; it lives as long as the
            // listener.
            val handledKeys = ArrayList<String>()
            val valueListener = reference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    snapshot.children.forEach { child ->
                        val key = child.key ?: return@forEach
                        // Only the key "answer" or keys containing "candidate" are used; for
                        // example "candidate_2" passes, while "status" is ignored.
                        if ((key == "answer" || key.contains("candidate")) && !handledKeys.contains(key)) {
                            handledKeys.add(key)
                            // Turns the snapshot's map value back into JSON so Gson can bind it to
                            // CandidateModel; an SDP and each non-null candidate are forwarded
                            // only when present.
                            val candidateModel = Gson().fromJson(Gson().toJson(child.value), CandidateModel::class.java)
                            candidateModel.sdp?.let { listener?.onAnswerReceived(SessionDescription(SessionDescription.Type.ANSWER, it)) }
                            candidateModel.iceCandidates?.forEach { iceCandidate -> iceCandidate?.let { listener?.onIceCandidateReceived(it) } }
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                }
            })
            // Wraps the removal in the ListenerRegistration interface so onRemoveFirebaseWatcher
            // can detach it with remove().
            documentReference = ListenerRegistration { reference.removeEventListener(valueListener) }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }


    override fun startCountdownTimer(
        signalingClient: SignalingClient?,
        iceCandidate: IceCandidate?,
        isJoin: Boolean?,
        rtcClient: RTCClient,
        firestore: FirebaseDatabase,
        mStoreId: String,
        countDownInterval: Long
    ) {
        try {

            val millisInFuture = System.currentTimeMillis()
            // Waits for the interval, marks the timer as finished, then writes the answer or offer
            countdownJob = CoroutineScope(Dispatchers.IO).launch {
                delay(countDownInterval)
                // Checking isActive under the same lock that resetCountdownTimer takes means a
                // reset that gets the lock first stops the flag from being set.
                synchronized(this@ClientConnectionWatcher) {
                    if (!isActive) return@launch
                    timerComplete = true
                }
                val currentTime = System.currentTimeMillis()
                saveLog("ClientConnectionWatcher New-Connection Scheme startCountdownTimer onFinish: $currentTime isJoin: $isJoin")
                // A null isJoin writes nothing; true writes the answer and false writes the offer.
                isJoin?.let { join ->
                    if (join) {
                        signalingClient?.writeAnswerOnFirebase(rtcClient, firestore, mStoreId)
                    } else {
                        signalingClient?.writeOfferOnFirebase(rtcClient, firestore, mStoreId)

                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setLogListener(listener: LogInfoListener) {
        logInfoListener = listener
    }

    override fun isTimerTicked(): Boolean {
        return timerComplete
    }


    /**
     * Sets the flag without touching countdownJob, so a pending countdown can still set it to true
     * when its delay ends.
     */
    override fun setTimerTick(timerComplete: Boolean) {
        this.timerComplete = timerComplete
    }

    /**
     * Clearing the flag also cancels a countdown already launched, so it will not set it back to
     * true when its delay ends.
     */
    override fun resetCountdownTimer() {
        synchronized(this) {
            countdownJob?.cancel()
            countdownJob = null
            timerComplete = false
        }
    }


    /**
     * The handle is cleared after removal, so a second call does nothing.
     */
    override fun onRemoveFirebaseWatcher() {
        if (documentReference != null) {
            documentReference?.remove()
            documentReference = null
        }
    }
}
