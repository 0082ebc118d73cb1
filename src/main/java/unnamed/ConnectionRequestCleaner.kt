package unnamed

import com.bribebex.app.Application
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson

/**
 * Clears handled connection requests: from the database (the request under the server user and its
 * Data node) and from the list of request ids saved on this device.
 */
class ConnectionRequestCleaner {

    /** Drops the given ids from the saved request list once the database has removed them. */
    fun triggerRequestRemovalCall(requestList: List<String>) {
        try {
            val preference = BackupPreferences(Application.instance.appContext)
            synchronized(BackupPreferences::class.java) {
                val remaining = ArrayList(preference.getRequestList())
                remaining.removeAll(requestList.toSet())
                preference.setRequestList(Gson().toJson(remaining))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Removes Connections/<businessId>/Data/<id> and Connections/<businessId>/Requests/<serverUserId>/<id>
         * for each id in one update, then clears them from the saved list.
         */
        @JvmStatic
        fun removeInvalidConnections(db: FirebaseDatabase?, businessId: String?, requestIds: List<String>, serverUserId: String?) {
            if (db == null || businessId == null) return
            val updates: MutableMap<String, Any?> = HashMap()
            for (id in requestIds) {
                updates["Connections/$businessId/Data/$id"] = null
                if (serverUserId != null) {
                    updates["Connections/$businessId/Requests/$serverUserId/$id"] = null
                }
            }
            db.reference.updateChildren(updates)
                .addOnSuccessListener { ConnectionRequestCleaner().triggerRequestRemovalCall(requestIds) }
        }
    }
}
