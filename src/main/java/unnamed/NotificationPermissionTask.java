/*
 * Runs one piece of deferred work picked by taskType, unpacking firstArg and secondArg into the
 * types its case expects. The creator must pair each taskType with arguments of those types, or
 * run fails with a ClassCastException; a taskType without its own case, such as 2, falls to the
 * default, which treats the pair as a VideoFileRenderer and a VideoFrame. Cases 12, 13 and 14
 * first ask CrashShieldHandler whether their target is marked as crashing, skip the work if so,
 * and otherwise hand any Throwable to handleThrowable instead of letting it escape.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.app.webform.MasterWebFragment;
import com.bribebex.rtclib.observer.PingDataObserver;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.FirestoreClient;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.channels.ProducerScope;

import org.apache.commons.io.input.ReadAheadInputStream;
import org.json.JSONObject;
import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

/* Single Runnable that runs one of several tasks, chosen by taskType, on its two arguments */
public final class NotificationPermissionTask implements Runnable  {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public NotificationPermissionTask(int taskType, Object arg1, Object arg2) {
        this.taskType = taskType;
        this.firstArg = arg1;
        this.secondArg = arg2;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                androidx.constraintlayout.motion.widget.c motionScene = (androidx.constraintlayout.motion.widget.c) firstArg;
                View[] views = (View[]) secondArg;

                // A p of -1 skips stamping; otherwise every view gets the current System.nanoTime
                // stored under tag key p.
                if (motionScene.p != -1) {
                    for (final View v : views) {
                        v.setTag(motionScene.p, System.nanoTime());
                    }
                }
                // A q of -1 skips clearing; otherwise the tag under key q is reset to null on
                // every view.
                if (motionScene.q != -1) {
                    for (final View v2 : views) {
                        v2.setTag(motionScene.q, null);
                    }
                }
                break;
            }
            case 1: {
                ((ResourcesCompat.FontCallback) firstArg).onFontRetrieved((Typeface) secondArg);

                break;
            }
            case 3: {
                CursorCancelListener this$0 = (CursorCancelListener) firstArg;
                String $sql = (String) secondArg;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($sql, "$sql");
                throw null;
            }
            case 5: {
                // The main web page's chrome client answers the page's permission request.
                android.webkit.PermissionRequest request = (android.webkit.PermissionRequest) secondArg;
                MasterWebFragment.answerPermissionRequest(request);
                break;
            }
            case 6: {
                ((TransPrintHelper.WebAppBridge) null).deliver((TransPrintHelper.WebAppBridge) this.firstArg, (String) this.secondArg);
                break;
            }

            case 4: {
                Runnable runnable = (Runnable) firstArg;
                SerialTaskExecutor this$0 = (SerialTaskExecutor) secondArg;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // scheduleNext sits in finally so the serial executor moves to its next command
                // even when this one throws; the exception still propagates afterwards.
                try {
                    runnable.run();
                } finally {
                    this$0.scheduleNext();
                }
                break;
            }
            case 7: {
                // The main web fragment shows the main app and answers txnId (MasterWebFragment.showMainApp).
                ((MasterWebFragment) firstArg).showMainApp((String) secondArg);
                break;
            }


            case 8: {
                SupportTicketUploader this$0 = (SupportTicketUploader) firstArg;
                String message = (String) secondArg;
                // JSONObject.quote turns the message into a double-quoted JavaScript string with
                // quotes and backslashes escaped, so He said "hi" becomes "He said \"hi\"" and
                // stays one argument to fn_showAlert.
                this$0.webView.loadUrl("javascript:js_globals.fn_showAlert(" + JSONObject.quote(message) + ")");
                break;
            }

            case 9: {
                PingDataObserver this$0 = (PingDataObserver) firstArg;
                String str = (String) secondArg;
                PingDataObserver.deliverMessage(this$0, str);
                break;
            }

            case 10: {
                DeferredCallback this$0 = (DeferredCallback) firstArg;
                ErrorLogger.checkResult(secondArg);
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.complete();
                break;
            }


            case 11: {
                TrackedList.ElementListener callback = (TrackedList.ElementListener) firstArg;
                ProgressOutputStream2 this$0 = (ProgressOutputStream2) secondArg;
                int $progressThreshold = ProgressOutputStream2.NONE;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // The callback is also cast to CompletionListener, so a callback of any other
                // listener type throws ClassCastException here.
                TrackedList.CompletionListener completionListener = (TrackedList.CompletionListener) callback;

                completionListener.onComplete();

                break;
            }

