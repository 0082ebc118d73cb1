/*
 * Packs many unrelated deferred jobs into one Runnable type. The creator picks an integer kind and
 * supplies two objects; run() switches on kind, casts first and second to the types that branch
 * expects, and does the work. Jobs include resetting settings and signing out when the device is
 * deactivated, and reporting a failed file save back to the web bridge. Others push a permission
 * prompt into page JavaScript, record which optional classes are present, restart a one-second
 * indexing timer, and forward to Firebase and observer helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Pair;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.Toast;

import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.app.webform.MasterWebFragment;
import com.bribebex.rtclib.observer.DataObserver;
import com.bribebex.rtclib.observer.PostDataObserver;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ImageDownload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlinx.coroutines.channels.ProducerScope;

// Runs one of several deferred actions, chosen by kind, on the two captured values.
public final class WebViewLoader implements Runnable {
   /**
    * Selects the branch in run(). Values 0 through 22 have their own case, and every other value
    * reaches the default image-download branch.
    */
   public final int kind;
   /**
    * The required types of first and second depend on kind; a mismatched object fails with
    * ClassCastException at its cast in run().
    */
   public final Object first;
   public final Object second;

   public WebViewLoader(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         androidx.appcompat.app.c.c_2 executor = (androidx.appcompat.app.c.c_2)this.first;
         Runnable task = (Runnable)this.second;
         // The finally block makes the executor's a() run whether the task completes or throws.
         try {
            task.run();
         } finally {
            executor.a();
         }
         return;
      }
      case 1: {
         TableObserverHolder holder = (TableObserverHolder)this.first;
         String[] tables = (String[])this.second;
         int roomState = androidx.room.c.a;
         String[] tablesCopy = Arrays.copyOf(tables, tables.length);
         throw null;
      }
      case 2: {
         CursorCancelListener listener = (CursorCancelListener)this.first;
         String query = (String)this.second;
         throw null;
      }
      case 3: {
         MasterListWebAppActivity listActivity = (MasterListWebAppActivity)this.first;
         SupportTicketActivity ticketActivity = (SupportTicketActivity)this.second;
         try {
            // Settings are reset and cleared before any activity is touched. Any exception in this
            // branch is printed and swallowed, so nothing reaches the caller.
            AppSettings.getInstance().setValue(AppUtils.defaultValue());
            AppSettings.getInstance().clear();
            // When both activities are given, only the list activity is notified. A null view,
            // handler or uploader along either chain silently skips the notification.
            if (listActivity != null) {
               AppUtils.log("call device deactivated from MessagingService");
               MasterWebView webView = listActivity.masterWebView;
               if (webView != null) {
                  WebAppBridge actionHandler = webView.getActionHandler();
                  if (actionHandler != null) {
                     // The notification is posted to the owning activity's UI thread rather than
                     // run inline.
                     BridgeRunnable runnable = new BridgeRunnable(actionHandler, 2);
                     actionHandler.activity.runOnUiThread(runnable);
                  }
               }
            } else if (ticketActivity != null) {
               AppUtils.log("call device deactivated from MessagingService");
               SupportTicketView ticketView = ticketActivity.ticketView;
               if (ticketView != null) {
                  SupportTicketUploader uploader = ticketView.uploader;
                  if (uploader != null) {
                     IndexedRunnable runnable = new IndexedRunnable(uploader, 12);
                     uploader.activity.runOnUiThread(runnable);
                  }
               }
            }
            // Sign-out happens only when a user is currently signed in. It follows the posting of
            // the notification, not necessarily the notification itself.
            FirebaseAuth instance = FirebaseAuth.getInstance();
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
               instance.signOut();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      }
      case 4: {
         PrintCallbackAdapter adapter = (PrintCallbackAdapter)this.first;
         PrintSaver.PrintFinishedListener listener = (PrintSaver.PrintFinishedListener)this.second;
         // The listener must really be a WebAppBridge.FileSaveCallback, or this cast throws. Its
         // key identifies the pending web action.
         WebAppBridge.FileSaveCallback callback = (WebAppBridge.FileSaveCallback)listener;
         WebAppBridge bridge = callback.this$0;
         HashMap<String, String> actionStatus = bridge.actionStatus;
         String key = callback.val$key;
         // The action is marked as failed and the web side receives "0" for that key before the
         // user sees any message.
         actionStatus.put(key, "error occurred");
         bridge.sendResult(key, "0");
         PrintSaver saver = adapter.saver;
         // A duration of 0 is Toast.LENGTH_SHORT. The message appends the DCIM directory name and
         // "/Application/" to the localized text.
         Toast.makeText(saver.context,
               saver.context.getResources().getString(StringIds.file_save_issue) + Environment.DIRECTORY_DCIM
               + "/Application/", 0).show();
         saver.finish();
         return;
      }
      case 5:
         // The page's handler shows the main app (ActionHandler.loadMainAppWebView).
         ((MasterListWebAppActivity)this.first).actionFragment.getActionHandler().loadMainAppWebView((String)this.second);
         return;
      case 6: {
         MasterWebFragment.MainWebChromeClient client = (MasterWebFragment.MainWebChromeClient)this.first;
         WebView webView = (WebView)this.second;
         int state = ((MasterWebFragment.MainWebChromeClient)null).state;
         AppUtils.log("MasterWebFragment loadMainAppWebView onProgressChanged else  ");
         Activity activity = client.this$0.activity;
         try {
            AppUtils.log("MasterWebFragment loadMainAppWebView checkIsWebViewLoadedToJavascript");
            activity.runOnUiThread(new IndexedRunnable(webView, 11));
         } catch (Exception e) {
            Helpers.report(e, Helpers.describe(e, "MasterWebFragment loadMainAppWebView checkIsWebViewLoadedToJavascript error "));
         }
         return;
      }
      case 7: {
         MasterWebFragment.OtherWebChromeClient client = (MasterWebFragment.OtherWebChromeClient)this.first;
         PermissionRequest request = (PermissionRequest)this.second;
         int state = ((MasterWebFragment.OtherWebChromeClient)null).state;
         request.getOrigin().toString();
         // Only pages loaded from local files get the requested resources.
         if (request.getOrigin().toString().equals("file:///")) {
            request.grant(request.getResources());
         } else {
            request.deny();
         }
         return;
      }
      case 8: {
         SupportTicketUploader uploader = (SupportTicketUploader)this.first;
         String permission = (String)this.second;
         // Backslashes are doubled before quotes are escaped, so the backslash added in front of a
         // quote is not doubled again: a"b becomes a\"b inside the JavaScript string literal. A
         // null permission is concatenated as the text null.
         String safePermission = permission == null ? null
               : permission.replace("\\", "\\\\").replace("\"", "\\\"");
         uploader.webView.loadUrl("javascript:js_globals.fn_openPermissionDialog(\"" + safePermission + "\")");
         return;
      }
      case 9: {
         WebAppBridge bridge = (WebAppBridge)this.first;
         // The bridge's own activity is passed along with the payload.
         bridge.handleAction((ActionPayload)this.second, bridge.activity);
         return;
      }
      case 10:
         DataObserver.dispatch((DataObserver)this.first, (String)this.second);
         return;
      case 11:
         PostDataObserver.dispatch((PostDataObserver)this.first, (String)this.second);
         return;
      case 12: {
         ArrayList callbacks = (ArrayList)this.first;
         TrackedList requests = (TrackedList)this.second;
         // Each pair holds a callback and its response. Every per-request callback runs before any
         // batch listener, so listeners are only notified after all responses were delivered.
         for (Pair pair : (ArrayList<Pair>)callbacks) {
            TrackedRequest.Callback callback = (TrackedRequest.Callback)pair.first;
            Object response = pair.second;
            callback.onCompleted((TrackedResponse)response);
         }
         for (TrackedList.Listener listener : (ArrayList<TrackedList.Listener>)requests.listeners) {
            listener.onBatchCompleted(requests);
         }
         return;
      }
      case 13: {
         Context context = (Context)this.first;
         EventLogger logger = (EventLogger)this.second;
         Bundle bundle = new Bundle();
         String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
               "com.facebook.places.Places", "com.facebook.messenger.Messenger",
               "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
               "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
               "com.android.billingclient.api.BillingClient",
               "com.android.vending.billing.IInAppBillingService"};
         String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included",
               "places_lib_included", "messenger_lib_included", "applinks_lib_included",
               "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
               "billing_client_lib_included", "billing_service_lib_included"};
         // The loop walks the two parallel arrays by index; classNames[i] is probed and, if found,
         // keys[i] is set to 1 in the bundle.
         int index = 0;
         int bitmask = 0;
         while (true) {
            int next = index + 1;
            String className = classNames[index];
            String key = keys[index];
            try {
               Class.forName(className);
               bundle.putInt(key, 1);
               // Each class that is present sets the bit at its position. For example, if only the
               // entries at index 0 and index 9 are present, the bitmask is 1 + 512 = 513.
               bitmask |= 1 << index;
            } catch (ClassNotFoundException e) {
               // kit not bundled with the app
            }
            // The loop ends after index 10, which is the eleventh and last entry of both arrays.
            if (next > 10) {
               SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences",
                     0);
               // The preference is written and the event is logged only when the set of present
               // classes differs from the stored mask. Because the stored default is 0, finding no
               // classes at all neither writes nor logs.
               if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                  preferences.edit().putInt("kitsBitmask", bitmask).apply();
                  logger.logEvent("fb_sdk_initialize", bundle);
               }
               return;
            }
            index = next;
         }
      }
      case 14: {
         IndexingService indexer = (IndexingService)this.first;
         TimerTask indexingTask = (TimerTask)this.second;
         String tag = IndexingService.LOG_TAG;
         // The job is skipped entirely while the guard reports IndexingService as disabled.
         if (!CrashGuard.isDisabled(IndexingService.class)) {
            try {
               // The inner catch swallows every Exception. Only Errors and other non-Exception
               // throwables reach the outer handler.
               try {
                  // The previous timer is cancelled first, so at most one indexing timer created
                  // here keeps running. The cached snapshot is cleared before the new schedule
                  // starts.
                  Timer oldTimer = indexer.timer;
                  if (oldTimer != null) {
                     oldTimer.cancel();
                  }
                  indexer.lastSnapshot = null;
                  Timer timer = new Timer();
                  // The task runs immediately and then every 1000 ms, on a new Timer thread.
                  timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                  indexer.timer = timer;
               } catch (Exception ignored) {
                  // scheduling failures are ignored
               }
            } catch (Throwable t) {
               CrashGuard.handle(t, IndexingService.class);
            }
         }
         return;
      }
      case 15: {
         String applicationId = (String)this.first;
         AppEvent event = (AppEvent)this.second;
         LocalEventSender sender = LocalEventSender.INSTANCE;
         if (!CrashGuard.isDisabled(LocalEventSender.class)) {
            try {
               EventServiceWrapper wrapper = EventServiceWrapper.INSTANCE;
               // The single event is wrapped in a one-element list for the batch send call.
               List list = CollectionHelpers.listOf(event);
               // The two guards are independent. Failures inside the send are attributed to
               // EventServiceWrapper, and anything else to LocalEventSender.
               if (!CrashGuard.isDisabled(EventServiceWrapper.class)) {
                  try {
                     EventServiceWrapper.INSTANCE.send(EventServiceWrapper.EventType.CUSTOM_APP_EVENTS, applicationId, list);
                  } catch (Throwable t) {
                     CrashGuard.handle(t, EventServiceWrapper.class);
                  }
               }
            } catch (Throwable t) {
               CrashGuard.handle(t, LocalEventSender.class);
            }
         }
         return;
      }
      case 16:
         // Kinds 16 through 22 and the default each pass both values unchanged to one static
         // library helper, which does the actual work.
         DatabaseKt$childEvents$1$listener$1.b((ProducerScope)this.first, (DataSnapshot)this.second);
         return;
      case 17:
         ActivityScope.a((Activity)this.first, (Runnable)this.second);
         return;
      case 18:
         FirestoreClient.y((FirestoreClient)this.first, (TaskCompletionSource)this.second);
         return;
      case 19:
         FirestoreClient.o((FirestoreClient)this.first, (EventListener)this.second);
         return;
      case 20:
         FirestoreClient.e((FirestoreClient)this.first, (User)this.second);
         return;
      case 21:
         BackgroundQueue.a((BackgroundQueue)this.first, (Runnable)this.second);
         return;
      case 22:
         FirebaseMessaging.i((FirebaseMessaging)this.first, (TaskCompletionSource)this.second);
         return;
      // Any kind not matched above lands here, including negatives and values above 22.
      default:
         ImageDownload.b((ImageDownload)this.first, (TaskCompletionSource)this.second);
         return;
      }
   }
}
