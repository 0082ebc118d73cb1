/*
 * Deletes a connection's stored request entries in one Firebase multi-path update and, once that
 * write succeeds, passes the same request list to the cleaner. The request IDs come from
 * BackupPreferences. Each ID is removed both under the connection's Data node and under the
 * requesting user's node in Requests. Calling the object runs the whole removal, because invoke
 * delegates to it. Exceptions thrown while building the update or inside the cleaner are printed,
 * not rethrown.
 */
package unnamed

import com.bribebex.app.Application
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.FirebaseDatabase

import java.util.ArrayList
import java.util.HashMap

class ConnectionRequestRemovalCoroutine(
    private val database: FirebaseDatabase?,
    private val connectionId: String?,
    private val requestUserId: String?,
    private val cleaner:ConnectionRequestCleaner
) {

    operator fun invoke() = removeAllConnectionRequestAndData()

    fun removeAllConnectionRequestAndData() {
        try {
            val requestList: List<String> =
                BackupPreferences(Application.instance.appContext).requestList
            val databaseRef = database?.reference
            val childUpdate: MutableMap<String, Any?> = HashMap()
            val removalStatementList: MutableList<String> = ArrayList()

            // A null connectionId or requestUserId is interpolated as the literal text "null" in
            // these paths.
            val dataChildPath = "Connections/$connectionId/Data/"
            val requestChildPath = "Connections/$connectionId/Requests/$requestUserId/"

            // Each request gives two paths, so ["a","b"] yields Data/a, Requests/<user>/a, Data/b
            // and Requests/<user>/b. An empty list leaves the map empty.
            for (request in requestList) {
                removalStatementList.add(dataChildPath + request)
                removalStatementList.add(requestChildPath + request)
            }

            for (remove in removalStatementList) {
                // A null value in updateChildren deletes the node at that path, and all paths in
                // the map are applied as a single update.
                childUpdate[remove] = null
            }
            // If database is null, nothing is written and the cleaner is never called.
            databaseRef?.updateChildren(childUpdate)
                ?.addOnSuccessListener(object : OnSuccessListener<Void?> {
                    override fun onSuccess(unused: Void?) {
                        try {
                            // This runs only after the write succeeds, with the same list used to
                            // build the paths.
                            cleaner.triggerRequestRemovalCall(requestList)
                        }
                        catch (exception : Exception) {
                            exception.printStackTrace()
                        }
                    }
                })?.addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                    }
                })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
