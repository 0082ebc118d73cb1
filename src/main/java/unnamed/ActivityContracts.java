package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * Process-wide holder of the activity result launchers used by the web form activity.
 */
public final class ActivityContracts {

    public static ActivityContracts instance;

    public AbstractHandler<Intent> setupLauncher;

    public AbstractHandler<Uri> captureUriLauncher;

    public AbstractHandler<Intent> disableLockLauncher;

    public AbstractHandler<Intent> confirmLockLauncher;

    public AbstractHandler<Intent> lockConfirmLauncher;

    public AbstractHandler<Intent> permissionLauncher;

    public AbstractHandler<Intent> settingsLauncher;

    public AbstractHandler<Intent> scanLauncher;

    public AbstractHandler<LoginEvent> locationLauncher;

    public AbstractHandler<Intent> selectionLauncher;

    public AbstractHandler<Intent> secondarySelectionLauncher;

    public AbstractHandler<Intent> refreshLauncher;

    public AbstractHandler<Intent> cancelLauncher;

    public AbstractHandler<Intent> cameraLauncher;

    public AbstractHandler<Intent> contactLauncher;

    public AbstractHandler<Intent> pickAccountLauncher;

    public AbstractHandler<Intent> filterLauncher;

    public AbstractHandler<Intent> webLauncher;

    public AbstractHandler<Intent> reservedLauncher;

    public AbstractHandler<Intent> spareLauncher;

    public AbstractHandler<PrintSettings> printLauncher;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ActivityContracts getInstance() {
        if (instance == null) {
            ActivityContracts contracts = new ActivityContracts();
            // The print launcher starts unset and is filled only by registerPrint.
            contracts.printLauncher = null;
            instance = contracts;
        }

        return instance;
    }

    /**
     * The launcher returned here is not kept, so only its registration effect remains.
     */
    public static void registerFallback(MasterListWebAppActivity activity) {
        try {
            activity.registerForActivityResult(new PermissionsRequestContract(), new ActivityResultHandler(activity, 5));
        } catch (Exception e) {
            e.printStackTrace();
            // Report the failure back to the pending web callback.
            activity.viewModel.getActionHandler().responses.put(activity.pendingCallbackId, e.getMessage());
            activity.viewModel.getActionHandler().notifyResponse(activity.pendingCallbackId, "1");
            activity.pendingCallbackId = null;
        }

    }

    /**
     * Each launcher is registered in its own try block so one failure does not stop the rest; a
     * launcher whose registration fails stays null. Android allows registerForActivityResult only
     * before the activity is started, so this must run during creation.
     */
    public final void registerAll(MasterListWebAppActivity activity) {
        try {
            try {
                setupLauncher = activity.registerForActivityResult(new StartActivityContract(), new ActivityResultHandler(activity, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                captureUriLauncher = activity.registerForActivityResult(new OpenDocumentContract(), new WebAppResultHandler(activity, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AppUtils.log("ActivityContract registerDisableLockContract :");
                disableLockLauncher = activity.registerForActivityResult(new StartActivityContract(), new MasterListActivityResultHandler(activity, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AppUtils.log("ActivityContract registerConfirmLockContract :");
                confirmLockLauncher = activity.registerForActivityResult(new StartActivityContract(), new WebAppResultHandler(activity, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                permissionLauncher = activity.registerForActivityResult(new StartActivityContract(), new ContactResultHandler(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                settingsLauncher = activity.registerForActivityResult(new StartActivityContract(), new WebAppResultHandler(activity, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                scanLauncher = activity.registerForActivityResult(new StartActivityContract(), new MasterListActivityResultHandler(activity, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The only registration without its own try block; if it throws, every later
            // registration is skipped and the outer catch takes over.
            locationLauncher = activity.registerForActivityResult(new AppState(), new ActivityResultHandler(activity, 4));

            try {
                selectionLauncher = activity.registerForActivityResult(new StartActivityContract(), new ScanResultHandler(3));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                refreshLauncher = activity.registerForActivityResult(new StartActivityContract(), new ActivityResultHandler(activity, 6));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Registered without storing the returned launcher.
                activity.registerForActivityResult(new StartActivityContract(), new WebAppResultHandler(activity, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                cameraLauncher = activity.registerForActivityResult(new StartActivityContract(), new MasterListActivityResultHandler(activity, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                contactLauncher = activity.registerForActivityResult(new StartActivityContract(), new AuthResultListener(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AppUtils.log("ActivityContract Select Account registerPickAccountContract : ");
                pickAccountLauncher = activity.registerForActivityResult(new StartActivityContract(), new ActivityResultHandler(activity, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                webLauncher = activity.registerForActivityResult(new StartActivityContract(), new WebAppResultHandler(activity, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                filterLauncher = activity.registerForActivityResult(new StartActivityContract(), new MasterListActivityResultHandler(activity, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Registered without storing the returned launcher.
                activity.registerForActivityResult(new StartActivityContract(), new MultiCallback(1));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AppUtils.log("ActivityContract registerConfirmLockContract :");
                this.lockConfirmLauncher = activity.registerForActivityResult(new StartActivityContract(), new ActivityResultHandler(activity, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                secondarySelectionLauncher = activity.registerForActivityResult(new StartActivityContract(), new ActivityResultHandler(activity, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Print and fallback registration handle their own failures and report them to the web
            // layer.
            this.registerPrint(activity);
            registerFallback(activity);

            try {
                // Registered without storing the returned launcher.
                activity.registerForActivityResult(new StartActivityContract(), new SignOutResultHandler(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On failure the pending print callback is answered with the error message and status "0", and
     * then cleared.
     */
    public final void registerPrint(MasterListWebAppActivity activity) {
        try {
            printLauncher = activity.registerForActivityResult(new PrintContract(), new MasterListActivityResultHandler(activity, 1));
        } catch (Exception e) {
            e.printStackTrace();
            activity.viewModel.getActionHandler().responses.put(activity.viewModel.getActionHandler().printCallbackId, e.getMessage());
            activity.viewModel.getActionHandler().notifyResponse(activity.viewModel.getActionHandler().printCallbackId, "0");
            activity.viewModel.getActionHandler().printCallbackId = null;
        }

    }
}
