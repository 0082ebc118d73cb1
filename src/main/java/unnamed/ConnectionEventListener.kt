/*
 * Watches a Firebase Realtime Database list of connection requests under
 * Connections/<businessId>/Data and turns new ones into ConnectionRequestModel offers. Each added
 * child is parsed into a RequestModel on an IO coroutine. If its client timestamp is after
 * watcherTime and it has no connectionId yet, an acknowledgement is written under the request's
 * Initiate node and a model is passed to requestListener. Every parsed key is then appended to the
 * request list saved in BackupPreferences. The first callback also runs a one-time query for up to
 * 100 requests at or before watcherTime and hands the result to ChildKeyListener, with this
 * listener attached.
 */
package unnamed

import android.util.Log
import com.bribebex.app.Application
import com.bribebex.rtclib.datamodel.ConnectionRequestModel
import com.bribebex.rtclib.datamodel.RequestModel
import com.bribebex.rtclib.listener.ConnectionRequestListener
import com.bribebex.rtclib.util.RTCUtils
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectionEventListener : ChildEventListener {

    /**
     * Receives each accepted request; when null, requests are still acknowledged in the database
     * but nobody is notified.
     */
    var requestListener: ConnectionRequestListener? = null
    var databaseReference: DatabaseReference? = null
    /**
     * Stays true until the first onChildAdded, which uses it to launch the backlog query once per
     * instance.
     */
    var isInitialLoad: Boolean = true

    /**
     * Cleared at the start of the backlog query, before ChildKeyListener gets its results.
     */
    val processedRequestIds = ArrayList<String>()

    /**
     * Cutoff in seconds, compared with clientTimestamp.seconds. With watcherTime 1000, a request
     * at 1000 is ignored and one at 1001 is handled. The same value is the inclusive endAt bound
     * of the backlog query.
     */
    var watcherTime: Long = 0
    /**
     * Selects the database subtree; when null, no acknowledgement is written and the backlog query
     * is skipped.
     */
    var businessId: String? = null
    /**
     * Required for handling a request: when null, a new request is neither acknowledged nor passed
     * to the listener.
     */
    var serverUserId: String? = null

    /**
     * Leaves serverUserId and businessId null, so an instance built this way acknowledges and
     * reports no request.
     */
    constructor()

    constructor(
        ref: DatabaseReference?,
        listener: ConnectionRequestListener?,
        userId: String,
        businessId: String,
        watcherTime: Long
    ) {
        this.databaseReference = ref
        this.requestListener = listener
        this.watcherTime = watcherTime
        this.businessId = businessId
        this.serverUserId = userId
    }

    override fun onCancelled(error: DatabaseError) {
        error.message
    }

    /**
     * Parsing and saving happen on IO coroutines, so this callback returns at once and the backlog
     * check below runs before the parsing finishes.
     */
    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {

        try {
            // Filled inside the coroutine before the nested save coroutine is launched, so the
            // save always sees the key when one was added.
            val requestsList = ArrayList<String>()

            CoroutineScope(Dispatchers.IO).launch {

                try {

                    val reqId: String? = snapshot.key
                    val connValue = snapshot.key

                    // Round-trips the raw snapshot value through JSON to map it onto RequestModel;
                    // a null value becomes JSON null and yields a null model, which is skipped.
                    val initiateModel: RequestModel? = Gson().fromJson(Gson().toJson(snapshot.value), RequestModel::class.java) as RequestModel?

                    AppUtils.log("New-Connection Scheme Key: $reqId initiateModel: " + Gson().toJson(initiateModel))

                    if (initiateModel != null) {

                        val currentTimestamp = Timestamp.now()
                        // This value appears only in the log lines; the decision below compares
                        // against watcherTime.
                        val time15SecondsEarlier = currentTimestamp.seconds - 180
                        val requestTime = initiateModel.clientTimestamp?.seconds

                        AppUtils.log("New-Connection Scheme time15SecondsEarlier " + time15SecondsEarlier + " requestTime: " + requestTime + " watcherTime: " + watcherTime)
                        if (requestTime != null) {
                            // The comparison is strict, so a request stamped exactly at
                            // watcherTime counts as already seen.
                            if (requestTime > watcherTime) {

                                val clientId: String? = initiateModel.clientUserId
                                val firebaseConnectionId = initiateModel.connectionId


                                // A present connectionId marks the request as already answered, so
                                // it only gets a log line.
                                if (firebaseConnectionId == null) {
                                    val serverId = serverUserId
                                    if (serverId != null) {
                                        // The acknowledgement is written before the listener is
                                        // told, using the snapshot key as both the node key and
                                        // the connection id.
                                        addAcknowledgementOfConnectionRequest(
                                            this@ConnectionEventListener,
                                            reqId, reqId,
                                            businessId, serverId,
                                            clientId,
                                            initiateModel.clientTimestamp
                                        )

                                        // Both connectionId and requestId are the snapshot key,
                                        // matching what was just written to the database.
                                        val model = ConnectionRequestModel()
                                        model.connectionId = reqId
                                        model.businessID = businessId
                                        model.requestId = reqId
                                        model.clientUserId = clientId
                                        model.serverUserId = serverUserId

                                        var businessName = "businessName"

                                        model.businessName = businessName
                                        model.isTemporary = false
                                        model.isOffer = true
                                        // A failing auth lookup leaves appLocalUserId null instead
                                        // of aborting the request.
                                        model.appLocalUserId = try {
                                            FirebaseAuth.getInstance().uid
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            null
                                        }
                                        model.requestedOn =
                                            RTCUtils.getCurrentTimeInAppTimeFormat(System.currentTimeMillis())

                                        // Notify the request listener
                                        requestListener?.onReceiveConnectionRequest(model)
                                    }

                                } else {
                                    Log.d(
                                        "ConnectionEventListener",
                                        "New-Connection Scheme firebaseConnectionId already processed: $firebaseConnectionId"
                                    )
                                }

                            } else {
                                Log.d(
                                    "ConnectionEventListener",
                                    "New-Connection Scheme greater then time15SecondsEarlier: " + time15SecondsEarlier + " requestTime:" + requestTime
                                )
                            }
                        }
                    }


                    // The key is recorded whether the request was accepted, too old, already
                    // answered or unparsable, but not if an exception was thrown first.
                    reqId?.let {
                        requestsList.add(reqId)
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    AppUtils.log("New-Connection Scheme onAttachConnectionRequestWatcher inner e.message: " + e.message + " ")
                }


                // Saving runs in its own coroutine, so a preference failure is logged separately
                // from parsing failures.
                CoroutineScope(Dispatchers.IO).launch {

                    try {
                        val localPreference = BackupPreferences(Application.instance.appContext)

                        // Locking on the class object makes the read, append and write of the
                        // saved list one step for threads using the same lock. Keys are not
                        // de-duplicated: a saved list ["a"] plus a new "a" becomes ["a","a"].
                        synchronized(BackupPreferences::class.java) {
                            val savedRequests = localPreference.getRequestList()
                            // The list is empty when the key was null or parsing threw before the
                            // add, and then nothing is written.
                            if (!CollectionUtils.isEmpty(requestsList)) {

                                savedRequests.addAll(requestsList)
                                localPreference.setRequestList(Gson().toJson(savedRequests))

                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        AppUtils.log("New-Connection Scheme onAttachConnectionRequestWatcher  saving requests to preference e.message: " + e.message + " ")
                    }
                }

            }

            // The flag is checked and cleared on the callback thread, outside the coroutine, so a
            // second callback cannot launch the backlog query again.
            if (isInitialLoad) {

                CoroutineScope(Dispatchers.IO).launch {

                    processedRequestIds.clear()
                    val db = FirebaseDatabase.getInstance("https://rtc-app-database.example")

                    val id = businessId
                    // endAt on a numeric child needs a Double, so the seconds cutoff is converted.
                    val lenth = watcherTime.toDouble()
                    val end = lenth

                    try {

                        val dbRef = id?.let {
                            db.getReference("Connections")
                                .child(it).child("Data")
                        }

                        // Orders by the nested clientTimestamp/seconds value and keeps at most the
                        // first 100 children at or below the cutoff. With watcherTime 1000, a
                        // child at 1000 is included and one at 1001 is not.
                        val query: Query? = dbRef?.orderByChild("clientTimestamp/seconds")?.endAt(
                            end
                        )?.limitToFirst(
                            100
                        )
                        // A single-value listener fires once with the whole result and then
                        // detaches.
                        query?.addListenerForSingleValueEvent(
                            ChildKeyListener(
                                this@ConnectionEventListener,
                                db
                            )
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
                isInitialLoad = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.log("New-Connection Scheme onAttachConnectionRequestWatcher e.message: " + e.message + " ")
            e.message
        }

    }

    /**
     * Changes, removals and moves of existing requests are not handled, so an edited request is
     * never processed again.
     */
    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
    override fun onChildRemoved(snapshot: DataSnapshot) {}
    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}


    /**
     * Hands the given ids to ConnectionRequestCleaner together with this instance's businessId;
     * the serverUserId parameter, not the field, is passed along. An empty list skips the call.
     */
    fun removeOldRequests(db: FirebaseDatabase?, requestIdsList: List<String>, serverUserId: String?) {

        try {

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    if (requestIdsList.isNotEmpty()) {
                        ConnectionRequestCleaner.removeInvalidConnections(
                            db, businessId, requestIdsList, serverUserId
                        )
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    companion object {
        /**
         * Writes the acknowledgement map to Connections/<businessId>/Data/<key>/Initiate,
         * replacing that node. A null businessId or key writes nothing. setValue returns without
         * waiting, so a rejected write does not reach the catch.
         */
        fun addAcknowledgementOfConnectionRequest(
            conn: ConnectionEventListener?,
            key: String?, firebaseConnectionId: String?,
            businessId: String?, connectionId: String?,
            userId: String?,
            requestTime: Timestamp?
        ) {

            try {

                val db = FirebaseDatabase.getInstance("https://rtc-app-database.example")

                val dbRefName = businessId

                if (dbRefName != null) {
                    val dbRef: DatabaseReference? = key?.let {
                        db.getReference("Connections").child(dbRefName).child("Data").child(it)
                            .child("Initiate")
                    }
                    // The connectionId parameter is stored as serverUserId and
                    // firebaseConnectionId as connectionId; onChildAdded passes the server id and
                    // the request key for these.
                    val message = mapOf(
                        "clientUserId" to userId,
                        "serverUserId" to connectionId,
                        "ACK" to true,
                        "connectionId" to firebaseConnectionId,
                        "serverTimestamp" to Timestamp.now(),
                        "clientTimestamp" to requestTime
                    )

                    dbRef?.setValue(message)

                    AppUtils.log("New-Connection addAcknowledgementOfConnectionRequest message $message ")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                AppUtils.log("New-Connection Scheme addAcknowledgementOfConnectionRequest Error: $firebaseConnectionId")
            }
        }
    }
}
