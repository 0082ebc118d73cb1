package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SequentialRunner<T> {

    companion object Runner {
        // Runs every task even if earlier ones fail; the first failure is thrown with the later ones suppressed.
        suspend fun runSequentially(list: List<suspend () -> Unit>, lock: Mutex) {
            val tasks = ArrayList<suspend () -> Unit>()
            // Copies the list under the lock so changes to it during the run do not affect this
            // pass.
            lock.withLock { tasks.addAll(list) }
            var error: Throwable? = null
            for (task in tasks) {
                try {
                    task()
                } catch (e: Throwable) {
                    if (error == null) {
                        error = e
                    } else {
                        error.addSuppressed(e)
                    }
                }
            }
            // Thrown only after every task has been attempted.
            error?.let { throw it }
        }
    }
}
