package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import kotlinx.coroutines.channels.ProducerScope;

import org.json.JSONException;
import org.json.JSONObject;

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
            case 0:
                EmojiCompatInitializer.c loaderTask = (EmojiCompatInitializer.c) this.payload;
                androidx.emoji2.text.d.i loaderCallback = (androidx.emoji2.text.d.i) this.first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.second;
                loaderTask.getClass();
                // Any failure, including a missing font provider, goes to the callback and shuts
                // the executor down. On success the executor is handed on with the callback.
                try {
                    androidx.emoji2.text.d.c config = androidx.emoji2.text.a.a(loaderTask.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b) config.a;
                    // The executor is set under the loader's lock before the load below starts.
                    synchronized (loader.d) {
                        loader.f = threadPoolExecutor;
                    }
                    config.a.a(new androidx.emoji2.text.e(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    loaderCallback.a(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                CursorCancelListener cursorCancelListener = (CursorCancelListener) this.payload;
                SqlQuery sqlQuery = (SqlQuery) this.first;
                PlaceholderCallback placeholderCallback = (PlaceholderCallback) this.second;
                Intrinsics.checkNotNullParameter(cursorCancelListener, "this$0");
                Intrinsics.checkNotNullParameter(sqlQuery, "$query");
                Intrinsics.checkNotNullParameter(placeholderCallback, "$queryInterceptorProgram");
                sqlQuery.getSql();
                throw null;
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
                    i = databaseManager.findAppDatabase(str).getVersionDao().getVersion(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadFormCallback.activity.getBaseContext().getSharedPreferences("com.biz.web.db.version", 0).edit().putInt("com.biz.web.db.version", i).apply();
                // Order: save the version, load the database, then set the flag and update the
                // value to "1".
                loadFormCallback.activity.actionFragment.getActionHandler().loadDatabase(str);
                loadFormCallback.activity.actionFragment.getActionHandler().flags.put(str2, "true");
                loadFormCallback.activity.actionFragment.getActionHandler().updateValue(str2, "1");
                return;
            case 3:
                Context context = (Context) this.payload;
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                AppSettingsManager appSettingsManager = AppSettingsManager.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(str3, "$settingsKey");
                Intrinsics.checkNotNullParameter(str4, "$applicationId");
                // Cached settings are read first. Fresh settings are then fetched and overwrite
                // the cache, and the cached copy only feeds the settingsLoaded check below.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0);
                String string = sharedPreferences.getString(str3, null);
                AppSettings appSettings = null;
                // An empty, missing or unparseable cached string leaves appSettings null.
                if (!DialogIntents.isNullOrEmpty(string)) {
                    if (string == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    JSONObject jSONObject = null;
                    try {
                        jSONObject = new JSONObject(string);
                    } catch (JSONException e2) {
                        DialogIntents dialogIntents = DialogIntents.INSTANCE;
                        ApiVersions cachedSdk = ApiVersions.INSTANCE;
                    }
                    if (jSONObject != null) {
                        AppSettingsManager.INSTANCE.getClass();
                        appSettings = AppSettingsManager.parseSettings(jSONObject, str4);
                    }
                }
                AppSettingsManager.INSTANCE.getClass();
                JSONObject settingsJson = AppSettingsManager.fetchSettingsJson();
                AppSettingsManager.parseSettings(settingsJson, str4);
                sharedPreferences.edit().putString(str3, settingsJson.toString()).apply();
                if (appSettings != null) {
                    String str6 = appSettings.message;
                    // settingsLoaded is only set here, and only when the cached settings carry a
                    // non-empty message.
                    if (!AppSettingsManager.settingsLoaded && str6 != null && str6.length() > 0) {
                        AppSettingsManager.settingsLoaded = true;
                    }
                }
                FeatureFlagReader.INSTANCE.getClass();
                JSONObject flagsJson = FeatureFlagReader.fetchFlagsJson();
                Context context2 = ApiVersions.getContext();
                // The key is per application, with %s replaced by the id; for example, id 123
                // gives a key ending in ".123".
                String format = FormatUtils.formatChecked(new Object[]{str4}, 1, "com.facebook.internal.APP_GATEKEEPERS.%s", "java.lang.String.format(format, *args)");
                context2.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(format, flagsJson.toString()).apply();
                FeatureFlagReader.parseFlags(flagsJson, str4);
                SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
                Context context3 = ApiVersions.getContext();
                String applicationId = ApiVersions.getApplicationId();
                // Activation runs only when tracking is enabled and the context is an Application;
                // otherwise it is skipped without notice.
                if (PlatformUtils.isTrackingEnabled() && (context3 instanceof Application)) {
                    Application application = (Application) context3;
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = EventLogger.scheduler;
                    // This exception escapes run, so the status below is not set and callbacks are
                    // not notified.
                    if (!ApiVersions.initialized.get()) {
                        throw new AppException2("The Facebook sdk must be initialized before calling activateApp");
                    }
                    ActivationState activationState = ActivationState.INSTANCE;
                    // Deferred init is queued only while activated is false, creating the executor
                    // lazily if none exists yet.
                    if (!ActivationState.activated) {
                        if (EventLogger.getExecutor() == null) {
                            EventLogger.INSTANCE.initExecutor();
                        }
                        Executor executor = EventLogger.getExecutor();
                        if (executor == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        executor.execute(new DeferredInitTask(2));
                    }
                    UserDataStore userDataStore = UserDataStore.INSTANCE;
                    // Each optional step is skipped when disabled. A thrown error is reported
                    // instead of aborting the remaining steps.
                    if (!CrashShield.isDisabled(UserDataStore.class)) {
                        try {
                            if (!UserDataStore.initialized.get()) {
                                UserDataStore.INSTANCE.initStore();
                            }
                        } catch (Throwable th2) {
                            CrashShield.report(th2, UserDataStore.class);
                        }
                    }
                    ApiVersions apiVersions = ApiVersions.INSTANCE;
                    if (!CrashShield.isDisabled(ApiVersions.class)) {
                        try {
                            Context applicationContext = application.getApplicationContext();
                            ApiVersions.getExecutor().execute(new SwitchRunnable(5, applicationContext, applicationId));
                            FeatureManager featureManager = FeatureManager.INSTANCE;
                            if (FeatureManager.isEnabled(FeatureManager.Feature.OnDeviceEventProcessing) && AppEventsTracker.isAvailable() && !CrashShield.isDisabled(AppEventsTracker.class)) {
                                try {
                                    Context context4 = ApiVersions.getContext();
                                    ApiVersions.getExecutor().execute(new OnDeviceEventTask(context4, applicationId));
                                } catch (Throwable th3) {
                                    CrashShield.report(th3, AppEventsTracker.class);
                                }
                            }
                        } catch (Throwable th4) {
                            CrashShield.report(th4, ApiVersions.class);
                        }
                    }
                    SessionTracker.startTracking(application, applicationId);
                }
                // SUCCESS only if settingsMap holds an entry for this application id by now.
                if (AppSettingsManager.settingsMap.containsKey(str4)) {
                    AppSettingsManager.status.set(AppSettingsManager.Status.SUCCESS);
                } else {
                    AppSettingsManager.status.set(AppSettingsManager.Status.ERROR);
                }
                AppSettingsManager.INSTANCE.notifyCallbacks();
                return;
            case 4:
                DatabaseKt$childEvents$1$listener$1.d((ProducerScope) this.payload, (DataSnapshot) this.first, (String) this.second);
                return;
            case 5:
                AsyncEventListener asyncEventListener = (AsyncEventListener) this.payload;
                AsyncEventListener.a(asyncEventListener, this.first, (FirebaseFirestoreException) this.second);
                return;
            // Every variant above 5 takes this async-queue path.
            default:
                AsyncQueue.e((Callable) this.payload, (Executor) this.first, (TaskCompletionSource) this.second);
                return;
        }
    }
}
