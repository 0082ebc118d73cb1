package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Told when a Remote Config fetch and activate ends; the values stay readable from the config. */
class RemoteConfigListener(private val target: Any?, private val extra: Any?) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        AppUtils.log("RemoteConfig fetchAndActivate successful: ${task.isSuccessful}")
    }
}
