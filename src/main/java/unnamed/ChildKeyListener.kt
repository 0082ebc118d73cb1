/*
 * Reacts to a Firebase value snapshot by adding the key of each existing child to the collector's
 * processedRequestIds. It then asks the collector, on an IO coroutine, to remove old requests
 * using that collection and its serverUserId.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ChildKeyListener(
    private val collector: ConnectionEventListener,
    private val database: FirebaseDatabase
) : ValueEventListener {

    override fun onCancelled(databaseError: DatabaseError) {
        databaseError.message
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        try {
            for (snapshot in dataSnapshot.children) {
                val key = snapshot.key
                if (snapshot.exists() && key != null) {
                    collector.processedRequestIds.add(key)
                }
            }
            // A new scope is made for each callback, so the removal runs off the calling thread.
            CoroutineScope(Dispatchers.IO).launch {
                val requests = collector.processedRequestIds
                val serverUserId = collector.serverUserId
                collector.removeOldRequests(database, requests, serverUserId)
            }
        } catch (e: Exception) {
            // Only failures while reading children or launching are caught here, not errors thrown
            // inside the coroutine.
            e.printStackTrace()
        }
    }
}
