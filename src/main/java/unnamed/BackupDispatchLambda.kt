package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// type 0 fires a job on the IO dispatcher; any other type runs one on IO and waits for its result.
internal class BackupDispatchLambda(private val type: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (type) {
            0 -> {
                val coroutine = PostDefaultDataCoroutine(2, null) as suspend CoroutineScope.() -> Unit
                // The launched job is not awaited, so this returns Unit before the work finishes.
                CoroutineScope(Dispatchers.IO).launch(block = coroutine)
                return Unit
            }

            else -> {
                val coroutine = ActiveBusinessNameLambda(2, null) as suspend CoroutineScope.() -> Any?
                // The caller suspends until the IO job completes; its exception is rethrown here.
                return CoroutineScope(Dispatchers.IO).async(block = coroutine).await()
            }
        }
    }
}