            case 12: {
                AppTokenKey accessTokenAppId = (AppTokenKey) firstArg;
                AppEvent event = (AppEvent) secondArg;

                String TAG = AppEventsTimerHolder.TAG;

                // The whole task is skipped while AppEventsTimerHolder is marked as crashing.
                if (CrashShieldHandler.isObjectCrashing(AppEventsTimerHolder.class)) {
                    break;
                }

                try {
                    Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                    Intrinsics.checkNotNullParameter(event, "$appEvent");

                    TransactionStats stateMap = AppEventsTimerHolder.stateMap;
                    EventBatch state;
                    // Lookup and add run together under the stateMap lock; a null state drops the
                    // event.
                    synchronized (stateMap) {
                        state = stateMap.getOrCreateState(accessTokenAppId);
                        if (state != null) {
                            state.addEvent(event);
                        }
                    }

                    ScheduledThreadPoolExecutor executor = EventLogger.backgroundExecutor;

                    // Flushes at once when the flush policy is not EXPLICIT_ONLY and the total
                    // count across states is above threshold. In every other case, EXPLICIT_ONLY
                    // included, it schedules one flush 15 seconds out unless scheduledFlush
                    // already holds one, so a burst of events shares a single timer.
                    if (EventLogger.companion.getFlushPolicy() != DiscoveryMode.EXPLICIT_ONLY
                            && AppEventsTimerHolder.stateMap.countAllStates() > AppEventsTimerHolder.threshold) {
                        AppEventsTimerHolder.flush(FlushReason.EVENT_THRESHOLD);
                    } else if (AppEventsTimerHolder.scheduledFlush == null) {
                        AppEventsTimerHolder.scheduledFlush = AppEventsTimerHolder.scheduler.schedule(
                                AppEventsTimerHolder.flushTask, 15L, TimeUnit.SECONDS);
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, AppEventsTimerHolder.class);
                }
                break;
            }

            case 13: {
                String eventName = (String) firstArg;
                Bundle parameters = (Bundle) secondArg;
                EventReporter reporter = EventReporter.INSTANCE;

                if (CrashShieldHandler.isObjectCrashing(EventReporter.class)) {
                    break;
                }

                try {
                    Intrinsics.checkNotNullParameter(eventName, "$eventName");
                    Intrinsics.checkNotNullParameter(parameters, "$parameters");

                    // Each run builds a new EventLogger on the context from ApiVersions.getContext
                    // and logs the event with its parameters.
                    Context context = ApiVersions.getContext();
                    EventLogger logger = new EventLogger(context, null);
                    logger.logEvent(eventName, parameters);
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, EventReporter.class);
                }
                break;
            }

            case 14: {
                LoginButton this$0 = (LoginButton) firstArg;
                AppSettings appSettings = (AppSettings) secondArg;
                int i = LoginButton.z;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (CrashShieldHandler.isObjectCrashing(this$0)) {
                    break;
                }
                try {
                    // The tooltip path runs only when settings are present, the tooltip is enabled
                    // and the button is VISIBLE; h then receives the tooltip content.
                    if (appSettings != null) {
                        if (appSettings.tooltipEnabled && this$0.getVisibility() == View.VISIBLE) {
                            this$0.h(appSettings.tooltipContent);
                        }
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this$0);
                }
                break;
            }

            case 15: {
                JobService jobService = (JobInfoSchedulerService) firstArg;
                JobParameters parameters = (JobParameters) secondArg;

                int i = JobInfoSchedulerService.a;

                // false tells JobScheduler not to reschedule, so the job ends here.
                jobService.jobFinished(parameters, false);
                break;
            }
            case 16: {
                // Cases 16 to 21 and the default each forward the pair unchanged to a static
                // method of the named class and do nothing else.
                AndroidAppCheckTokenProvider.c((TokenProvider.TokenChangeListener) firstArg, (AppCheckTokenResult) secondArg);
                break;
            }

            case 17:{
                DatabaseKt$childEvents$1$listener$1.d((ProducerScope) firstArg, (DataSnapshot) secondArg);
                break;

            }

            case 18: {
                FirestoreClient.j((FirestoreClient) firstArg, (EventListener) secondArg);
                break;
            }
            case 19: {
                ReadAheadInputStream.d((ReadAheadInputStream) firstArg, (byte[]) secondArg);
                break;
            }
            case 20: {
                EglRenderer.d((EglRenderer) firstArg, (CountDownLatch) secondArg);
                break;
            }
            case 21: {
                EglRenderer.a((EglRenderer) firstArg, (Runnable) secondArg);
                break;
            }
            default: {
                VideoFileRenderer.b((VideoFileRenderer) firstArg,(VideoFrame) secondArg);
                break;
            }


        }
    }
}
