package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

import java.io.File;
import java.util.HashMap;

/**
 * action selects the work. 0 shows fileKey as a toast, 1 refreshes the Firebase ID token, and any
 * other value opens a file picker for fileKey.
 */
public final class SupportToastTask implements Runnable {
    public final int action;
    public final SupportJsBridge host;
    public final String fileKey;

    public SupportToastTask(SupportJsBridge host, String fileKey, int action) {
        this.action = action;
        this.host = host;
        this.fileKey = fileKey;
    }

    @Override
    public final void run() {
        int action = this.action;
        SupportJsBridge host = this.host;
        String fileKey = this.fileKey;
        switch (action) {
            case 0:
                // Concatenating with "" turns a null fileKey into the text null instead of
                // throwing.
                Toast.makeText(host.activity, "" + fileKey, Toast.LENGTH_SHORT).show();
                return;
            case 1: {
                SupportTicketUploader controller = host.uploader;
                String tag = AppUtils.TAG;
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser != null) {
                    // Passing true forces a token refresh. With no signed-in user nothing happens
                    // and no callback fires.
                    currentUser.getIdToken(true).addOnSuccessListener(token -> AppUtils.storeToken(controller.activity, token))
                            .addOnFailureListener(new FailureCallbackRouter(controller, fileKey, 0));
                }
                return;
            }
            default: {
                SupportTicketUploader controller = host.uploader;
                HashMap<String, String> statusMessages = controller.statusMap;
                // Each failure below stores a message under fileKey and reports status "0".
                int sdkInt;
                try {
                    sdkInt = Build.VERSION.SDK_INT;
                } catch (Exception e) {
                    e.printStackTrace();
                    statusMessages.put(fileKey, "failed to select file");
                    controller.postStatus(fileKey, "0");
                    return;
                }
                SupportTicketActivity activity = controller.activity;
                try {
                    // storage permission is only needed up to Android 10
                    if (sdkInt <= 29 && !AppUtils.hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        statusMessages.put(fileKey, "need storage permission");
                        controller.postStatus(fileKey, "0");
                        return;
                    }
                    String separator = File.separator;
                    File backupDir = new File(Environment.getExternalStorageDirectory() + separator
                            + "BribeBex" + separator + "LocalBusinessBackup");
                    if (!backupDir.exists()) {
                        // mkdir creates only the last folder, so the backup folder is not created
                        // when its parent folder is missing.
                        backupDir.mkdir();
                    }
                    Objects.requireNonNull(activity);
                    Uri uri = FileProvider.getUriForFile(activity, "com.bribebex.app.fileprovider", backupDir);
                    // Stored before the picker launches, so it is set by the time a result comes
                    // back.
                    activity.selectedFileKey = fileKey;
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    // Without a uri the picker opens with no starting location.
                    if (uri != null) {
                        intent.setDataAndType(uri, "*/*");
                    }
                    Intent chooser = Intent.createChooser(intent, "Select File");
                    activity.selectFileLauncher.launch(chooser);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    statusMessages.put(fileKey, "failed to select file");
                    controller.postStatus(fileKey, "0");
                    return;
                }
            }
        }
    }
}
