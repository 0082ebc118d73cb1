/*
 * Restores a support log: it finds the gzip file named in the FileUploadRequest in the Downloads
 * log folder, decompresses it into a new time-stamped file, points the request at that file and
 * calls FirebaseStoreUtils.decryptLogWithRemoteKey with the log name and key name. From API 29 the
 * output file is created through MediaStoreWriter, below that directly on disk. It returns Unit
 * only when decryption reports true; a missing file, no output stream or a false result all end in
 * an exception.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.bribebex.app.Application;
import com.bribebex.app.activities.SupportTicketActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$restoreEncryptedLogTask$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class RestoreEncryptedLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupportTicketActivity $activity;
    public final FileUploadRequest $logInfo;
    public final FirebaseStoreUtils $logTask;
    public final String $logName;

    // Arity 2 matches Function2's scope and continuation arguments; the verify parameter becomes
    // $logTask.
    public RestoreEncryptedLogCoroutine(SupportTicketActivity activity, FileUploadRequest info, FirebaseStoreUtils verify, String value, Continuation<? super RestoreEncryptedLogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$logTask = verify;
        this.$logInfo = info;
        this.$activity = activity;
        this.$logName = value;
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure passed in as the resume result is rethrown before any work starts.
            ResultKt.throwOnFailure(result);
            Boolean bool = null;
            // When $logTask is null nothing runs, bool stays null, and checkNotNull below throws a
            // NullPointerException.
            if (this.$logTask != null) {
                FileUploadRequest backupRecord = this.$logInfo;
                SupportTicketActivity supportTicketActivity = this.$activity;
                String value = this.$logName;
                long currentTimeMillis = System.currentTimeMillis();
                // The name is "decrypted_Log", the current milliseconds and ".aes", so a run at
                // 1000 ms writes decrypted_Log1000.aes, and runs at different milliseconds get
                // different names.
                String sb2 = new StringBuilder().append("decrypted_Log").append(currentTimeMillis).append(".aes").toString();
                try {
                    String fileName = backupRecord.fileName;
                    String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "BribeBex" + File.separator + "Log";
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    // The source file keeps the request's original fileName; the request is
                    // renamed only after decompression.
                    File encryptedFile = new File(file, fileName);
                    if (encryptedFile.exists()) {
                        FileOutputStream fOutputStream;

                        // From API 29 the output goes through MediaStoreWriter; older versions write
                        // straight to the file in the log directory.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MediaStoreWriter store = MediaStoreWriter.getInstance();
                            // A null Uri leaves fOutputStream null, which leads to the exception
                            // in the else branch.
                            Uri uri = store.insertMediaFile(supportTicketActivity, sb2, StoragePaths.logPath);
                            if (uri != null) {
                                fOutputStream = store.openOutputStream(Application.instance.context, uri);
                            } else {
                                fOutputStream = null;
                            }
                        } else {
                            File jsonFile = new File(file, sb2);
                            if (!jsonFile.exists()) {
                                // FileOutputStream truncates any existing content, so the output
                                // holds only this run's data.
                                jsonFile.createNewFile();
                            }
                            fOutputStream = new FileOutputStream(jsonFile);
                        }
                        String keyId;
                        if (fOutputStream != null) {
                            // Decompress the gzip log into the output file
                            FileInputStream fileInputStream = null;
                            try {
                                fileInputStream = new FileInputStream(encryptedFile);
                                GZIPInputStream gzipInputStream = new GZIPInputStream(fileInputStream);
                                // Each read returns the byte count or -1 at the end of the stream,
                                // and only that many bytes are written; a final read of 300 bytes
                                // writes buffer[0..299].
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int readByte = gzipInputStream.read(buffer);
                                    if (readByte == -1) break;
                                    fOutputStream.write(buffer, 0, readByte);
                                }
                                fOutputStream.flush();
                                // Non-gzip input makes the GZIPInputStream constructor throw an
                                // IOException; the finally block still closes both streams.
                                gzipInputStream.close();
                            } finally {
                                // Nested finally closes the input even when closing the output
                                // throws.
                                try {
                                    fOutputStream.close();
                                } finally {
                                    if (fileInputStream != null) {
                                        fileInputStream.close();
                                    }
                                }
                            }
                            // The key name is read before fileName is replaced and is passed to
                            // the decryption call separately.
                            keyId = backupRecord.keyName;
                        } else {
                            // Reached when MediaStoreWriter yields no Uri, so there is nothing to
                            // write to.
                            throw new Exception();
                        }
                        // This changes the caller's FileUploadRequest, which afterwards names the
                        // decompressed file.
                        backupRecord.fileName = sb2;
                        bool = Boolean.valueOf(FirebaseStoreUtils.decryptLogWithRemoteKey(supportTicketActivity, backupRecord, value, keyId));
                    } else {
                        throw new RuntimeException("encrypted gzip file not found in storage");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // IOExceptions are printed and rethrown; sneakyThrow passes every failure on
                    // unchanged, so callers see the original exception type.
                    throw e;
                }
            }
            Intrinsics.checkNotNull(bool);
            if (!bool.booleanValue()) {
                throw new Exception();
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a fresh coroutine holding the same captured values; the scope argument
        // is not read.
        return (Continuation<Unit>) (Continuation) new RestoreEncryptedLogCoroutine(this.$activity, this.$logInfo, this.$logTask, this.$logName, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit as the resume value; the scope is only cast.
        return ((RestoreEncryptedLogCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
