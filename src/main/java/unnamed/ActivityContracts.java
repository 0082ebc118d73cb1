/*
 * Registers a set of activity-result contracts on the web-app activity and keeps the returned
 * launchers in one static instance. Other code can then start an activity, a permission request, a
 * photo capture or an intent sender through those launchers, and the result goes to a handler
 * object. Each handler is built from the activity and an integer argument. registerAll must run
 * before the activity reaches STARTED, because registerForActivityResult throws after that point.
 * registerAll also calls registerPrint and registerFallback, which report their own failures to a
 * pending web callback through the action handler's results map and respondOnUi.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bribebex.app.webform.MasterListWebAppActivity;

public final class ActivityContracts {

    public static ActivityContracts instance;

    /**
     * Every launcher field stays null until registerAll assigns it. A registration that throws
     * leaves its field at its earlier value, which is null on a fresh instance, so a caller must
     * check for null before calling launch.
     */
    public ActivityResultLauncher<Intent> setupLauncher;

    public ActivityResultLauncher<Uri> captureUriLauncher;

    public ActivityResultLauncher<Intent> disableLockLauncher;

    public ActivityResultLauncher<Intent> confirmLockLauncher;

    public ActivityResultLauncher<Intent> lockConfirmLauncher;

    public ActivityResultLauncher<Intent> permissionLauncher;

    public ActivityResultLauncher<Intent> settingsLauncher;

    public ActivityResultLauncher<Intent> scanLauncher;

    public ActivityResultLauncher<LoginEvent> locationLauncher;

    public ActivityResultLauncher<Intent> selectionLauncher;

    public ActivityResultLauncher<Intent> secondarySelectionLauncher;

    public ActivityResultLauncher<Intent> refreshLauncher;

    public ActivityResultLauncher<Intent> cancelLauncher;

    public ActivityResultLauncher<Intent> cameraLauncher;

    public ActivityResultLauncher<Intent> contactLauncher;

    public ActivityResultLauncher<Intent> pickAccountLauncher;

    public ActivityResultLauncher<Intent> filterLauncher;

    public ActivityResultLauncher<Intent> webLauncher;

    public ActivityResultLauncher<Intent> reservedLauncher;

    public ActivityResultLauncher<Intent> spareLauncher;

    public ActivityResultLauncher<IntentSenderRequest> printLauncher;

    /**
     * Creates the instance lazily under the class lock. The object is set up in a local variable
     * and only then stored in the static field.
     */
    public static synchronized ActivityContracts getInstance() {
        if (instance == null) {
            ActivityContracts contracts = new ActivityContracts();
            contracts.printLauncher = null;
            instance = contracts;
        }

        return instance;
    }

    /**
     * Registers a multiple-permission request. If that fails, the exception message is stored
     * under signInCallbackId first, then respondOnUi answers that same id with "1", and only after
     * that is the id cleared. The id therefore stays valid for both calls and is not answered a
     * second time.
     */
    public static void registerFallback(MasterListWebAppActivity activity) {
        try {
            activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler(activity, 5));
        } catch (Exception e) {
            e.printStackTrace();
            // Report the failure back to the pending web callback.
            activity.actionFragment.getActionHandler().results.put(activity.signInCallbackId, e.getMessage());
            activity.actionFragment.getActionHandler().respondOnUi(activity.signInCallbackId, "1");
            activity.signInCallbackId = null;
        }

    }

    /**
     * Registers every contract in a fixed order. The androidx registry keys each registration by
     * its call sequence, so changing the order or the number of calls can send a result that was
     * pending across activity re-creation to a different callback. Each call has its own try, so
     * one failure leaves only that launcher unset.
     */
    public final void registerAll(MasterListWebAppActivity activity) {
        try {
            // The outer try catches what the inner ones do not: the location registration, which
            // has no try of its own, and anything thrown from inside the catch blocks of
            // registerPrint or registerFallback. A throw there skips every registration after it.
            try {
                setupLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler(activity, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // TakePicture writes the photo to the Uri given to launch and returns a Boolean
                // that tells whether the image was saved.
                captureUriLauncher = activity.registerForActivityResult(new ActivityResultContracts.TakePicture(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler2(activity, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AppUtils.log("ActivityContract registerDisableLockContract :");
                disableLockLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MasterListActivityResultHandler(activity, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AppUtils.log("ActivityContract registerConfirmLockContract :");
                confirmLockLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler2(activity, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // permissionLauncher, contactLauncher and webLauncher all use
                // ActivityResultHandler2 with argument 2, so a result from any of the three
                // reaches the same handling.
                permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler2(activity, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                settingsLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler2(activity, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                scanLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MasterListActivityResultHandler(activity, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // AppState serves as a custom contract whose input is a LoginEvent. If this call
            // throws, control jumps to the outer catch, and selectionLauncher and every launcher
            // registered after it stay unset.
            locationLauncher = activity.registerForActivityResult(new AppState(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler(activity, 4));

            try {
                selectionLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScanResultHandler(3));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                refreshLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler(activity, 6));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler2(activity, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                cameraLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MasterListActivityResultHandler(activity, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                contactLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler2(activity, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AppUtils.log("ActivityContract Select Account registerPickAccountContract : ");
                pickAccountLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler(activity, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                webLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler2(activity, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                filterLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MasterListActivityResultHandler(activity, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScanResultHandler(1));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AppUtils.log("ActivityContract registerConfirmLockContract :");
                // The launcher is stored in lockConfirmLauncher, which is separate from
                // confirmLockLauncher above. That field is served by ActivityResultHandler2, while
                // this one uses ActivityResultHandler with argument 0.
                this.lockConfirmLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler(activity, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                secondarySelectionLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityResultHandler(activity, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // These two run after the plain registrations. Unlike the others, they answer the
            // pending web callback when they fail instead of only printing the stack trace.
            this.registerPrint(activity);
            registerFallback(activity);

            try {
                activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignOutResultHandler(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * StartIntentSenderForResult takes an IntentSenderRequest as its launch input. On failure, the
     * exception message is stored under the action handler's pendingKey, respondOnUi answers that
     * key with "0", and pendingKey is then cleared.
     */
    public final void registerPrint(MasterListWebAppActivity activity) {
        try {
            printLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new MasterListActivityResultHandler(activity, 1));
        } catch (Exception e) {
            e.printStackTrace();
            activity.actionFragment.getActionHandler().results.put(activity.actionFragment.getActionHandler().pendingKey, e.getMessage());
            activity.actionFragment.getActionHandler().respondOnUi(activity.actionFragment.getActionHandler().pendingKey, "0");
            activity.actionFragment.getActionHandler().pendingKey = null;
        }

    }
}
