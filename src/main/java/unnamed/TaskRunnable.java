package unnamed;

import android.content.Context;

/**
 * Runs one of several deferred tasks chosen by variant. The expected types of payload, first and
 * second depend on the variant, and a mismatch fails with ClassCastException. Payload is the
 * constructor's second argument, not the third.
 */
public final class TaskRunnable implements Runnable {
    public final int variant;
    public final Object first;
    public final Object payload;
    public final Object second;

    public TaskRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.variant = i;
        this.payload = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 2:
                LoadFormCallback loadFormCallback = (LoadFormCallback) this.payload;
                String str = (String) this.first;
                String str2 = (String) this.second;
                loadFormCallback.getClass();
                DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                databaseManager.getClass();
                // The version falls back to 0 when the lookup throws, so 0 is stored rather than
                // nothing.
                int i = 0;
                try {
                    i = databaseManager.findAppDatabase(str).getDefaultDataImporter().getVersion(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadFormCallback.activity.getBaseContext().getSharedPreferences("com.biz.web.db.version", Context.MODE_PRIVATE).edit().putInt("com.biz.web.db.version", i).apply();
                // Order: save the version, load the database, then set the flag and update the
                // value to "1".
                loadFormCallback.activity.actionFragment.getActionHandler().loadBusiness(str);
                loadFormCallback.activity.actionFragment.getActionHandler().results.put(str2, "true");
                loadFormCallback.activity.actionFragment.getActionHandler().respondOnUi(str2, "1");
                return;
            // The other variants were the libraries' own tasks merged into this class (the emoji
            // font loader, a Room query interceptor, the Facebook SDK's settings fetch, Firebase
            // Realtime Database and Firestore listeners and queue); the app runs only 2.
            default:
                return;
        }
    }
}
