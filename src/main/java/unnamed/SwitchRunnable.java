/*
 * One Runnable class that carries many unrelated deferred tasks. The int type picks a case in run,
 * and arg1 and arg2 are cast to whatever that case needs, so each code must be built with matching
 * argument types or run throws ClassCastException. The cases schedule profile installation, answer
 * web permission requests, deliver socket payloads, publish, store, retry and report app events,
 * and pass work on to Firebase helpers. Codes that are not listed, including 0 and anything above
 * 18, fall through to the default async-queue timer case.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.bribebex.app.webform.MasterWebFragment;
import com.bribebex.rtclib.observer.FileDataObserver;
import com.bribebex.rtclib.observer.PostDataObserver;
import com.facebook.FacebookButtonBase;
import com.facebook.login.widget.LoginButton;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.internal.InternalTokenResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object arg1;
    public final Object arg2;

    public SwitchRunnable(int type, Object arg1, Object arg2) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (type) {
            case 1: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) first;
                Context context = (Context) second;
                initializer.getClass();
                // On API 28 and later, the main-looper handler is created as async, so its
                // messages are not held back by sync barriers. Older versions get a plain
                // main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the draw is 0 to 999 and the task runs between
                // 5000 and 5999 ms later. For example, a draw of 250 gives 5250 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask(context, 1), delay + 5000);
                return;
            }
            case 2: {
                MasterWebFragment.MainWebChromeClient client = (MasterWebFragment.MainWebChromeClient) first;
                PermissionRequest request = (PermissionRequest) second;
                int state = ((MasterWebFragment.MainWebChromeClient) null).state;
                client.getClass();
                request.getOrigin().toString();
                // only pages loaded from local files get their permission requests granted
                if (request.getOrigin().toString().equals("file:///")) {
                    // The origin is compared by exact string equality, so an origin written in any
                    // other form is denied.
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
                return;
            }
            case 3:
                // Cases 3 and 4 hand a received byte payload to the static delivery method of the
                // matching observer.
                FileDataObserver.deliverMessage((FileDataObserver) first, (byte[]) second);
                return;
            case 4:
                PostDataObserver.deliverBinaryMessage((PostDataObserver) first, (byte[]) second);
                return;
            case 5: {
                Context context = (Context) first;
                String appId = (String) second;
                SdkSettings settings = SdkSettings.INSTANCE;
                Intrinsics.checkNotNullParameter(appId, "$applicationId");
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                SdkSettings instance = SdkSettings.INSTANCE;
                instance.getClass();
                // When the crash shield has already marked the settings object as crashing, the
                // whole task is skipped. Any throwable inside is passed to the shield instead of
                // reaching the caller. Cases 6, 7, 9, 10 and 13 use the same guard, keyed on their
                // own classes.
                if (!CrashShieldHandler.isObjectCrashing(instance)) {
                    try {
                        try {
                            AttributionInfo attribution = ((AttributionInfo.Factory) null).fromContext(context);
                            SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking",
                                    0);
                            String pingKey = Intrinsics.stringPlus("ping", appId);
                            // A stored time of 0, or no entry at all, means no successful install
                            // ping is recorded for this app id.
                            long lastPing = preferences.getLong(pingKey, 0L);
                            JSONObject payload;
                            try {
                                HashMap typeNames = AppEventPayload.eventTypeNames;
                                payload = AppEventPayload.build(AppEventPayload.EventType.MOBILE_INSTALL_EVENT, attribution,
                                        DeviceIds.getAnonymousId(context), SdkSettings.getLimitEventUsage(context), context);
                            } catch (JSONException e) {
                                // A failure to build the payload is rethrown as an SDK exception
                                // into the surrounding catch blocks, so no post is made.
                                throw new SdkException("An error occurred while publishing install.", e);
                            }
                            // The path is the app id followed by /activities, for example
                            // 123/activities for app id 123.
                            String path = String.format("%s/activities", Arrays.copyOf(new Object[]{appId}, 1));
                            Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                            SdkSettings.current.getClass();
                            String tag = GraphCall.TAG;
                            // The post is built every time, but it only executes when lastPing is
                            // 0, because && short-circuits. Once a time is stored, later runs send
                            // nothing.
                            GraphCall request = GraphCall.Companion.newPostRequest(null, path, payload, null);
                            // the install ping is remembered only once it went through without error
                            if (lastPing == 0L && request.executeAndWait().error == null) {
                                SharedPreferences.Editor editor = preferences.edit();
                                // The stored wall-clock time in milliseconds is nonzero, which
                                // blocks later install pings.
                                editor.putLong(pingKey, System.currentTimeMillis());
                                editor.apply();
                            }
                        } catch (Exception e) {
                            SdkUtils utils = SdkUtils.INSTANCE;
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, instance);
                    }
                }
                return;
            }
            case 6: {
                TokenAppIdPair pair = (TokenAppIdPair) first;
                EventBatch events = (EventBatch) second;
                String tag = EventQueue.TAG;
                if (!CrashShieldHandler.isObjectCrashing(EventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(pair, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(events, "$appEvents");
                        // Writes the event batch to storage under its token and app id pair.
                        EventStorage.persist(pair, events);
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, EventQueue.class);
                    }
                }
                return;
            }
            case 7: {
                View view = (View) first;
                InputTracker tracker = (InputTracker) second;
                HashMap trackers = InputTracker.trackers;
                if (!CrashShieldHandler.isObjectCrashing(InputTracker.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, "$view");
                        Intrinsics.checkNotNullParameter(tracker, "this$0");
                        // Only EditText views are tracked, and any other view is skipped without
                        // notice.
                        if (view instanceof EditText) {
                            tracker.track(view);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, InputTracker.class);
                    }
                }
                return;
            }
            case 8: {
                Integer code = (Integer) first;
                List processedEvents = (List) second;
                Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
                // A response code leads to a retry only when it is in the retry set and not in the
                // skip set. Any other code leaves the pending events as they are.
                if (!CollectionJoiner.contains(EventRetryState.skipCodes, code)
                        && CollectionJoiner.contains(EventRetryState.retryCodes, code)) {
                    // After five retries the pending events are dropped and the count resets. At a
                    // count of 5 the list is cleared and the count becomes 0, while at 4 the
                    // events are queued again and the count becomes 5.
                    if (EventRetryState.retryCount >= 5) {
                        EventRetryState.getPendingEvents().clear();
                        EventRetryState.retryCount = 0;
                    } else {
                        // Inserting at index 0 puts the failed events ahead of anything already
                        // pending.
                        EventRetryState.getPendingEvents().addAll(0, (Collection) processedEvents);
                        EventRetryState.retryCount++;
                    }
                }
                return;
            }
            case 9: {
                String tree = (String) first;
                ActivityCallbackHandler callbackHandler = (ActivityCallbackHandler) second;
                String tag = ActivityCallbackHandler.TAG;
                if (!CrashShieldHandler.isObjectCrashing(ActivityCallbackHandler.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(callbackHandler, "this$0");
                        SdkUtils utils = SdkUtils.INSTANCE;
                        SdkUtils.INSTANCE.getClass();
                        // The tree is hashed as UTF-8 bytes with MD5, so an identical tree can be
                        // spotted by its digest alone.
                        byte[] bytes = tree.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String digest = SdkUtils.hash("MD5", bytes);
                        Date expiration = AccessTokenInfo.defaultExpiration;
                        AccessTokenInfo token = ((AccessTokenInfo.Companion) null).getCurrent();
                        // an unchanged tree is not sent again
                        if (digest == null || !Intrinsics.areEqual(digest, callbackHandler.lastDigest)) {
                            // A null digest always leads to a send, because the areEqual check is
                            // never reached. The digest goes to submit along with the built
                            // request.
                            callbackHandler.submit(ActivityCallbackHandler.Companion.buildRequest(tree, token, SdkSettings.getAppId()),
                                    digest);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, ActivityCallbackHandler.class);
                    }
                }
                return;
            }
            case 10: {
                PurchaseFetcher fetcher = (PurchaseFetcher) first;
                Runnable runnable = (Runnable) second;
                PurchaseFetcher.Companion companion = PurchaseFetcher.companion;
                if (!CrashShieldHandler.isObjectCrashing(PurchaseFetcher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(fetcher, "this$0");
                        Intrinsics.checkNotNullParameter(runnable, "$queryPurchaseHistoryRunnable");
                        // The load gets a fresh list copied from the skus, together with the
                        // purchase-history runnable.
                        fetcher.loadDetails(new ArrayList<>(fetcher.skus), runnable);
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, PurchaseFetcher.class);
                    }
                }
                return;
            }
            case 11: {
                AppSettingsManager.Callback callback = (AppSettingsManager.Callback) first;
                AppSettingsManager manager = AppSettingsManager.INSTANCE;
                // Reports success to the callback directly, with nothing read or checked first.
                callback.onSuccess();
                return;
            }
            case 12: {
                WorkQueue.WorkItem item = (WorkQueue.WorkItem) first;
                WorkQueue queue = (WorkQueue) second;
                Intrinsics.checkNotNullParameter(item, "$node");
                Intrinsics.checkNotNullParameter(queue, "this$0");
                try {
                    item.callback.run();
                } finally {
                    // finish runs even when the callback throws, so the queue always gets the item
                    // back, and the exception still propagates.
                    queue.finish(item);
                }
                return;
            }
            case 13: {
                LoginLogger loginLogger = (LoginLogger) first;
                Bundle bundle = (Bundle) second;
                ScheduledExecutorService worker = LoginLogger.worker;
                if (!CrashShieldHandler.isObjectCrashing(LoginLogger.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(loginLogger, "this$0");
                        Intrinsics.checkNotNullParameter(bundle, "$bundle");
                        // Logs a login heartbeat event with the given bundle as its parameters.
                        loginLogger.eventLogger.logEvent("fb_mobile_login_heartbeat", bundle);
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, LoginLogger.class);
                    }
                }
                return;
            }
            case 14: {
                String appId = (String) first;
                FacebookButtonBase button = (LoginButton) second;
                int loginFlag = LoginButton.z;
                Intrinsics.checkNotNullParameter(appId, "$appId");
                Intrinsics.checkNotNullParameter(button, "this$0");
                // The settings lookup runs on the current thread. Only the follow-up task, built
                // with code 14 and the settings, is posted to the activity's UI thread.
                AppSettings settings = AppSettingsManager.querySettings(appId, false);
                button.getActivity().runOnUiThread(new NotificationPermissionTask(14, button, settings));
                return;
            }
            case 15:
                // Cases 15 to 18 and the default pass both arguments unchanged to static helpers
                // of the Firebase classes named in their casts.
                AndroidAuthTokenProvider.c((TokenProvider.TokenChangeListener) first, (InternalTokenResult) second);
                return;
            case 16:
                LoadBundleTask.a((LoadBundleTask) first, (OnProgressListener) second);
                return;
            case 17:
                ActivityScope.b((FragmentActivity) first, (Runnable) second);
                return;
            case 18:
                FirestoreClient.i((FirestoreClient) first, (List) second);
                return;
            default:
                AsyncQueue.b((AsyncQueue) first, (AsyncQueue.TimerId) second);
                return;
        }
    }
}
