/*
 * Runs one of many small deferred actions, chosen by the integer kind, against a single target
 * object captured at construction. run casts target to the type that kind expects, so the two
 * constructor arguments must agree; a mismatched pair fails with ClassCastException. Most branches
 * make one call on the target. A few do more work: restarting an activity, posting a JSON action
 * from a web view, flushing or updating under crash protection, and trimming a file cache under a
 * lock.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bribebex.app.dbroom.itemmodels.SupportUrlModel;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.app.webform.MasterWebFragment;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.gson.Gson;

import java.io.File;
import java.util.AbstractQueue;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class UiTask2 implements Runnable {
    /**
     * Selects the switch branch in run; cases are labelled 0 to 24 except 17, and 17 or any
     * unlabelled value goes to the default branch.
     */
    public final int kind;
    public final Object target;

    public UiTask2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Shared defaults: str stays null in branch 11 when no support model exists, and i is the
        // file loop index in branch 15.
        String str = null;
        androidx.appcompat.view.menu.h hVar = null;
        int i = 0;
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            case 1:
                TaskHelper.execute((TaskHelper) obj);
                return;
            case 2:
                // Does nothing unless both the toolbar's N value and that value's b are non-null.
                Toolbar.f fVar = ((Toolbar) obj).N;
                if (fVar != null) {
                    hVar = fVar.b;
                }
                if (hVar != null) {
                    hVar.collapseActionView();
                    return;
                }
                return;
            case 3:
                ((TooltipPopup) obj).hide();
                return;
            case 4:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) obj;
                int i3 = ContentLoadingProgressBar.c;
                contentLoadingProgressBar.getClass();
                System.currentTimeMillis();
                // Visibility 0 is View.VISIBLE, so this branch shows the bar.
                contentLoadingProgressBar.setVisibility(0);
                return;
            case 5:
                TableObserverHolder holder = (TableObserverHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.getClass();
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
            case 6:
                Intrinsics.checkNotNullParameter((CursorCancelListener) obj, "this$0");
                throw null;
            case 7:
                Intrinsics.checkNotNullParameter((NoOpImpl) obj, "this$0");
                throw null;
            case 8:
                MasterListWebAppActivity masterListWebAppActivity = (MasterListWebAppActivity) obj;
                // The intent is read before finish, so the activity restarts with the same intent.
                Intent intent = masterListWebAppActivity.getIntent();
                masterListWebAppActivity.finish();
                masterListWebAppActivity.startActivity(intent);
                return;
            case 9:
                ((TransPrintHelper.WebAppBridge) null).handle((TransPrintHelper.WebAppBridge) obj);
                return;
            case 10:
                MasterWebFragment masterWebFragment = (MasterWebFragment) obj;
                WebBridge webBridge = masterWebFragment.jsBridge;
                // The network toast is shown only when a JS bridge is attached; otherwise the task
                // does nothing.
                if (webBridge != null) {
                    webBridge.showNetworkToast(masterWebFragment.getContext(), masterWebFragment.activity.rootView);
                    return;
                }
                return;
            case 11:
                MasterWebFragment masterWebFragment2 = ((MasterWebFragment.MainWebChromeClient) obj).fragment;
                SupportUrlModel supportUrlModel = masterWebFragment2.activity.supportUrlModel;
                // Builds a JSON object of the four support-URL properties and serialises it with
                // Gson. Without a support model str stays null, and the action is still sent with
                // the string false.
                if (supportUrlModel != null) {
                    JsonNode jsonNode = new JsonNode();
                    jsonNode.addProperty("pagenamevalue", supportUrlModel.getPagenamevalue());
                    jsonNode.addProperty("businessid", supportUrlModel.getBusinessid());
                    jsonNode.addProperty("actionpath", supportUrlModel.getActionpath());
                    jsonNode.addProperty("notificationid", supportUrlModel.getNotificationid());
                    str = new Gson().h(jsonNode);
                }
                masterWebFragment2.activity.actionFragment.getActionHandler().sendAction(String.valueOf(false), str);
                return;
            case 12:
                FlushReason reason = (FlushReason) obj;
                String str2 = AppEventsTimerHolder.enabled;
                // If the class is flagged as crashing, the flush is skipped; any throwable is
                // passed to the handler instead of escaping run.
                if (CrashShieldHandler.isObjectCrashing(AppEventsTimerHolder.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(reason, "$reason");
                    AppEventsTimerHolder.flush(reason);
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, AppEventsTimerHolder.class);
                    return;
                }
            case 13:
                ActivityStateManager activityStateManager = (ActivityStateManager) obj;
                // Same guard around the activity state update.
                if (CrashShieldHandler.isObjectCrashing(ActivityStateManager.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(activityStateManager, "this$0");
                    activityStateManager.update();
                    return;
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, ActivityStateManager.class);
                    return;
                }
            case 14:
                FeatureFlagReader.Callback callback = (FeatureFlagReader.Callback) obj;
                FeatureFlagReader featureFlagReader = FeatureFlagReader.INSTANCE;
                // The callback runs synchronously inside this run call.
                callback.run();
                return;
            case 15:
                FileCache fileCache = (FileCache) obj;
                AtomicLong atomicLong = FileCache.counter;
                Intrinsics.checkNotNullParameter(fileCache, "this$0");
                Condition condition = fileCache.condition;
                FileCache.Listener listener = fileCache.listener;
                ReentrantLock reentrantLock = fileCache.lock;
                // The trimming flag is cleared under the lock before any file work, so the trim
                // runs while the flag already reads false.
                reentrantLock.lock();
                try {
                    fileCache.trimming = false;
                    Unit unit2 = Unit.INSTANCE;
                } finally {
                    reentrantLock.unlock();
                }
                try {
                    RequestLogger.Logger2 logger2 = RequestLogger.logger;
                    ((RequestLogger.Logger2) null).logWithTag(LoggingBehavior.CACHE, "hf0", "trim started");
                    // Entries go into a priority queue so they leave in the order FileCache.Entry
                    // defines, while the loop totals the accepted files' bytes in j and their
                    // count in j2.
                    AbstractQueue priorityQueue = new PriorityQueue();
                    File[] listFiles = fileCache.cacheDir.listFiles(FileCache.Filter.INSTANCE);
                    long j = 0;
                    long j2 = 0;
                    if (listFiles != null) {
                        int length = listFiles.length;
                        while (i < length) {
                            File file = listFiles[i];
                            i++;
                            Intrinsics.checkNotNullExpressionValue(file, "file");
                            FileCache.Entry entry = new FileCache.Entry(file);
                            priorityQueue.add(entry);
                            RequestLogger.Logger2 logger22 = RequestLogger.logger;
                            ((RequestLogger.Logger2) null).logWithTag(LoggingBehavior.CACHE, "hf0", "  trim considering time=" + entry.time + " name=" + file.getName());
                            j += file.length();
                            j2 += 1;
                        }
                    }
                    while (true) {
                        listener.getClass();
                        // Deletes from the head of the queue until at most 1048576 bytes and 1024
                        // files remain; e.g. 1,200,000 bytes in 10 files removes entries until the
                        // byte total is 1048576 or less. Returning still runs the finally block.
                        if (j <= 1048576 && j2 <= 1024) {
                            return;
                        }
                        File file2 = ((FileCache.Entry) priorityQueue.remove()).file;
                        RequestLogger.Logger2 logger23 = RequestLogger.logger;
                        ((RequestLogger.Logger2) null).logWithTag(LoggingBehavior.CACHE, "hf0", Intrinsics.h(file2.getName(), "  trim removing "));
                        j -= file2.length();
                        j2--;
                        file2.delete();
                    }
                } finally {
                    // Waiters on the condition are signalled even if trimming throws. The loop
                    // above leaves only by return or exception, so control never falls into the
                    // next case.
                    reentrantLock.lock();
                    try {
                        condition.signalAll();
                        Unit unit4 = Unit.INSTANCE;
                    } finally {
                        reentrantLock.unlock();
                    }
                }
            case 16:
                DeviceAuthDialog dialog = (DeviceAuthDialog) obj;
                int i4 = DeviceAuthDialog.m;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.g();
                return;
            default:
                // The default branch sits mid-switch but still catches only values with no case
                // label, 17 among them; cases 18 to 24 below are matched normally.
                ResolutionRequester.Callback callback2 = (ResolutionRequester.Callback) obj;
                ResolutionRequester resolutionRequester = callback2.requester;
                TaskScheduler taskScheduler = resolutionRequester.scheduler;
                // A new ResolutionTask is created from the requester on each run and handed to its
                // scheduler, which is cast to DnsBackoffScheduler.
                ResolutionRequester.ResolutionTask resolutionTask = resolutionRequester.new ResolutionTask();
                ((DnsBackoffScheduler) taskScheduler).scheduleResolution(resolutionTask);
                return;
            case 18:
                ((DeferredAction) obj).execute(true);
                return;
            case 19:
                ((SearchView) obj).i();
                return;
            case 20:
                ((TextInputLayout) obj).d.requestLayout();
                return;
            case 21:
                ((ListenerRegistration) obj).remove();
                return;
            case 22:
                // Branches 22 and 23 delegate to static helpers that take the target as argument.
                TransactionRunner.c((TransactionRunner) obj);
                return;
            case 23:
                AsyncQueue.DelayedTask.a((AsyncQueue.DelayedTask) obj);
                return;
            case 24:
                ((CodeVerificationPresenter) obj).submitCode(true);
                return;
        }
    }
}
