/*
 * Handles a finished attachment download from Firebase Storage, then starts the next download in a
 * chain. It first tells the web page through the activity's action handler that the request
 * succeeded. It then locates the downloaded gzip file in a folder beside the app's files dir and
 * decompresses it into an output file, which is placed in the app files dir on Android Q and later
 * and in external storage before that. It records the output path and a shareable URI on the
 * attachment, deletes the gzip, and asks the downloader for the next index. On any failure it
 * deletes both files, reports failure for the same request code, and rethrows the exception.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.storage.FileDownloadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

/**
 * Captures everything the success callback needs: the activity whose bridge gets the responses,
 * the request code, the downloader that continues the chain, the attachment being processed, and
 * its position in the chain.
 */
public final class DownloadSuccessHandler extends Lambda implements Function1 {
    public final MasterListWebAppActivity activity;
    public final String reqCode;
    public final DataDownloadService downloader;
    public final AttachmentInfo attachment;
    public final int index;

    public DownloadSuccessHandler(MasterListWebAppActivity activity, String reqCode, DataDownloadService downloader, AttachmentInfo attachment, int index) {
        super(1);
        this.activity = activity;
        this.reqCode = reqCode;
        this.downloader = downloader;
        this.attachment = attachment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit;
        FileDownloadTask.TaskSnapshot downloadTask = (FileDownloadTask.TaskSnapshot) object;
        MasterListWebAppActivity activity = this.activity;
        // Success is reported before the file is decompressed; if a later step fails, the catch
        // block overwrites this entry and sends "0" for the same request code.
        HashMap<String, String> responseMap = activity.actionFragment.getActionHandler().results;
        Intrinsics.checkNotNullExpressionValue(responseMap, "activity.actionFragment.actionHandler.results");
        String str = this.reqCode;
        responseMap.put(str, "attachment downloaded");

        (activity.actionFragment.getActionHandler()).respondOnUi(str, "1");
        DataDownloadService downloader = this.downloader;
        downloader.getClass();
        AppUtils.log("DataDownloadService downloadDatabaseFile addOnSuccessListener: ");

        AttachmentInfo attachment = this.attachment;
        File mFile = null;
        File dcrptedfile = null;
        try {
            String fileName = null;
            if (attachment != null) {
                fileName = attachment.getFileName();
            }
            String encryptionKey = null;
            if (attachment != null) {
                encryptionKey = attachment.getUploadedFileName();
            }

            String toString = null;
            String str2 = null;
            File filedir = activity.getFilesDir();
            if (filedir != null) {
                toString = filedir.getPath();
            }
            if (toString != null) {
                // Cuts the files-dir path at its last slash, so the attachment folder is made
                // beside the files dir, not inside it.
                String substring = toString.substring(0, toString.lastIndexOf("/"));
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                str2 = substring;
            }
            // For example, a files dir of "/data/user/0/app/files" gives the path
            // "/data/user/0/app/ownerAttachmentFolder".
            String parentpath = str2 + "/ownerAttachmentFolder";

            File parent = new File(parentpath);
            if (!parent.exists()) {
                parent.mkdir();
            }
            if (parent.exists() && encryptionKey != null) {
                // The downloaded file is looked up by the attachment's uploaded file name, not by
                // its display name.
                mFile = requireInside(parent, new File(parent, encryptionKey));
            }
            // A missing attachment, missing folder or missing file all end here and go to the
            // catch block.
            if (mFile == null || !mFile.exists()) {
                throw new RuntimeException("firebase gzip file not found " + fileName);
            }
            System.out.println("encrypted file not exists");
            // Android Q and later write into the app's own files dir; older versions write into a
            // "BribeBex/document" folder on external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String dir = Application.instance.getApplicationContext().getFilesDir().getPath();
                File appFolder = new File(dir);
                if (!appFolder.exists()) {
                    appFolder.mkdirs();
                }
                if (fileName != null) {
                    dcrptedfile = requireInside(appFolder, new File(appFolder, fileName));
                }
                // On this branch a null file name leaves dcrptedfile null, and this check throws
                // instead of continuing.
                Intrinsics.checkNotNull(dcrptedfile);
                if (!dcrptedfile.exists()) {
                    dcrptedfile.createNewFile();
                }

            } else {
                String bribebexDir = Environment.getExternalStorageDirectory().toString() + File.separator + "BribeBex";
                File documentDir = new File(bribebexDir + File.separator + "document");
                System.out.println("isDirectoryExists :" + (documentDir.exists() || documentDir.mkdirs()));
                dcrptedfile = requireInside(documentDir, new File(bribebexDir + File.separator + "document" + File.separator + fileName));
                if (!dcrptedfile.exists()) {
                    dcrptedfile.createNewFile();
                }
            }
            // Streams are closed on both the success path and when an exception occurs while
            // copying.
            try (FileOutputStream outFis = new FileOutputStream(dcrptedfile);

                 FileInputStream inFis = new FileInputStream(mFile);
                 GZIPInputStream inputStream = new GZIPInputStream(inFis)) {
                // Decompresses the gzip stream 1024 bytes at a time until read returns -1.
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = inputStream.read(buf)) != -1) {
                    outFis.write(buf, 0, len);
                }
                outFis.flush();

                outFis.close();
                inputStream.close();
            }
            Uri url = null;
            // From Android N a FileProvider content URI is used, because file URIs cannot be
            // shared with other apps on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                url = FileProvider.getUriForFile(activity, "com.bribebex.app.fileprovider", dcrptedfile);
                AppUtils.log("open file uri " + url);
            } else {
                url = Uri.fromFile(dcrptedfile);
            }

            if (attachment != null) {
                attachment.setFilePath(dcrptedfile.getAbsolutePath());

                String uriString = null;
                if (url != null) {
                    uriString = url.toString();
                }
                attachment.setFileUri(uriString);
            }
            if (attachment != null) {
                // After local decompression, the drive file id and name are cleared from the
                // attachment.
                attachment.clearDriveFileId();
            }
            if (attachment != null) {
                attachment.clearDriveFileName();
            }

            // Only the compressed copy is deleted; the decompressed file stays at the path
            // recorded above.
            mFile.delete();

            int nextIndex = index + 1;

            // Continues the chain with the next index; each success triggers the next download.
            downloader.downloadAttachmentAt(str, activity, nextIndex);

            unit = Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            if (mFile != null) {
                mFile.delete();
            }
            if (dcrptedfile != null) {
                dcrptedfile.delete();
            }

            // Each bridge object is null-checked here because the catch block can be reached in
            // any state.
            WebBridge webFormBridge = activity.actionFragment;
            if (webFormBridge != null) {
                WebAppBridge actionHandler = webFormBridge.getActionHandler();
                if (actionHandler != null) {
                    HashMap<String, String> responseMap2 = actionHandler.results;
                    if (responseMap2 != null) {
                        responseMap2.put(str, "Issue downloading document ");
                    }
                }
            }
            WebBridge webFormBridge2 = activity.actionFragment;
            if (webFormBridge2 != null) {
                WebAppBridge actionHandler2 = webFormBridge2.getActionHandler();
                if (actionHandler2 != null) {
                    actionHandler2.respondOnUi(str, "0");
                }
            }
            // Rethrows the original exception unwrapped, so the task framework sees the real
            // failure type.
            throw sneakyThrow(e);
        }

        return unit;
    }

    // Returns the file if it lies within the given base folder.
    private static File requireInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
            throw new IOException("Invalid file name " + file.getName());
        }
        return file;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
