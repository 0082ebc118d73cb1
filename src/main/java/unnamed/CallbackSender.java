/*
 * Reports the outcome of an attachment upload back to the web screen's ActionHandler. It reaches
 * that handler through Application.instance, its webActivity and actionFragment, checking each hop
 * for null. On success it stores the result data under the attachment id, answers the UI with "1",
 * restarts pending sync and resets the backup manager. On failure it stores the stack trace or a
 * fixed message, answers "0", clears the pending manual-backup flag and tries to launch a
 * recoverable-auth intent. It then shows or checks a Drive storage-full condition, restarts
 * pending sync and deletes stale database files.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;

import java.util.Objects;

import java.util.HashMap;

public final class   CallbackSender {

    /**
     * Each step walks the chain again from Application.instance, so a step whose hop is null is
     * skipped while the other steps still run. The result is stored in results before respondOnUi
     * is called with the same id.
     */
    public static void onAttachmentUploadSuccess(String attachmentId, String businessId, DriveServiceHelper backupManager, BackupOutcome.Success asyncCallback) {
        Application instance = Application.instance;
        if (instance != null) {
            MasterListWebAppActivity webActivity = instance.webActivity;
            if (webActivity != null) {
                WebBridge actionFragment = webActivity.actionFragment;
                if (actionFragment != null) {
                    ActionHandler actionHandler = actionFragment.getActionHandler();
                    if (actionHandler != null) {
                        HashMap<String, String> results = actionHandler.results;
                        if (results != null) {
                            // asyncCallback.data must be non-null, since toString is called on it
                            // whenever the handler and its results map exist.
                            results.put(attachmentId, asyncCallback.data.toString());
                        }
                    }
                }
            }
        }
        instance = Application.instance;
        if (instance != null) {
            MasterListWebAppActivity webActivity = instance.webActivity;
            if (webActivity != null) {
                WebBridge actionFragment = webActivity.actionFragment;
                if (actionFragment != null) {
                    ActionHandler actionHandler = actionFragment.getActionHandler();
                    if (actionHandler != null) {
                        actionHandler.respondOnUi(attachmentId, "1");
                    }
                }
            }
        }
        instance = Application.instance;
        if (instance != null) {
            MasterListWebAppActivity webActivity = instance.webActivity;
            if (webActivity != null) {
                WebBridge actionFragment = webActivity.actionFragment;
                if (actionFragment != null) {
                    ActionHandler actionHandler = actionFragment.getActionHandler();
                    if (actionHandler != null) {
                        actionHandler.startPendingSync(false);
                    }
                }
            }
        }
        SqlBuilder.logValue("AttachmentResponse sendUserActionMetric attachmentBackupOnComplete onSuccess: businessId: ", businessId);
        // backupManager may be null; in that case only the reset is skipped.
        if (backupManager != null) {
            backupManager.reset();
        }
    }

    /**
     * Any exception thrown by a step is caught at the end and printed, so the remaining steps are
     * skipped and nothing reaches the caller.
     */
    public final void onAttachmentUploadFailure(String attachmentId, DriveServiceHelper backupManager, BackupOutcome.ExceptionInfo asyncFailure) {
        Exception exception = asyncFailure.exception;
        try {
            Application instance = Application.instance;
            MasterListWebAppActivity masterListWebAppActivity = null;
            // Passes a null activity when there is no Application instance; recordUploadFailure
            // then only skips the UI work.
            recordUploadFailure(instance != null ? instance.webActivity : null, attachmentId, exception);
            if (backupManager != null) {
                backupManager.reset();
            }
            if (backupManager != null) {
                backupManager.reset();
            }
            // Clears the shared pending flag on the ManualBackupState singleton whether or not the
            // later steps succeed.
            ManualBackupState.getInstance().hasPending = false;
            // Wrapping sets the new exception's message to exception.toString(), which is the
            // class name, a colon and the original message, so the quota check below searches that
            // combined text.
            Exception throwable = new Exception(exception);
            Objects.toString(exception.getCause());
            if (Application.instance.webActivity != null) {
                // The boolean result is ignored here; the quota handling below runs either way.
                handleRecoverableAuthException(exception);
            }
            // When the original message is present, only its text is checked for the quota phrase.
            // When it is absent, DriveQuotaValidator is asked to check the quota with the
            // googleApiKey stored in pref_data, which may be null if none was ever saved.
            if (exception.getMessage() != null) {
                String message = throwable.getMessage();
                if (message.contains("The user's Drive storage quota has been exceeded.")) {
                    MasterListWebAppActivity webActivity = Application.instance.webActivity;
                    if (webActivity != null) {
                        webActivity.actionFragment.getActionHandler().showStorageFullDialog();
                    }
                }
            } else {
                String string = Application.instance.context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("googleApiKey", null);
                MasterListWebAppActivity webActivity = Application.instance.webActivity;
                if (webActivity != null) {
                    new DriveQuotaValidator().checkDriveQuotaToShowStorageFullDialog(backupManager, string, webActivity.actionFragment.getActionHandler());
                }
            }
            instance = Application.instance;
            if (instance != null) {
                masterListWebAppActivity = instance.webActivity;
            }
            if (masterListWebAppActivity != null) {
                WebBridge actionFragment = masterListWebAppActivity.actionFragment;
                if (actionFragment != null) {
                    ActionHandler actionHandler = actionFragment.getActionHandler();
                    if (actionHandler != null) {
                        actionHandler.startPendingSync(false);
                    }
                }
            }
            // Deleting stale database files depends only on backupManager being present, not on
            // the kind of failure.
            if (backupManager != null) {
                DriveServiceHelper.deleteStaleDatabaseFiles(Application.instance.getApplicationContext());
            }
            AppUtils.log("AttachmentResponse sendUserActionMetric attachmentBackupOnComplete onFailure:  result.exception: " + exception);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks only at the exception's cause, not at the exception itself. When the cause is either
     * recoverable-auth type, the intent it carries is launched through ActivityContracts'
     * cameraLauncher and true is returned. In every other case, including when there is no
     * webActivity, it returns false.
     */
    public final boolean  handleRecoverableAuthException(Exception exception) throws Exception {
        Intent intent;
        if (Application.instance.webActivity != null) {

        if (exception.getCause() instanceof UserRecoverableAuthIOException) {
            UserRecoverableAuthIOException cause = (UserRecoverableAuthIOException) exception.getCause();
            intent = cause.getIntent();
            ActivityContracts helper = ActivityContracts.getInstance();
            helper.cameraLauncher.launch(intent);
            return true;
        } else if (exception.getCause() instanceof UserRecoverableAuthException) {
            UserRecoverableAuthException cause2 = (UserRecoverableAuthException) exception.getCause();
            intent = cause2.getIntent();
            ActivityContracts helper = ActivityContracts.getInstance();
            helper.cameraLauncher.launch(intent);
            return true;
        }
    }
        return false;
    }

    /**
     * Does nothing when attachmentId is null. Otherwise it stores the full stack trace text when
     * an exception is given, or "failed to upload" when not, then answers the UI with "0".
     */
    public final void recordUploadFailure(MasterListWebAppActivity masterListWebAppActivity,String attachmentId,Exception exception) throws Exception {
        if (attachmentId != null) {
            if (exception != null) {
                if (masterListWebAppActivity != null) {
                    WebBridge actionFragment = masterListWebAppActivity.actionFragment;
                    if (actionFragment != null) {
                        ActionHandler actionHandler = actionFragment.getActionHandler();
                        if (actionHandler != null) {
                            HashMap<String, String> results = actionHandler.results;
                            if (results != null) {
                                results.put(attachmentId, Log.getStackTraceString(exception));
                            }
                        }
                    }
                }
            } else if (masterListWebAppActivity != null) {
                WebBridge actionFragment = masterListWebAppActivity.actionFragment;
                if (actionFragment != null) {
                    ActionHandler actionHandler = actionFragment.getActionHandler();
                    if (actionHandler != null) {
                        HashMap<String, String> results = actionHandler.results;
                        if (results != null) {
                            results.put(attachmentId, "failed to upload");
                        }
                    }
                }
            }
            // Runs for both the exception case and the null-exception case, so the UI gets "0"
            // whenever the handler can be reached.
            if (masterListWebAppActivity != null) {
                WebBridge actionFragment = masterListWebAppActivity.actionFragment;
                if (actionFragment != null) {
                    ActionHandler actionHandler2 = actionFragment.getActionHandler();
                    if (actionHandler2 != null) {
                        actionHandler2.respondOnUi(attachmentId, "0");
                    }
                }
            }
        }
    }
}
