package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.bribebex.app.repository.apierror.APIError;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

/**
 * Runnable that runs one of several jobs chosen by taskId, with the three objects cast to that
 * job's argument types.
 */
public final class TaskDispatcher implements Runnable {
    public final int taskId;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskDispatcher(int taskId, Object first, Object second, Object third) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Casts must match the taskId used at construction, or run throws ClassCastException.
        switch (taskId) {
            case 0:
                APIError error = (APIError) first;
                String businessId = (String) second;
                final WebAppBridge webAppBridge = (WebAppBridge) third;
                try {
                    // The business list is read and copied, but the result is not used further.
                    ArrayList list = BusinessRepository.getInstance().getDatabaseManager().getDatabase().businessDao().getAll();
                    new ArrayList<>(list);
                    AppUtils.printLog("call device deactivated from checkStatus " + error.getMessage());
                    // The business database is closed and cached data cleared before the UI-thread
                    // task is posted.
                    BusinessRepository.getInstance().closeDatabase(businessId);
                    BusinessRepository.getInstance().clearCachedData();
                    webAppBridge.getClass();
                    WebAppBridgeTask task = new WebAppBridgeTask(webAppBridge, 2);
                    // The follow-up must run on the activity's UI thread.
                    webAppBridge.activity.runOnUiThread(task);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure is printed and no UI task is posted.
                    return;
                }
            case 1:
                WebAppBridge2 webAppBridge2 = (WebAppBridge2) first;
                String json = (String) second;
                String template = (String) third;
                webAppBridge2.getClass();
                try {
                    // An empty JSON string does nothing.
                    if (!json.equalsIgnoreCase("")) {
                        BusinessProfile businessProfile = (BusinessProfile) webAppBridge2.gson.fromJson(BusinessProfile.class, json);
                        // Status 1 is set on both the saved profile and the database record.
                        businessProfile.setStatus(1);
                        BusinessRepository.getInstance().saveAccountTemplate(businessProfile, null, template);
                        BusinessRecord businessRecord = (BusinessRecord) webAppBridge2.gson.fromJson(BusinessRecord.class, json);
                        // The record update is skipped when parsing gives null.
                        if (businessRecord != null) {
                            businessRecord.setStatus(1);
                            BusinessRepository.getInstance().getDatabaseManager().getDatabase().businessDao().update(businessRecord);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                NativeLoginHandler handler = (NativeLoginHandler) first;
                LoginCoordinator.Request request = (LoginCoordinator.Request) second;
                Bundle bundle = (Bundle) third;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                // Null arguments fail here before the code exchange starts.
                Intrinsics.checkNotNullParameter(bundle, "$extras");
                try {
                    handler.exchangeCode(bundle, request);
                    // The success handler runs only if exchangeCode returned without throwing.
                    handler.handleResultOk(bundle, request);
                    return;
                } catch (ServiceException serviceException) {
                    RequestError requestError = serviceException.requestError;
                    // Service errors report type, message and code; the code is passed as a
                    // string.
                    handler.handleResultError(request, requestError.errorType, requestError.getErrorMessage(), String.valueOf(requestError.errorCode));
                    return;
                } catch (SdkException sdkException) {
                    // Other SDK errors report only their message.
                    handler.handleResultError(request, null, sdkException.getMessage(), null);
                    return;
                }
            case 3:
                Utils.e((Callable) first, (Executor) second, (TaskCompletionSource) third);
                return;
            case 4:
                FirestoreClient.x((FirestoreClient) first, (BundleReader) second, (LoadBundleTask) third);
                return;
            case 5:
                AsyncQueue.g((Runnable) first, (Throwable[]) second, (Semaphore) third);
                return;
            case 6:
                ConfigGetParameterHandler.a((BiConsumer) first, (String) second, (ConfigContainer) third);
                return;
            // Any taskId above 6 takes this branch.
            default:
                VideoFileRenderer.d((VideoFileRenderer) first, (VideoFrame.I420Buffer) second, (VideoFrame) third);
                return;
        }
    }
}
