/*
 * Restores one business database from a gzip backup on Drive as a Kotlin coroutine body. It closes
 * the open database, streams the first listed Drive file through a gunzip into a sibling file in
 * the app's databases folder while reporting progress, then rewrites the Drive file's metadata to
 * flag it for auto-delete. Only after that update succeeds does it swap files: the live database
 * is renamed aside, the download takes its name, and the old copy is put back if that rename
 * fails. Any failure surfaces as a thrown exception.
 */
package unnamed;

import org.apache.commons.io.output.CountingOutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import kotlinx.coroutines.CoroutineScope;

import org.apache.commons.io.input.TeeInputStream;
import org.json.JSONObject;

/**
 * Captured values are the Android context, the Drive helper, the business id and the files to
 * restore; create copies them into a fresh instance tied to a new continuation, and invoke runs
 * that copy at once with Unit.
 */
@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$restoreComplexBusinessDatabase$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class RestoreBusinessDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $data;
    public final List<com.google.api.services.drive.model.File> $filesToBeRestored;
    public final DriveServiceHelper $restoreState;

    public RestoreBusinessDatabaseCoroutine(Context context, DriveServiceHelper restoreState, String data, List filesToBeRestored, Continuation completion) {
        super(2, completion);
        $restoreState = restoreState;
        $context = context;
        $data = data;
        $filesToBeRestored = filesToBeRestored;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        DriveServiceHelper restoreState = this.$restoreState;
        return (Continuation<Unit>) (Continuation) new RestoreBusinessDatabaseCoroutine($context, restoreState, $data, $filesToBeRestored, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RestoreBusinessDatabaseCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure; invoke always resumes with
            // Unit.
            ResultKt.throwOnFailure(obj);
            DriveServiceHelper driveServiceHelper = this.$restoreState;
            Boolean result;
            // A null helper skips all work and the coroutine returns null rather than TRUE.
            if (driveServiceHelper != null) {
                Context context = this.$context;
                String businessId = this.$data;
                // The database for this business id is closed before its file is replaced below.
                BusinessRepository.getInstance().closeDatabase(businessId);
                // The context must also implement UploadTracker, otherwise this cast throws
                // ClassCastException.
                driveServiceHelper.uploadTracker = (UploadTracker) context;
                List<com.google.api.services.drive.model.File> filesToBeRestored = this.$filesToBeRestored;
                // Only the first file is restored; an empty list throws IndexOutOfBoundsException.
                // Its size, in compressed bytes, is the denominator for download progress.
                double size = filesToBeRestored.get(0).getSize();
                UploadTracker uploadTracker = driveServiceHelper.uploadTracker;
                if (uploadTracker != null) {
                    uploadTracker.onRestoreStarted();
                }
                BackupSession backupSession = new BackupSession(businessId, driveServiceHelper, context, driveServiceHelper.drive, size);
                driveServiceHelper.backupSession = backupSession;
                backupSession.transactions = filesToBeRestored;
                int totalTransactions = backupSession.totalTransactions;
                // Adds this restore's file count to whatever total the session already had;
                // overall progress is divided by this total.
                backupSession.totalTransactions = filesToBeRestored.size() + totalTransactions;
                BackupSession session = driveServiceHelper.backupSession;
                String fileId = filesToBeRestored.get(0).getId();
                String fileName = filesToBeRestored.get(0).getName();
                Double totalBytes = size;
                String description = filesToBeRestored.get(0).getDescription();
                AppUtils.log("RestoreUtil restoreDriveFile reading fileId " + fileId + " fileName " + fileName + " bytesToDownload "
                        + session.bytesToDownload);
                if (fileId != null && fileName != null) {
                    Context sessionContext = session.context;
                    String filesPath = sessionContext.getFilesDir().getPath();
                    // Naming example: "shop_42.db" gives baseName "shop_42", databaseName "shop"
                    // and newDatabaseName "shop_42new"; a name with no underscore before its first
                    // dot is rejected.
                    String baseName = fileName.split("\\.")[0];
                    if (!baseName.contains("_")) {
                        throw new Exception("File  name not found issue ");
                    }
                    String databaseName = baseName.split("_")[0];
                    String newDatabaseName = baseName.concat("new");
                    // The databases folder is a sibling of the files folder:
                    // "/data/user/0/pkg/files" becomes "/data/user/0/pkg/databases/shop_42new".
                    String newDatabasePath = new StringBuilder().append(filesPath.substring(0, filesPath.lastIndexOf("/")))
                            .append("/databases/").append(newDatabaseName).toString();
                    File file = new File(newDatabasePath);
                    InputStream driveStream = session.drive.files().get(fileId).executeMediaAsInputStream();
                    FileOutputStream unusedStream = new FileOutputStream(file);
                    CountingOutputStream counter = new CountingOutputStream(new ByteArrayOutputStream());
                    // The tee counts the compressed bytes read from Drive for the progress updates.
                    GZIPInputStream gzipStream = new GZIPInputStream(new TeeInputStream(driveStream, counter, true));
                    FileOutputStream fileStream = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int lastPercent = 0;
                    int percent = 0;
                    int step = 0;
                    while (true) {
                        // Decompressed data goes to the new file 1024 bytes at a time; read
                        // returns -1 at the end of the gzip stream, which ends the loop.
                        int read = gzipStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        fileStream.write(buffer, 0, read);
                        // Percent of compressed bytes fetched so far: 512 of 2048 bytes gives 25;
                        // the counter sees bytes as the gzip stream pulls them through the tee.
                        percent = (int) (counter.getByteCount() * 100L / totalBytes);
                        if (percent > lastPercent || lastPercent == 0 && percent == 0) {
                            step = percent - step;
                            int overallProgress = (session.progress + step) / session.totalTransactions;
                            UploadTracker tracker = session.driveServiceHelper.uploadTracker;
                            if (tracker != null) {
                                tracker.onUploadProgress(overallProgress);
                            }
                            lastPercent = percent;
                            percent = step;
                        }
                    }
                    session.progress += percent;
                    fileStream.close();
                    gzipStream.close();
                    fileStream.flush();
                    fileStream.close();
                    unusedStream.flush();
                    unusedStream.close();
                    JSONObject descriptionJson;
                    String businessName;
                    // A description that is not valid JSON throws JSONException, which propagates;
                    // a missing description or key leaves businessName null.
                    if (description != null && (descriptionJson = new JSONObject(description)).has("businessName")) {
                        businessName = descriptionJson.getString("businessName");
                    } else {
                        businessName = null;
                    }
                    // The description is nested as a string, so the body looks like
                    // {"name":"shop_42.db","description":"{...}"} with autoDelete true and the
                    // business name inside.
                    JSONObject metadata = new JSONObject();
                    metadata.put("name", fileName);
                    JSONObject newDescription = new JSONObject();
                    newDescription.put("autoDelete", true);
                    newDescription.put("businessName", businessName);
                    metadata.put("description", String.valueOf(newDescription));
                    GoogleAccountCredential credential = DriveServiceHelper.credential;
                    HttpURLConnection connection = (HttpURLConnection) new URL((session.drive.getRootUrl() + session.drive.getServicePath() + "files/")
                            .concat(fileId)).openConnection();
                    // Sent as a POST that Drive reads as PATCH, as its client library does: the
                    // JVM's HttpURLConnection has no PATCH.
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    // GoogleAccountCredential.getToken blocks while fetching the OAuth token and
                    // throws if it cannot be obtained.
                    connection.setRequestProperty("Authorization", "Bearer  " + credential.getToken());
                    connection.setRequestProperty("X-Upload-Content-Type", "application/zip");
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    String body = String.valueOf(metadata);
                    // Content-Length is the body's length in bytes, not characters, so non-ASCII
                    // business names are counted correctly.
                    connection.setRequestProperty("Content-Length",
                            String.format(Locale.ENGLISH, "%d", Integer.valueOf(body.getBytes().length)));
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(body.getBytes());
                    outputStream.close();
                    connection.connect();
                    // The swap starts only when Drive answers 200 with a status message and the
                    // live database is then renamed to its name plus "old"; otherwise an exception
                    // aborts the restore before the new file takes the live name.
                    if ((connection.getResponseCode() == HttpURLConnection.HTTP_OK ? connection.getResponseMessage() : null) == null
                            || !BackupSession.renameDatabase(sessionContext, databaseName, databaseName + "old")) {
                        throw new Exception();
                    }
                    // Put the downloaded database in place, or bring the previous one back if that fails.
                    if (!BackupSession.renameDatabase(sessionContext, newDatabaseName, databaseName)) {
                        BackupSession.renameDatabase(sessionContext, databaseName + "old", databaseName);
                    } else {
                        // Runs only after the downloaded file has taken the database's name.
                        DriveServiceHelper.onDatabaseRestored(sessionContext, databaseName);
                    }
                }
                // TRUE is also returned when the file id or name is null, in which case nothing is
                // downloaded.
                result = Boolean.TRUE;
            } else {
                result = null;
            }
            return result;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates as is and
        // callers see checked exceptions too.
        throw (T) thrown;
    }
}
