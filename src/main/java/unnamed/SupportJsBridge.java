/*
 * Exposes native operations to a WebView page as JavaScript-callable methods for a support screen:
 * permission checks, Firebase Storage upload, download and cancel, backup and restore, business
 * database queries, server calls and device details. Many action branches follow one protocol. The
 * page passes a requestId and an action name, and the branch stores a result or error string in
 * the shared uploader.statusMap under that id. It then calls postStatus with "1" for success or
 * "0" for failure, and the page fetches the string once through successResponseCallback or
 * errorResponseCallback. JavaScript interface methods are invoked off the main thread, so view and
 * activity work is posted with runOnUiThread, while some branches run blocking network calls
 * directly on the calling thread.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import com.bribebex.app.Application;
import com.bribebex.app.activities.SplashActivity;
import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.dbroom.itemmodels.ActiveBusinessItem;
import com.bribebex.app.dbroom.itemmodels.CloneBusinessModel;
import com.bribebex.app.dbroom.itemmodels.EncryptionModel;
import com.bribebex.app.dbroom.itemmodels.LogFileItem;
import com.bribebex.app.dbroom.itemmodels.LogFileList;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Not constructed with arguments here; the three fields are assigned from outside. Many paths
 * dereference uploader and activity without null checks, so both must be set before the page
 * starts calling in.
 */
public final class SupportJsBridge {
    /**
     * Shared state holder for every request. Its statusMap carries replies keyed by request id,
     * and it also supplies gson, context, activity, webView, fileName, downloadedFile and the
     * Firebase helper kept in its own uploader field.
     */
    public SupportTicketUploader uploader;
    public SupportTicketActivity activity;
    /**
     * In this class only hideLoading reads and clears this field, and it does so on the UI thread.
     */
    public ProgressDialog progressDialog;

     /**
      * Only forwards the page's message to AppUtils.log; nothing is stored in statusMap and no
      * status is posted.
      */
     @JavascriptInterface
    public void dbRestored(String message) {
    AppUtils.log(message);

}
     @JavascriptInterface
    public void deleteData(String requestId, String action, String filterData) {
}

     /**
      * Read-once fetch of the reply stored for requestId. The entry is removed, so a second call
      * for the same id returns null, as does an id that was never stored. It reads the same map as
      * successResponseCallback, so either method returns whatever string the branch stored,
      * whether that branch succeeded or failed.
      */
     @JavascriptInterface
    public String errorResponseCallback(String requestId) {
    String errorData = null;
    SupportTicketUploader bridge = this.uploader;

    if(bridge.statusMap.containsKey(requestId)) {
        errorData = bridge.statusMap.get(requestId);
        bridge.statusMap.remove(requestId);
    }
    return errorData;
}
     /**
      * Defers to SupportUiTask on the UI thread with mode argument 1; nothing is stored or posted
      * here.
      */
     @JavascriptInterface
    public void exitApp() {
    activity.runOnUiThread(new SupportUiTask(this, 1));
}

