/*
 * Runs as a coroutine body that restores an encrypted business backup. It gunzips the file named
 * by the backup record in a supportDownload folder, keeps the first 16-byte block apart as a
 * header string, and writes the rest to a _decrypt file in the app's databases folder. It then
 * passes the renamed record, passphrase and header to
 * FirebaseStoreUtils.fetchKeyAndRestoreDatabase. create copies the captured activity, record,
 * helper and passphrase into a fresh instance, which invoke then runs with Unit. Any failure,
 * including a false restore result, reaches the caller unwrapped.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.bribebex.app.activities.SupportTicketActivity;

import java.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$restoreEncryptedBusinessTask$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class RestoreEncryptedBusinessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseStoreUtils restoreHelper;
    public final FileUploadRequest backupInfo;
    public final SupportTicketActivity activity;
    public final String passphrase;

    public RestoreEncryptedBusinessTask(SupportTicketActivity supportTicketActivity, FileUploadRequest backupRecord, FirebaseStoreUtils restoreHelper, String passphrase, Continuation continuation2) {
        // Arity 2 matches Function2: a CoroutineScope receiver plus the continuation.
        super(2, continuation2);
        this.restoreHelper = restoreHelper;
        this.backupInfo = backupRecord;
        this.activity = supportTicketActivity;
        this.passphrase = passphrase;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        FirebaseStoreUtils restoreHelper = this.restoreHelper;
        FileUploadRequest backupInfo = this.backupInfo;
        return new RestoreEncryptedBusinessTask(activity, backupInfo, restoreHelper, passphrase, continuation2);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, so the captured values are reused but
        // no run state carries over; the first argument must be a CoroutineScope or the cast
        // throws.
        return ((RestoreEncryptedBusinessTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            Boolean restoreEncryptedBackup = null;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows at once if the value passed in holds a failure, before any file work
            // starts.
            ResultKt.throwOnFailure(obj);
            FirebaseStoreUtils firebaseStoreUtils = this.restoreHelper;
            // With a null helper no restore runs, restoreEncryptedBackup stays null and the
            // checkNotNull below throws.
            if (firebaseStoreUtils != null) {
                SupportTicketActivity supportTicketActivity = this.activity;
                String passphrase = this.passphrase;
                FileUploadRequest backupInfo = this.backupInfo;
                try {
                    boolean success = false;
                    String header = null;
                    String baseName = null;
                    String filesPath = supportTicketActivity.getFilesDir().getPath();
                    // Replaces the last path segment; for /data/data/pkg/files this gives
                    // /data/data/pkg/supportDownload, and the next line turns that into
                    // /data/data/pkg/databases.
                    String supportDownloadPath = filesPath.substring(0, filesPath.lastIndexOf("/")) + "/supportDownload";
                    String databasesPath = supportDownloadPath.substring(0, supportDownloadPath.lastIndexOf("/")) + "/databases";
                    File file = new File(supportDownloadPath);
                    // mkdir creates only the last level and its result is ignored; the exists
                    // check after it decides whether work goes on.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    boolean exists = file.exists();
                    if (exists) {
                        String fileName = backupInfo.fileName;
                        // Throws NullPointerException when the record has no file name; the outer
                        // catch rethrows it.
                        Objects.requireNonNull(fileName);
                        File file2 = new File(file, fileName);
                        // A missing backup file is created empty, so the gunzip below then fails
                        // on an empty stream rather than here.
                        if (!file2.exists()) {
                            file2.createNewFile();
                        }
                        if (file2.exists()) {
                            String name = file2.getName();
                            // Drops the last extension, so backup.gz gives backup and an output
                            // path ending in databases/backup_decrypt; a name with no dot makes
                            // lastIndexOf return -1 and substring throw.
                            baseName = name.substring(0, name.lastIndexOf("."));
                            String decryptedPath = databasesPath + "/" + baseName + "_decrypt";
                            GZIPInputStream gZIPInputStream = new GZIPInputStream(new FileInputStream(file2));
                            FileOutputStream fileOutputStream = new FileOutputStream(decryptedPath);
                            // Starts with a 16-byte buffer so the first read fills at most 16
                            // bytes; after that the buffer is replaced by a 1024-byte one.
                            byte[] bArr = new byte[16];
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            boolean headerRead = false;
                            while (true) {
                                int read = gZIPInputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                if (!headerRead) {
                                    // The first 16-byte block is kept apart and handed to the restore step
                                    byteArrayOutputStream.write(bArr);
                                    bArr = new byte[1024];
                                    headerRead = true;
                                } else {
                                    // Only the read count is written, since any read may fill the
                                    // 1024-byte buffer only partly.
                                    fileOutputStream.write(bArr, 0, read);
                                }
                            }
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            gZIPInputStream.close();
                            if (byteArrayOutputStream.size() > 0) {
                                // Converts the bytes with the platform default charset; if nothing
                                // was read, header stays null.
                                header = byteArrayOutputStream.toString();
                            }
                            success = true;
                        }
                    }
                    // success stays false when the folder or the backup file could not be made to
                    // exist.
                    if (!success) {
                        throw new Exception();
                    }
                    // Changes the shared record so the restore call sees the decrypted file's name
                    // rather than the downloaded one.
                    backupInfo.fileName = baseName + "_decrypt";
                    restoreEncryptedBackup = FirebaseStoreUtils.fetchKeyAndRestoreDatabase(supportTicketActivity, backupInfo, passphrase, header);
                } catch (IOException e) {
                    e.printStackTrace();
                    // The IOException is logged and then rethrown to the outer catch.
                    throw e;
                }
            }
            Intrinsics.checkNotNull(restoreEncryptedBackup);
            if (!restoreEncryptedBackup.booleanValue()) {
                throw new Exception();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The generic cast in sneakyThrow is erased, so checked exceptions pass through
            // unwrapped; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
