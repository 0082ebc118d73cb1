package unnamed;

import android.content.Context;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.CompressItem;
import com.bribebex.app.dbroom.itemmodels.EncryptionModel;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Response;

/**
 * UploadOwnerDatabase, launched by WebAppBridge2.compressAndUploadFile: the owner shares the
 * business's data with its accountant. Under the user's token the server makes a new data key
 * (a 16-character name and value); the business's database is encrypted with it (AES) and written
 * as "<businessId>.gz", the gzip of the key name followed by the encrypted file (the form that
 * DataDownloadService restores). It then goes up to the business's shared folder,
 * tickets/<businessId>/restoreDb/database, where the accountant's DownloadOwnerBusiness finds it.
 */
public final class FileCompressTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final WebAppBridge2 bridge;
    private final String businessId;
    private final FileUploadRequest request;
    private final String callbackId;

    public FileCompressTask(WebAppBridge2 bridge, String businessId, FileUploadRequest request, String callbackId) {
        this.bridge = bridge;
        this.businessId = businessId;
        this.request = request;
        this.callbackId = callbackId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        try {
            Task<GetTokenResult> token = AppUtils.getIdTokenTask();
            if (token == null) {
                throw new IllegalStateException("User not signed in");
            }
            BusinessApiClient.token = Tasks.await(token).getToken();
            ServerBusinessServices services = BusinessApiClient.createService();
            Response<Object> response = services.getEncryptionKeyAndValue(businessId, 16, 16).execute();
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("no data key from the server: " + response.code());
            }
            Gson gson = new Gson();
            EncryptionModel key = gson.fromJson(gson.toJson(response.body()), EncryptionModel.class);
            byte[] header = key.getKeyName().getBytes(StandardCharsets.UTF_8);
            if (header.length != 16) {
                throw new IllegalStateException("data key name is not 16 bytes: " + key.getKeyName());
            }

            Context context = Application.instance.getApplicationContext();
            // closed, so that the file holds every change
            BusinessRepository.getInstance().closeDatabase(businessId);
            File database = context.getDatabasePath(businessId);
            File target = new File(context.getCacheDir(), businessId + ".gz");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getKeyValue().getBytes(StandardCharsets.UTF_8), "AES"));
            try (OutputStream zipped = new GZIPOutputStream(new FileOutputStream(target))) {
                zipped.write(header);
                OutputStream encrypted = new CipherOutputStream(zipped, cipher);
                Files.copy(database.toPath(), encrypted);
                encrypted.close();
            }

            if (request.ticketId == null) {
                request.ticketId = businessId;
            }
            if (request.folderId == null) {
                request.folderId = "restoreDb";
            }
            if (request.messageId == null) {
                request.messageId = "database";
            }
            CompressItem item = new CompressItem();
            item.setSupportFile(target.getPath());
            item.setByteToUpload(target.length());
            bridge.uploadSupportDatabase(callbackId, request, item, new DataOwnerUploadService());
        } catch (Exception e) {
            e.printStackTrace();
            bridge.sendResponseData(callbackId, "failed to upload " + e, "0", null);
        }
        return Unit.INSTANCE;
    }
}