     /**
      * Dispatches on the action name. Most names are matched case-insensitively, but
      * ReopenDataBase needs an exact match. An unrecognised action falls through every branch and
      * gets no status. A null action throws NullPointerException from the first equalsIgnoreCase,
      * which is outside any try.
      */
     @JavascriptInterface
    public void getData(String requestId, String action, String data) {

    if (action.equalsIgnoreCase("GetToken"))
    {
      // GetToken posts no status from this method; the request id is handed to SupportActionTask,
      // which runs on the UI thread.
      activity.runOnUiThread(new SupportActionTask(this, requestId, 0));
    } else if (action.equalsIgnoreCase("CancelUpload"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;

      // No Firebase helper exists yet, so the cancel is reported as failed at once. In this class
      // only BackupToDevice creates that helper.
      if (supportTicketUploader.uploader == null)
      {
        supportTicketUploader.statusMap.put(requestId, "canceled has issue");
        this.uploader.postStatus(requestId, "0");
      } else
      {
        Objects.toString(supportTicketUploader.uploader);
        FirebaseStoreUtils firebaseStoreUtils = supportTicketUploader.uploader;
        SupportTicketActivity supportTicketActivity = supportTicketUploader.activity;
        // The request id is parked on the helper before the cancel is attempted. After a
        // successful cancel this branch posts nothing, and pendingValue is cleared only in the
        // catch below.
        firebaseStoreUtils.pendingValue = requestId;

        try
        {
          StorageTask<UploadTask.TaskSnapshot> storageTask = firebaseStoreUtils.uploadTask;

          if (storageTask != null)
          {
            // A task that is already canceled or no longer in progress is left alone, and in that
            // case no status is posted for this request at all.
            if (!storageTask.isCanceled() && storageTask.isInProgress())
            {
              storageTask.cancel();
            }
          } else
          {
            String errorMessage =  "no task to cancel ";
            supportTicketActivity.jsBridge.uploader.statusMap.put(requestId, errorMessage);
            supportTicketActivity.jsBridge.uploader.postStatus(requestId, "0");
          }
        } catch (Exception e)
        {
          e.printStackTrace();
          String errorMessage =  "failed to cancel task";
          supportTicketActivity.jsBridge.uploader.statusMap.put(requestId, errorMessage);
          supportTicketActivity.jsBridge.uploader.postStatus(requestId, "0");
          // Reset so the helper no longer holds this request id once the failure has been reported
          // to the page.
          firebaseStoreUtils.pendingValue = null;
        }
      }
    } else if (action.equalsIgnoreCase("CancelDownload"))
    {
      // Same flow as CancelUpload, but it acts on downloadTask and parks the request id in
      // pendingKey instead of pendingValue.
      SupportTicketUploader supportTicketUploader = this.uploader;

      if (supportTicketUploader.uploader == null)
      {
        supportTicketUploader.statusMap.put(requestId, "canceled has issue");
        this.uploader.postStatus(requestId, "0");
      } else
      {
        Objects.toString(supportTicketUploader.uploader);
        FirebaseStoreUtils firebaseStoreUtils = supportTicketUploader.uploader;
        SupportTicketActivity supportTicketActivity = supportTicketUploader.activity;
        firebaseStoreUtils.pendingKey = requestId;

        try
        {
          StorageTask<FileDownloadTask.TaskSnapshot> storageTask = firebaseStoreUtils.downloadTask;

          if (storageTask != null)
          {
            if (!storageTask.isCanceled() && storageTask.isInProgress())
            {
              storageTask.cancel();
            }
          } else
          {
            String errorMessage =  "no task to cancel ";
            supportTicketActivity.jsBridge.uploader.statusMap.put(requestId, errorMessage);
            supportTicketActivity.jsBridge.uploader.postStatus(requestId, "0");
          }
        } catch (Exception e)
        {
          e.printStackTrace();
          String errorMessage =  "failed to cancel task";
          supportTicketActivity.jsBridge.uploader.statusMap.put(requestId, errorMessage);
          supportTicketActivity.jsBridge.uploader.postStatus(requestId, "0");
          firebaseStoreUtils.pendingKey = null;
        }
      }
    } else if (action.equalsIgnoreCase("OpenBrowser"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        Intent browserIntent;
        String url = null;
        if (data != null)
        {
          url = data;
        }
        // data is used as the URL exactly as given. The chooser is started from the uploader's
        // context, so a "1" reply only means the chooser was launched, not that a page opened.
        browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        String chooserTitle =  "Choose browser";
            supportTicketUploader.context.startActivity(Intent.createChooser(browserIntent, chooserTitle));
        statusMap.put(requestId, "chooser initialize");
        this.uploader.postStatus(requestId, "1");
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        this.uploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("CheckStoragePermission") || action.equalsIgnoreCase("CheckNotificationPermission") || action.equalsIgnoreCase("CheckAlarmPermission"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;

      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;
      SupportTicketActivity supportTicketActivity = supportTicketUploader.activity;
      switch(action)
      {
        case "CheckNotificationPermission":

          // The runtime notification permission exists only from API 33. Below that the branch
          // reports success without any check, using the same message text as the storage case.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
          {
            if (AppUtils.hasPermission(supportTicketActivity, Manifest.permission.POST_NOTIFICATIONS))
            {
              statusMap.put(requestId, "Already has Permission");
              supportTicketUploader.postStatus(requestId, "1");
            } else
            {
              SharedPreferences sp = supportTicketActivity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
              // The flag defaults to false when it was never written. When it is set, the page is
              // asked to show its own alert instead of the system prompt, and no status is posted.
              boolean skipped = sp.getBoolean("pref_permission_notification", false);

              if (skipped)
              {
                // JSONObject.quote wraps the word in double quotes, so the page runs
                // js_globals.fn_showAlert("notification"). loadUrl is called on the UI thread.
                supportTicketUploader.activity.runOnUiThread(() -> supportTicketUploader.webView.loadUrl("javascript:js_globals.fn_showAlert(" + org.json.JSONObject.quote("notification") + ")"));
              } else
              {
                // No status is posted on this path either. The id is stored in pendingRequestId
                // before the prompt is requested, and 58 is the request code passed along with it.
                supportTicketUploader.activity.pendingRequestId = requestId;
                AppUtils.requestPermission(supportTicketActivity, Manifest.permission.POST_NOTIFICATIONS, 58);
              }
            }
          } else
          {
            statusMap.put(requestId, "Already has Storage Permission");
            supportTicketUploader.postStatus(requestId, "1");
          }
          break;
        case "CheckAlarmPermission":
          // Uses the application context from Application.instance rather than the activity, so
          // this case does not depend on supportTicketActivity.
          Context context = Application.instance.getApplicationContext();
          AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
          boolean ready = false;

          try
          {
            // The service is looked up a second time only if the first lookup returned null.
            if (alarmManager == null) {
              alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            }
            // Exact-alarm permission is checked only on API 31 and up, and earlier versions count
            // as ready. A thrown exception leaves ready false, which leads to the not-granted path
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
              if (alarmManager.canScheduleExactAlarms()) {
                ready = true;
              }
            } else {
              ready = true;
            }
          } catch (Exception e)
          {
            AppUtils.logError("Starting alarm manager has issue");
            e.printStackTrace();

          }
          if (ready)
          {
            statusMap.put(requestId, "Already has Permission");
            supportTicketUploader.postStatus(requestId, "1");
          }else
          {
            // The page's own alarm permission dialog is opened, and the request is also answered
            // with "Need Permission" and status "0", so the page receives both.
            supportTicketUploader.activity.runOnUiThread(() -> supportTicketUploader.webView.loadUrl("javascript:js_globals.fn_openPermissionDialog(\"alarm\")"));
            statusMap.put(requestId, "Need Permission");
            supportTicketUploader.postStatus(requestId, "0");
          }
          break;
        case "CheckStoragePermission":
          // Only Android 13 and Android 10 or older need an explicit check
          boolean granted = true;

          // Trace by version: API 33 checks READ_MEDIA_IMAGES, and API 29 or lower checks
          // WRITE_EXTERNAL_STORAGE. API 30 to 32, and 34 and up, skip both checks and keep granted
          // at true. Any exception counts as not granted.
          try
          {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
            {
              granted = ContextCompat.checkSelfPermission(supportTicketActivity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
            {
              granted = AppUtils.hasPermission(supportTicketActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
          } catch (Exception e)
          {
            granted = false;
            e.printStackTrace(System.out);
          }
          if (granted)
          {
            try
            {
              // The granted hook runs before the reply is posted. If it fails, the failure is only
              // printed and the reply is still success.
              AppUtils.onPermissionGranted(supportTicketActivity);
            } catch (Exception e)
            {
              e.printStackTrace(System.out);
            }
          }
          if (granted)
          {
            statusMap.put(requestId, "Already has Storage Permission");
            supportTicketUploader.postStatus(requestId, "1");
          }  else
          {
            SharedPreferences sp = supportTicketActivity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
            boolean skipped = sp.getBoolean("pref_permission_storage", false);
            // After an earlier skip, the page shows its own storage dialog. Otherwise the system
            // prompt is requested with code 55 and pendingRequestId is set after that call.
            // Neither path posts a status here.
            if (skipped)
            {
              supportTicketUploader.activity.runOnUiThread(() -> supportTicketUploader.webView.loadUrl("javascript:js_globals.fn_openPermissionDialog(\"storage\")"));
            } else
            {
              // The request choice differs from the check above: every version from 33 up asks for
              // READ_MEDIA_IMAGES, and all lower versions ask for WRITE_EXTERNAL_STORAGE. This
              // point is reached only when the check failed, so API 30 to 32 never arrive here.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
              {
                AppUtils.requestPermission(supportTicketActivity, Manifest.permission.READ_MEDIA_IMAGES, 55);
              } else
              {
                AppUtils.requestPermission(supportTicketActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 55);
              }
              supportTicketUploader.activity.pendingRequestId = requestId;
            }
          }
          break;
      }
    } else if (action.equalsIgnoreCase("CloseAndReopenDB"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;
      SupportTicketActivity supportTicketActivity = supportTicketUploader.activity;

      try
      {
        // Returns RESULT_OK to the activity that started this one, with SupportResultData true and
        // the page's data as ActiveBusinessId, and then finishes. The status is posted after
        // finish has been called.
        if (supportTicketActivity != null)
        {
          Intent resultIntent = new Intent();
          resultIntent.putExtra("SupportResultData", true);
          resultIntent.putExtra("ActiveBusinessId", data);
          supportTicketActivity.setResult(Activity.RESULT_OK, resultIntent);
          supportTicketActivity.finish();
          statusMap.put(requestId, "SupportActivity Closed");
          supportTicketUploader.postStatus(requestId, "1");
        } else
        {
          statusMap.put(requestId, "SupportActivity not closed");
          supportTicketUploader.postStatus(requestId, "0");
        }
      } catch (Exception e)
      {
        // The exception text is prefixed through SqlBuilder.buildMessage before ErrorLogger stores
        // it under the request id.
        String errorMessage = SqlBuilder.buildMessage(e, "SupportActivity not closed E: ");
        ErrorLogger.logErrorMessage(e, errorMessage, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equals("ReopenDataBase"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        if (data != null)
        {
          // The stored value is "true" or "false" from isDatabaseOpen, and the posted flag mirrors
          // it. Every failing path in this branch also clears fileName.
          boolean success = BusinessRepository.getInstance().isDatabaseOpen(data);
          statusMap.put(requestId, String.valueOf(success));

          if (success)
          {
            supportTicketUploader.postStatus(requestId, "1");
            supportTicketUploader.fileName = supportTicketUploader.fileName;
          }
          else {
            supportTicketUploader.postStatus(requestId, "0");
            supportTicketUploader.fileName = null;
          }
        } else
        {
          String error = "NULL_DATA";
          statusMap.put(requestId, error);
          supportTicketUploader.postStatus(requestId, "0");
          supportTicketUploader.fileName = null;
        }
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
        supportTicketUploader.fileName = null;
      }
    } else if (action.equalsIgnoreCase("FirebaseTaskStatus"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        boolean isRunning;
        FirebaseStoreUtils firebaseStoreUtils = supportTicketUploader.uploader;

        // The upload task takes priority. When uploadTask is non-null its state is reported and
        // downloadTask is not consulted, even if a download is running. With no helper at all, the
        // null dereference is caught and answered with "0". Otherwise the flag is always "1" and
        // the value is "true" or "false".
        if (firebaseStoreUtils.uploadTask != null)
        {
          isRunning = firebaseStoreUtils.uploadTask.isInProgress();
        } else if (firebaseStoreUtils.downloadTask != null)
        {
          isRunning = firebaseStoreUtils.downloadTask.isInProgress();
        } else
        {
          isRunning = false;
        }
        statusMap.put(requestId, String.valueOf(isRunning));
        supportTicketUploader.postStatus(requestId, "1");
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("StartMainApp"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      SupportTicketActivity supportTicketActivity = supportTicketUploader.activity;

      try
      {
        // Restarts the app at SplashActivity and closes this screen. No status is posted, and a
        // failure is only printed.
        supportTicketActivity.startActivity(new Intent(supportTicketActivity, SplashActivity.class));
        supportTicketActivity.finish();
      } catch (Exception e)
      {
        e.printStackTrace();
      }
    } else if (action.equalsIgnoreCase("ShowPermissionSettings"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        // data is only tested for null and does not choose the screen. The intent always opens
        // this app's details page, built from a package: URI, and is launched through the shared
        // ActivityContracts settings launcher.
        if (data != null)
        {
          Intent perIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri appUri = Uri.fromParts("package", supportTicketUploader.activity.getPackageName(), null);
            perIntent.setData(appUri);
          ActivityContracts.getInstance().settingsLauncher.launch(perIntent);
          statusMap.put(requestId, "settings open");
          supportTicketUploader.postStatus(requestId, "1");
        } else
        {
          String error = "null permissionType";
          statusMap.put(requestId, error);
          supportTicketUploader.postStatus(requestId, "0");
        }
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("CheckTemporaryBusiness"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {

        // isFlagSet is queried on the master database for the business id in data, and Gson turns
        // the boolean into "true" or "false".
        boolean isTemporary = BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().isFlagSet(data);
        statusMap.put(requestId, supportTicketUploader.gson.toJson(isTemporary));
        supportTicketUploader.postStatus(requestId, "1");
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("GetLogFiles"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        LogFileList logFileList = new LogFileList();
        logFileList.setLogFiles(new ArrayList());
        // The folder is a sibling of the files directory. For example, a files path of /a/b/files
        // is cut at its last slash and becomes /a/b/supportLogFolder.
        String destinationPath = supportTicketUploader.context.getFilesDir().getPath();
        int slashIndex = destinationPath.lastIndexOf("/");
        destinationPath = destinationPath.substring(0, slashIndex) + "/" + "supportLogFolder";
        File logFolder = new File(destinationPath);

        if (logFolder.exists())
        {

          // listFiles is called twice. An existing but empty folder only prints the empty list. A
          // missing folder skips ahead, and in both cases the empty list is still posted with "1".
          if (logFolder.listFiles().length > 0)
          {

            for (File file : logFolder.listFiles())
            {
              LogFileItem logModel = new LogFileItem();
              logModel.setFileName(file.getName());
              String baseName = FilenameUtils.getBaseName(file.getName());
              String extension = FilenameUtils.getExtension(file.getName());
              // The part after the first underscore becomes the time, so app_12345.log gives base
              // app_12345 and time 12345, and app_12345_x.log also gives 12345. A name without an
              // underscore makes index 1 throw, and a non-numeric part fails parseLong. Either
              // case aborts the whole listing into the catch with status "0".
              String fileTime = baseName.split("_")[1];

              if (fileTime != null )
              {
                logModel.setFileTime(Long.parseLong(fileTime));
              }
              logModel.setFileExtension(extension);
              logFileList.getLogFiles().add(logModel);
            }
          }
          else
          {
            String DATA_LOG = "getBusinessLogFiles else logFileList ";
            String logStr = DATA_LOG + supportTicketUploader.gson.toJson(logFileList);
            System.out.println(logStr);
          }
        }
        statusMap.put(requestId, supportTicketUploader.gson.toJson(logFileList));
        supportTicketUploader.postStatus(requestId, "1");
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
        String DATA_LOG = "getBusinessLogFiles error ";
        String errorMsg = DATA_LOG + e.getMessage();
        System.out.println(errorMsg);

      }
    } else if (action.equalsIgnoreCase("UserTypeByFcm"))
    {
      // UserTypeByFcm is handed to SupportToastTask on the UI thread, and this method posts no
      // status for it.
      activity.runOnUiThread(new SupportToastTask(this, requestId, 1));

    } else if (action.equalsIgnoreCase("CurrentBusinessDetail"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        // When no active business exists, Gson serialises the Java string {} as a JSON string. The
        // page therefore receives "{}" with its quotes, under status "0".
        ActiveBusinessItem businessRecord = BusinessRepository.getInstance().getActiveBusiness();

        if (businessRecord != null)
        {
          statusMap.put(requestId, supportTicketUploader.gson.toJson(businessRecord));
          supportTicketUploader.postStatus(requestId, "1");
        } else
        {
          statusMap.put(requestId, supportTicketUploader.gson.toJson("{}"));
          supportTicketUploader.postStatus(requestId, "0");
        }
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("CurrentBusinessLogo"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
        String logoPath = null;

        try
        {
          // data is used both to select the database and as the lookup key. Lookup failures are
          // swallowed, so a missing logo and a failed lookup both reply with an empty string and
          // status "1".
          logoPath = databaseManager.getAppDatabase(data).getBaseBusinessDao().lookupLabel(data);
        } catch (Exception e)
        {
          e.printStackTrace();
        }

        if (logoPath != null)
        {
          statusMap.put(requestId, logoPath);
          supportTicketUploader.postStatus(requestId, "1");
        } else
        {
          statusMap.put(requestId, "");
          supportTicketUploader.postStatus(requestId, "1");
        }
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("GetOverwriteBusinessId"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        SupportTicketActivity supportTicketActivity = supportTicketUploader.activity;
        SharedPreferences prefs = supportTicketActivity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        // An absent preference becomes the four-letter text null, so the page always receives a
        // string here.
        String businessId = prefs.getString("OVERWRITE_BUSINESS_ID", null);
        businessId = Objects.requireNonNullElse(businessId, "null");
        statusMap.put(requestId, businessId);
        supportTicketUploader.postStatus(requestId, "1");
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("CheckOverwriteBusiness"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
        // Only a count of exactly 1 maps to "true". A count of 0, 2 or any other value gives
        // "false", and both answers carry status "1".
        int count = databaseManager.getMasterDatabase().businessDao().getOverwriteFlag(data);

        if (count==1)
        {
          supportTicketUploader.gson.toJson(count);
          statusMap.put(requestId, String.valueOf(true));
          supportTicketUploader.postStatus(requestId, "1");
        } else
        {
          statusMap.put(requestId, String.valueOf(false));
          supportTicketUploader.postStatus(requestId, "1");
        }

      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("LogEncryptionKey"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        // The id is wrapped as {"businessId": data} and handed to launchInBackground, and this
        // branch posts nothing on that path. A null id is refused before the launch.
        JsonObject json = new JsonObject();
        json.addProperty("businessId", data);

        if (data != null)
        {
         supportTicketUploader.launchInBackground(requestId,supportTicketUploader.gson.toJson(json));
        } else
        {
          statusMap.put(requestId, "businessId can't be null");
          supportTicketUploader.postStatus(requestId, "0");
        }
      } catch (Exception e)
      {
        e.printStackTrace();
        e.getMessage();
        statusMap.put(requestId, e.toString());
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("GetLocalKeyValue"))
    {
      // GetLocalKeyValue passes data to FileSelectTask with mode 0 on the UI thread, and no status
      // is posted here.
      activity.runOnUiThread(new FileSelectTask(this, requestId, data, 0));

    } else if (action.equalsIgnoreCase("RTCConnectionStatus"))
    {
      // RTCConnectionStatus is handed to SupportActionTask with mode 1, and this method posts no
      // status for it.
      activity.runOnUiThread(new SupportActionTask(this, requestId, 1));
    }
}

     /**
      * Answers directly rather than through statusMap. It returns null when no id was ever stored,
      * but the text "null" if reading preferences throws.
      */
     @JavascriptInterface
    public String getDeviceId() {
    SupportTicketActivity supportTicketActivity = this.activity;
    String deviceId = null;

    try
    {
      SharedPreferences prefs = supportTicketActivity.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE);
      deviceId = prefs.getString("pref_device_id", null);
    } catch (Exception e)
    {
      e.printStackTrace();
      deviceId = "null";
    }
    return deviceId;
}
     /**
      * Builds JSON such as {"DeviceName":"brand_model","AndroidVersion":"13"}. org.json's put with
      * a null value removes the key, so DeviceID is left out entirely when no id is stored. A
      * failure partway through returns whatever keys were already added.
      */
     @JavascriptInterface
    public String getDeviceInfo() {
    JSONObject jsonObject = new JSONObject();
    String deviceName = Build.BRAND + "_" + Build.MODEL;

    try
    {
      jsonObject.put("DeviceName", deviceName);
      jsonObject.put("AndroidVersion", Build.VERSION.RELEASE);
      SupportTicketActivity supportTicketActivity = this.activity;
      SharedPreferences prefs = supportTicketActivity.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE);
      String deviceId = prefs.getString("pref_device_id", null);

      if (deviceId == null) {
        jsonObject.put("DeviceID", null);
      } else {
        jsonObject.put("DeviceID", deviceId);
      }
    } catch (Exception e)
    {
      e.printStackTrace();
    }
    return jsonObject.toString();
}
     /**
      * Answers directly from the FCM_ID entry in pref_data, and returns null when that entry was
      * never written.
      */
     @JavascriptInterface
    public String getFcmId() {
    SupportTicketActivity supportTicketActivity = this.activity;
    SharedPreferences prefs = supportTicketActivity.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
    return prefs.getString("FCM_ID", null);
}

     /**
      * filterData is never read; containerName is what reaches the uploader. Going by the code,
      * DownloadFirebaseDatabaseFile calls downloadFromJson, DownloadFirebaseLogFile calls
      * uploadFromJson, and DeleteAllFirebaseFile runs a UI task. Other actions post no status.
      * Exceptions, including a null action in the switch, are only printed.
      */
     @JavascriptInterface
    public void getFilterData(String requestId, String action, String filterData, String containerName) {
    try
    {
      SupportTicketUploader supportTicketUploader = this.uploader;

      switch(action)
      {
        case "DownloadFirebaseDatabaseFile":

          supportTicketUploader.downloadFromJson(requestId, containerName);
          break;
        case "DownloadFirebaseLogFile":

          supportTicketUploader.uploadFromJson(requestId, containerName);
          break;
        case "DeleteAllFirebaseFile":

          activity.runOnUiThread(new SupportFirebaseTask(this, requestId, containerName, 1));

          break;
      }
    } catch (Exception e)
    {
      e.printStackTrace();
    }
}

     /**
      * Only GetServerKeyValue is handled, and other actions post nothing. The Retrofit call is
      * synchronous, so it blocks the JavaScript bridge thread until the server answers.
      */
     @JavascriptInterface
    public void getServerData(String requestId, String action, String filterData) {

    switch (action)
    {
      case "GetServerKeyValue" :
        final SupportTicketUploader supportTicketUploader = this.uploader;
        final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

        try
        {
          // Null and empty filterData both answer "null filter data". JSON that parses to null
          // answers "null data".
          if (filterData != null)
          {
            if (!filterData.equalsIgnoreCase(""))
            {
              RequestDataModel requestDataModel = supportTicketUploader.gson.fromJson(filterData, RequestDataModel.class);

              if (requestDataModel != null)
              {
                String businessId = requestDataModel.getBusinessId();
                String token = requestDataModel.getToken();

                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                // The token is stored in BusinessApiClient's static field before createService is
                // called, and the newly created service also replaces the shared static service.
                BusinessApiClient.token = token;
                Response<Object> encriptionAndValueResponse = (BusinessApiClient.service = BusinessApiClient.createService())
                        .getEncryptionKeyAndValueBySupport(businessId, 16, 16).execute();

                if (encriptionAndValueResponse != null)
                {

                  if (encriptionAndValueResponse.isSuccessful())
                  {
                    // The body arrives as a generic Object, so it is serialised to JSON and parsed
                    // again as EncryptionModel. The model is then serialised once more as the
                    // reply.
                    JSONObject jsonObject = new JSONObject(supportTicketUploader.gson.toJson(encriptionAndValueResponse.body()));
                    Gson gson = new Gson();
                    EncryptionModel model = gson.fromJson(jsonObject.toString(), EncryptionModel.class);
                    statusMap.put(requestId, supportTicketUploader.gson.toJson(model));
                    supportTicketUploader.postStatus(requestId, "1");
                  } else
                  {
                    // errorBody().string() reads the raw error text from the response body, and
                    // that body can be read only once.
                    statusMap.put(requestId, encriptionAndValueResponse.errorBody().string());
                    supportTicketUploader.postStatus(requestId, "0");
                  }
                } else
                {
                  String error = "null server response";
                  statusMap.put(requestId, error);
                  supportTicketUploader.postStatus(requestId, "0");
                }
              } else
              {
                String error = "null data";
                statusMap.put(requestId, error);
                supportTicketUploader.postStatus(requestId, "0");
              }
            } else
            {
              String error = "null filter data";
              statusMap.put(requestId, error);
              supportTicketUploader.postStatus(requestId, "0");
            }
          } else
          {
            String error = "null filter data";
            statusMap.put(requestId, error);
            supportTicketUploader.postStatus(requestId, "0");
          }

        } catch (Exception e)
        {
          ErrorLogger.logError(e, statusMap, requestId);
          supportTicketUploader.postStatus(requestId, "0");
        }
        break;
    }
}

     @JavascriptInterface
    public void hideLoading() {

    // Does nothing when activity is null. Otherwise the dismiss is posted to the UI thread because
    // the dialog is a view object.
    if (activity != null)
    {
      activity.runOnUiThread(() -> {
        // The dialog is cleared so a later run skips an already dismissed one.
        if (progressDialog != null && progressDialog.isShowing()) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      });
    }
}
     @JavascriptInterface
    public String isDbRestored() {
    // As a side effect, the static AppUtils.preferences is replaced with pref_data from the
    // application context. String.valueOf on the boolean yields "true" or "false", and the value
    // is "false" when DB_RESTORED was never written.
    String dbRestored = String.valueOf((AppUtils.preferences = Application.instance.context.getSharedPreferences("pref_data", Context.MODE_PRIVATE))
            .getBoolean("DB_RESTORED", false));

    if (dbRestored != null)
    {
      return dbRestored;
    } else
    {
      return "";
    }
}

     @JavascriptInterface
    public void onPageLoadCompleted(String errorOccured, String errorMessage) {

    try
    {
      SupportTicketActivity supportTicketActivity;
      // Going by the code, isError is true when the first argument is "0", and SupportUiTask runs
      // only for any other value. pageLoaded is set either way. A null first argument throws
      // before that point, is only printed, and leaves pageLoaded unchanged.
      boolean isError = errorOccured.equalsIgnoreCase("0");
      supportTicketActivity = this.activity;

      if (!isError)
      {
        activity.runOnUiThread(new SupportUiTask(this, 0));

      }
      if (supportTicketActivity != null)
      {
        supportTicketActivity.pageLoaded = true;
      }
    } catch (Exception e)
    {
      e.printStackTrace();
    }
}
     @JavascriptInterface
    public void openDownloadedFile() {

    SupportTicketUploader supportTicketUploader = this.uploader;

    try
    {
      // Does nothing until a download has set downloadedFile. Errors from opening the file are
      // only printed, and no status is posted.
      if (supportTicketUploader.downloadedFile != null)
      {
        AppUtils.openFile(supportTicketUploader.downloadedFile, supportTicketUploader.activity);
      }
    } catch (Exception e)
    {
      e.printStackTrace();
    }
}

     /**
      * Uses the same request and reply contract as getData. Every name matches case-insensitively
      * except UpdateBusinessDetail. Several actions only schedule a UI-thread task here, and this
      * method posts no status for them.
      */
     @JavascriptInterface
    public void postData(String requestId, String action, String filterData) {

    if (action.equalsIgnoreCase("UploadFirebaseFile"))
    {
      activity.runOnUiThread(new SupportUploadTask(this, requestId, filterData));
    } else if (action.equalsIgnoreCase("SelectLocalFile"))
    {
      activity.runOnUiThread(new FileSelectTask(this, requestId, filterData, 1));
    } else if (action.equalsIgnoreCase("SelectLocalBackup"))
    {
      activity.runOnUiThread(new SupportActionTask(this, requestId, 2));
    } else if (action.equalsIgnoreCase("SelectLocalDBFile"))
    {
      activity.runOnUiThread(new SupportToastTask(this, requestId, 2));
    } else if (action.equalsIgnoreCase("DeleteFirebaseFile"))
    {
      activity.runOnUiThread(new FileSelectTask(this, requestId, filterData, 2));
    } else if (action.equalsIgnoreCase("DownloadFirebaseFile"))
    {
      // DispatchRunnable takes its mode argument first, unlike the other task classes, which take
      // it last.
      activity.runOnUiThread(new DispatchRunnable(3,this, requestId, filterData));
    } else if (action.equalsIgnoreCase("UploadLocalAttachDB"))
    {
      activity.runOnUiThread(new SupportFirebaseTask(this, requestId, filterData, 0));
    }  else if (action.equalsIgnoreCase("UploadDbToFirebase"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        if (filterData != null)
        {
          Gson gson = new Gson();
          FileUploadRequest fileUploadRequest = gson.fromJson(filterData, FileUploadRequest.class);

          if (fileUploadRequest != null)
          {
            // The pending business id is cleared before the activity starts the database upload
            // with the parsed request and its businessId.
            AppUtils.setPendingBusinessId(null);
            supportTicketUploader.activity.uploadDbFile(requestId, fileUploadRequest.businessId, fileUploadRequest);
          } else
          {
            String error = "Null data";
            statusMap.put(requestId, error);
            supportTicketUploader.postStatus(requestId, "0");
          }
        } else
        {
          String error = "Null data";
          statusMap.put(requestId, error);
          supportTicketUploader.postStatus(requestId, "0");
        }
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("UploadLogToFirebase"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        if (filterData != null)
        {
          Gson gson = new Gson();
          FileUploadRequest fileUploadRequest = gson.fromJson(filterData, FileUploadRequest.class);

          if (fileUploadRequest != null)
          {
            // The log upload is keyed by the request's fileName rather than its businessId, and
            // any status comes from uploadLogFile.
            supportTicketUploader.activity.uploadLogFile(requestId, fileUploadRequest.fileName, fileUploadRequest);
          } else
          {
            String error = "Null data";
            statusMap.put(requestId, error);
            supportTicketUploader.postStatus(requestId, "0");
          }
        } else
        {
          String error = "Null data";
          statusMap.put(requestId, error);
          supportTicketUploader.postStatus(requestId, "0");
        }
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("OverwriteRestoreBusiness"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        if (filterData != null)
        {
          FileUploadRequest fileUploadRequest = supportTicketUploader.gson.fromJson(filterData, FileUploadRequest.class);

          if (fileUploadRequest != null)
          {
            // This branch accepts a request only when businessId and fileName are set and
            // overwriteBusiness is true. TemporaryRestoreBusiness applies the same checks with the
            // flag false, so the flag routes a complete request to exactly one of the two
            // branches.
            if (fileUploadRequest.businessId != null && fileUploadRequest.fileName != null && fileUploadRequest.overwriteBusiness)
            {
              // The existing Firebase helper is used without a null check. When no helper exists,
              // the resulting NullPointerException is answered with "0" by the catch.
              supportTicketUploader.uploader.restoreFromStorage(supportTicketUploader.activity, fileUploadRequest, requestId);
            } else
            {
              String error = "data null";
              statusMap.put(requestId, error);
              supportTicketUploader.postStatus(requestId, "0");
            }
          } else
          {
            String error = "data null";
            statusMap.put(requestId, error);
            supportTicketUploader.postStatus(requestId, "0");
          }
        } else
        {
          String error = "data null";
          statusMap.put(requestId, error);
          supportTicketUploader.postStatus(requestId, "0");
        }
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("RestoreLogFile"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        if (filterData != null)
        {
          FileUploadRequest fileUploadRequest = supportTicketUploader.gson.fromJson(filterData, FileUploadRequest.class);

          if (fileUploadRequest != null)
          {
            if (fileUploadRequest.fileName != null)
            {
              // Restoring a log backup needs only fileName. businessId and overwriteBusiness are
              // not checked in this branch.
              supportTicketUploader.uploader.restoreBackup(supportTicketUploader.activity, fileUploadRequest, requestId);
            } else
            {
              String error = "data null";
              statusMap.put(requestId, error);
              supportTicketUploader.postStatus(requestId, "0");
            }
          } else
          {
            String error = "data null";
            statusMap.put(requestId, error);
            supportTicketUploader.postStatus(requestId, "0");
          }
        } else
        {
          String error = "data null";
          statusMap.put(requestId, error);
          supportTicketUploader.postStatus(requestId, "0");
        }
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("TemporaryRestoreBusiness"))
    {
      SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        if (filterData != null)
        {
          FileUploadRequest fileUploadRequest = supportTicketUploader.gson.fromJson(filterData, FileUploadRequest.class);

          if (fileUploadRequest != null)
          {
            Gson gson = new Gson();
            gson.toJson(filterData);

            if (fileUploadRequest.businessId != null && fileUploadRequest.fileName != null && !fileUploadRequest.overwriteBusiness)
            {
              // The pending business id is cleared before the temporary restore starts, in the
              // same way the database upload clears it.
              AppUtils.setPendingBusinessId(null);
              supportTicketUploader.uploader.restoreFromStorage(supportTicketUploader.activity, fileUploadRequest, requestId);
            } else
            {
              String error = "data null";
              statusMap.put(requestId, error);
              supportTicketUploader.postStatus(requestId, "0");
            }
          } else
          {
            String error = "data null";
            statusMap.put(requestId, error);
            supportTicketUploader.postStatus(requestId, "0");
          }
        } else
        {
          String error = "data null";
          statusMap.put(requestId, error);
          supportTicketUploader.postStatus(requestId, "0");
        }
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equalsIgnoreCase("RestoreBusinessFromLocal"))
    {
      // Runs asynchronously from the ID token task. The success listener receives the uploader,
      // the request id and the raw filterData, and the failure listener gets mode 1. There is no
      // try block, so a null task throws from requireNonNull back to the page's call.
      Task<GetTokenResult> idTokenTask = AppUtils.getIdTokenTask();
      Objects.requireNonNull(idTokenTask);
      final SupportTicketUploader that = this.uploader;
      final SupportTicketUploader supportTicketUploader1 = this.uploader;
      idTokenTask.addOnSuccessListener(new RestoreBusinessSuccessListener(supportTicketUploader1, requestId, filterData)).addOnFailureListener(new FailureListener(that, requestId, 1));
    } else if (action.equalsIgnoreCase("SendDirectNotification"))
    {
      final SupportTicketUploader supportTicketUploader = this.uploader;
      final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

      try
      {
        if (filterData != null)
        {
          NotificationData notificationData = supportTicketUploader.gson.fromJson(filterData, NotificationData.class);
          supportTicketUploader.gson.toJson(notificationData);

          if (notificationData != null)
          {
            // A null userIds list and an empty one are both refused. Otherwise the send runs in a
            // coroutine on the IO dispatcher in GlobalScope, which is not tied to the activity's
            // lifetime, and this branch posts no status itself.
            if (notificationData.getUserIds() != null && !CollectionUtils.isEmpty(notificationData.getUserIds()))
            {
              // Launch asynchronous task to send notifications
              BuildersKt.launch(
                      GlobalScope.INSTANCE,
                      Dispatchers.getIO(),
                      CoroutineStart.DEFAULT,
                      new SendNotificationCoroutine(notificationData, supportTicketUploader, requestId, null));

            } else
            {
              String error = " failed to send notification userIds null";
              statusMap.put(requestId, error);
              supportTicketUploader.postStatus(requestId, "0");
            }
          } else
          {
            String error = " failed to send notification data null";
            statusMap.put(requestId, error);
            supportTicketUploader.postStatus(requestId, "0");
          }
        } else
        {
          String error = " failed to send notification";
          statusMap.put(requestId, error);
          supportTicketUploader.postStatus(requestId, "0");
        }
      } catch (Exception e)
      {
        ErrorLogger.logError(e, statusMap, requestId);
        supportTicketUploader.postStatus(requestId, "0");
      }
    } else if (action.equals("UpdateBusinessDetail"))
    {
      // Matched exactly, with case. A null filterData or requestId skips everything, and no status
      // is posted.
      if (filterData != null && requestId != null)
      {
        SupportTicketUploader supportTicketUploader1 = this.uploader;
        final HashMap<String, String> statusMap = supportTicketUploader1.statusMap;

        try
        {
          if (!filterData.equalsIgnoreCase(""))
          {
            // The same JSON is parsed twice: once as a BusinessProfile saved as the active
            // business's account template, and once as a BusinessRecord for the stored record,
            // each with status 1. The profile save runs first, so a failure in the record step can
            // leave the template saved while the page receives "0".
            BusinessProfile profile = supportTicketUploader1.gson.fromJson(filterData, BusinessProfile.class);
            profile.setStatus(1);
            BusinessRepository.getInstance().saveAccountTemplate(profile, null, AppUtils.getActiveBusinessId());

            BusinessRecord businessRecord = supportTicketUploader1.gson.fromJson(filterData, BusinessRecord.class);

            if (businessRecord != null)
            {
              businessRecord.setStatus(1);
              BusinessRepository.getInstance().updateBusinessRecord(businessRecord);
            }
            statusMap.put(requestId, String.valueOf(true));
            supportTicketUploader1.postStatus(requestId, "1");
          } else
          {
            String error = String.valueOf(false);
            statusMap.put(requestId, error);
            supportTicketUploader1.postStatus(requestId, "0");
          }
        } catch (Exception e)
        {
          ErrorLogger.logError(e, statusMap, requestId);
          supportTicketUploader1.postStatus(requestId, "0");
        }
      }
    } else if (action.equalsIgnoreCase("BackupToDevice"))
    {
          SupportTicketUploader supportTicketUploader = this.uploader;
          SupportTicketActivity supportTicketActivity = supportTicketUploader.activity;
          HashMap<String, String> statusMap = supportTicketUploader.statusMap;

          try
          {
            FileUploadRequest fileUploadRequest = null;

            if (filterData != null)
            {
              fileUploadRequest = supportTicketUploader.gson.fromJson(filterData, FileUploadRequest.class);
            }

            // This is the only place in this class that creates the Firebase helper. After it
            // runs, CancelUpload and FirebaseTaskStatus find a helper instead of taking their null
            // path.
            if (supportTicketUploader.uploader == null)
            {
              supportTicketUploader.uploader = new FirebaseStoreUtils();
            }

            if (fileUploadRequest != null)
            {

              // Passes businessId, keyName and keyValue from the request to backupDatabaseAsync,
              // which takes over the request. This branch posts nothing on that path.
              supportTicketUploader.uploader.backupDatabaseAsync(supportTicketUploader.activity, requestId, fileUploadRequest.businessId, fileUploadRequest.keyName, fileUploadRequest.keyValue);
            } else
            {
              String error = "NULL_DATA";
              statusMap.put(requestId, error);
              // The reply goes through activity.jsBridge.uploader rather than the local uploader,
              // so the activity must be set and its jsBridge wired for the reply to be posted.
              supportTicketActivity.jsBridge.uploader.postStatus(requestId, "0");
            }
          } catch (Exception e)
          {
            e.printStackTrace();
            String error = "backup to device failed";
            statusMap.put(requestId, error);
            supportTicketActivity.jsBridge.uploader.postStatus(requestId, "0");
          }
    }
}

     /**
      * Only CloneRestoreBusiness is handled. Its server call is synchronous and blocks the bridge
      * thread until the server answers.
      */
     @JavascriptInterface
    public void postServerData(String requestId, String action, String filterData) {
    switch (action) {
      case "CloneRestoreBusiness":
        final SupportTicketUploader supportTicketUploader = this.uploader;
        final HashMap<String, String> statusMap = supportTicketUploader.statusMap;

        try {
          if (filterData != null) {
            JsonObject jsonData = supportTicketUploader.gson.fromJson(filterData, JsonObject.class);

            String fileName = null;
            boolean overwriteBusiness = false;
            String businessId = "";

            // Three control keys are removed, and the rest becomes the request body. For example,
            // {"fileName":"f.db","overwriteBusiness":true,"BusinessID":"B1","Name":"x"} sends
            // {"Name":"x"} for business B1. If BusinessID is absent, the empty string is used
            // instead.
            if (jsonData.has("fileName")) {
              fileName = jsonData.get("fileName").getAsString();
              jsonData.remove("fileName");
            }

            if (jsonData.has("overwriteBusiness")) {
              overwriteBusiness = jsonData.get("overwriteBusiness").getAsBoolean();
              jsonData.remove("overwriteBusiness");
            }

            if (jsonData.has("BusinessID")) {
              businessId = jsonData.get("BusinessID").getAsString();
              jsonData.remove("BusinessID");
            }

            JsonObject clonebody = jsonData;
            BusinessRepository.getInstance();
            BusinessApiClient.getInstance();
            // setToken receives the stripped clone body, and the newly created service replaces
            // the shared static service.
            BusinessApiClient.setToken(clonebody);
            ServerBusinessServices services = BusinessApiClient.createService();
            BusinessApiClient.service = services;
            Response<Object> response = null;
            // If createService returns null, response stays null and the request is answered with
            // "SERVICE_FAILED".
            if (services != null) {
              response = services.getBusinessClone(businessId, clonebody).execute();
            }

            if (response != null) {
              if (response.isSuccessful()) {
                String responseOriginal = supportTicketUploader.gson.toJson(response.body());
                CloneBusinessModel cloneBusinessModel = supportTicketUploader.gson.fromJson(new Gson().toJson(response.body()), CloneBusinessModel.class);

                if (cloneBusinessModel != null) {
                  // A restore needs both an existing Firebase helper and a cloned id. The restore
                  // request carries the input's BusinessID, overwrite flag and file name. If
                  // either is missing, the raw response JSON is sent back with "0".
                  if (supportTicketUploader.uploader != null && cloneBusinessModel.getClonedBusinessID() != null) {
                    FileUploadRequest fileUploadRequest = new FileUploadRequest();
                    fileUploadRequest.businessId = businessId;
                    fileUploadRequest.overwriteBusiness = overwriteBusiness;
                    fileUploadRequest.fileName = fileName;

                    cloneBusinessModel.setBusinessID(cloneBusinessModel.getClonedBusinessID());
                    supportTicketUploader.uploader.restoreFromStorage(supportTicketUploader.activity, fileUploadRequest, requestId);

                  } else {
                    String error = responseOriginal;
                    statusMap.put(requestId, error);
                    supportTicketUploader.postStatus(requestId, "0");
                  }
                } else {
                  String error = responseOriginal;
                  statusMap.put(requestId, error);
                  supportTicketUploader.postStatus(requestId, "0");
                }
              } else {
                BusinessApiClient.getInstance();
                // A non-success response is parsed by ErrorUtils with the shared retrofit
                // instance, and the resulting APIError is sent back as JSON.
                APIError errorResponse = ErrorUtils.parseError(response, BusinessApiClient.retrofit);
                String error = new Gson().toJson(errorResponse);
                statusMap.put(requestId, error);
                supportTicketUploader.postStatus(requestId, "0");
              }
            } else {
              String error = "SERVICE_FAILED";
              statusMap.put(requestId, error);
              supportTicketUploader.postStatus(requestId, "0");
            }
          } else {
            String error = "NULL_DATA";
            statusMap.put(requestId, error);
            supportTicketUploader.postStatus(requestId, "0");
          }
        } catch (Exception e) {
          ErrorLogger.logError(e, statusMap, requestId);
          supportTicketUploader.postStatus(requestId, "0");
        }
        break;
    }
}

     @JavascriptInterface
    public void showLoading(String messageId) {

     // messageId goes to SupportActionTask with mode 3 on the UI thread. Unlike showToast there is
     // no try, so a null activity throws back to the caller.
     activity.runOnUiThread(new SupportActionTask(this, messageId, 3));

}

     @JavascriptInterface
    public void showToast(String message) {
    try
    {
      // The message is shown through SupportToastTask with mode 0. A failure to post to the UI
      // thread is only printed.
      activity.runOnUiThread(new SupportToastTask(this, message, 0));
    } catch (Exception e)
    {
      e.printStackTrace();
    }
}
     /**
      * Works exactly like errorResponseCallback: the value is read once and removed, and the
      * method returns null when no entry exists.
      */
     @JavascriptInterface
    public String successResponseCallback(String requestId) {
    String successData = null;
    SupportTicketUploader bridge = this.uploader;

    if(bridge.statusMap.containsKey(requestId)) {
      successData = bridge.statusMap.get(requestId);
        bridge.statusMap.remove(requestId);
    }

    return successData;
}
}
