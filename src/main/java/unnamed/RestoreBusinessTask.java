/*
 * Runs as a Kotlin coroutine body that turns a downloaded, gzip-compressed business backup into a
 * database file and hands it on for restore. It works out a source folder beside the app's files
 * directory, decompresses the named file into the databases folder under a _decrypt suffix, and
 * keeps the first decompressed block apart as a text header. It then calls
 * DataDownloadService.restoreDecryptedBusiness with the business id, that header and the model,
 * which now names the new file. It completes with Unit on success and throws otherwise.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bribebex.app.webform.MasterListWebAppActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.bribebex.app.kotlin.AppUtils$Companion$restoreEncryptedBusinessTask$activeBusiness$2",
        f = "AppUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RestoreBusinessTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String businessId;
    public final DataDownloadService businessRestorer;
    public final FileUploadRequest extensionModel;
    public final MasterListWebAppActivity activity;

    public RestoreBusinessTask(FileUploadRequest fileUploadRequest, DataDownloadService dataDownloadService, MasterListWebAppActivity masterListWebAppActivity, String businessId, Continuation continuation) {
        super(2, continuation);
        businessRestorer = dataDownloadService;
        extensionModel = fileUploadRequest;
        activity = masterListWebAppActivity;
        this.businessId = businessId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh task carrying the same four captured values, and the same
        // extensionModel object is shared between copies.
        return (Continuation<Unit>) (Continuation) new RestoreBusinessTask(extensionModel, businessRestorer, activity, businessId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Coroutine entry point: builds the task for this continuation and runs its body once,
        // with Unit as the resume value.
        return ((RestoreBusinessTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the task was resumed with a failed result, before any file work starts.
            ResultKt.throwOnFailure(result);
            boolean restored;
            try {
                String filesPath = activity.getFilesDir().getPath();
                // Worked example: a files path of /a/b/files gives appPath /a/b, sourcePath
                // /a/b/ownerDatabaseFolder, basePath /a/b and databasesPath /a/b/databases.
                int separator = filesPath.lastIndexOf("/");
                boolean decrypted = false;
                String appPath = filesPath.substring(0, separator);
                String sourcePath = appPath.concat("/ownerDatabaseFolder");
                String basePath = sourcePath.substring(0, sourcePath.lastIndexOf("/"));
                String databasesPath = basePath.concat("/databases");
                File sourceDir = new File(sourcePath);
                // mkdir creates only the last folder; the exists check right after it decides
                // whether the file step runs at all.
                if (!sourceDir.exists()) {
                    sourceDir.mkdir();
                }
                String baseName = null;
                String header = null;
                if (sourceDir.exists()) {
                    String fileName = extensionModel.fileName;
                    File sourceFile = fileName != null ? new File(sourceDir, fileName) : null;
                    Boolean fileExists = sourceFile != null ? sourceFile.exists() : null;
                    if (!fileExists) {
                        sourceFile.createNewFile();
                    }
                    if (sourceFile.exists()) {
                        String name = sourceFile.getName();
                        // Drops only the last extension, so backup.db.gz gives baseName backup.db
                        // and a target of databases/backup.db_decrypt.
                        baseName = name.substring(0, name.lastIndexOf("."));
                        String targetPath = databasesPath + "/" + baseName + "_decrypt";
                        FileInputStream fileStream = new FileInputStream(sourceFile);
                        GZIPInputStream gzipStream = new GZIPInputStream(fileStream);
                        FileOutputStream outputStream = new FileOutputStream(targetPath);
                        // the first 16-byte block is kept apart as the header, the rest goes to the target file
                        byte[] buffer = new byte[16];
                        ByteArrayOutputStream headerStream = new ByteArrayOutputStream();
                        boolean headerRead = false;
                        // The first read fills at most 16 bytes into the header stream. The buffer
                        // then grows to 1024 bytes, and each later read is copied to the target
                        // file with its exact count.
                        while (true) {
                            int read = gzipStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            if (!headerRead) {
                                headerStream.write(buffer);
                                buffer = new byte[1024];
                                headerRead = true;
                                continue;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                        outputStream.flush();
                        outputStream.close();
                        gzipStream.close();
                        if (headerStream.size() > 0) {
                            // toString decodes the header bytes with the platform default charset;
                            // header stays null when nothing was read.
                            header = headerStream.toString();
                        }
                        decrypted = true;
                    }
                }
                // decrypted stays false when the source folder or file is still missing, and then
                // no restore is attempted.
                if (!decrypted) {
                    throw new Exception();
                }
                // Points the shared model at the decompressed file, so the restore step reads that
                // file instead of the compressed download.
                extensionModel.fileName = baseName + "_decrypt";
                restored = DataDownloadService.restoreDecryptedBusiness(businessId, header, extensionModel, activity);
            } catch (IOException e) {
                e.printStackTrace();
                SqlBuilder.logError("DataDownloadService restoreEncryptedFirebaseBusinessFile error: ", e.getMessage());
                throw e;
            }
            if (restored) {
                return Unit.INSTANCE;
            } else {
                // A false result from the restore step becomes an exception, so the coroutine
                // completes normally only when the restore succeeded.
                throw new RuntimeException("facing issue while restoring downloaded business");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
