package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * One class serves many single-method callbacks; the constructor kind selects which branch each
 * method takes, and methods with no branch ignore it. The app registers kind 3 for the storage
 * settings screen (ActivityContracts.selectionLauncher) and kind 1, which has no branch; the SDK
 * callbacks merged into this class (transport, crash and remote-config internals) belong to their
 * libraries.
 */
public class ScanResultHandler(private val kind: Int) : ActivityResultCallback<ActivityResult> {

    public override fun onActivityResult(result: ActivityResult) {
        when (this.kind) {
            3 -> {
                AppUtils.log("registerStorageRationContract: " + result)
            }
            else -> {
            }
        }
    }
}
