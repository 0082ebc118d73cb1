package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * BackupToDevice, launched on the IO dispatcher by FirebaseStoreUtils.backupDatabaseAsync: the
 * business's database is closed so that its file is whole, then the encrypted copy is written and
 * the page answered (FirebaseStoreUtils.finishDatabaseBackup) on the screen's thread, which also
 * shows where the copy went.
 */
public final class BackupCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FirebaseStoreUtils utils;
    private final String[] prefix;
    private final BusinessRepository repository;
    private final String databaseName;
    private final String key;
    private final ArrayList<String> databaseNames;
    private final SupportTicketActivity activity;
    private final String encryptionKey;
    private final String encryptionValue;

    public BackupCoroutine(FirebaseStoreUtils utils, String[] prefix, BusinessRepository repository, String databaseName, String key,
            ArrayList<String> databaseNames, SupportTicketActivity activity, String encryptionKey, String encryptionValue) {
        this.utils = utils;
        this.prefix = prefix;
        this.repository = repository;
        this.databaseName = databaseName;
        this.key = key;
        this.databaseNames = databaseNames;
        this.activity = activity;
        this.encryptionKey = encryptionKey;
        this.encryptionValue = encryptionValue;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        try {
            repository.closeDatabase(databaseName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // e.g. database_bribebex_<businessId>; the copy's name ends in _<key name>
        String backupName = prefix[0] + databaseName;
        activity.runOnUiThread(() -> FirebaseStoreUtils.finishDatabaseBackup(utils, key, databaseNames, activity, backupName, encryptionKey, encryptionValue));
        return Unit.INSTANCE;
    }
}
