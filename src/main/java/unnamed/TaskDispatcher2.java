/*
 * One completion listener shared by four unrelated tasks, where kind decides how target and
 * payload are cast and which handler runs. Kind 0 handles a remote-config fetch: after a
 * successful fetch it reads a version number and, if it is above 206, posts an ongoing update
 * notification that opens SplashActivity. Kinds 1 and 2 forward to static completion helpers for a
 * database removal request and a transaction, and any other kind goes to the intent service
 * helper. The constructor does not check types, so a kind paired with the wrong target or payload
 * fails with ClassCastException only when the task completes.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.bribebex.app.Application;
import com.bribebex.app.activities.SplashActivity;
import com.bribebex.rtclib.watcher.RequestChildRemovalListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;
import java.util.Random;

public final class TaskDispatcher2 implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskDispatcher2(int kind, Object target, Object payload) {
        this.kind =kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
                Context context = (Context) this.payload;
                // A failed fetch does nothing, so no notification is shown.
                if (task.isSuccessful()) {
                    ((Boolean) task.getResult()).booleanValue();
                    // The config key name comes from a string resource, so key and resource must
                    // stay in sync.
                    Double versionDouble = firebaseRemoteConfig.getDouble(context.getResources().getString(StringIds.version_config));
                    // Only a remote version above 206 triggers the notice; for example 206.5
                    // passes while 206 does not.
                    if (versionDouble != 0.0 && versionDouble.doubleValue() > 206) {
                        Intent newAppIntent = new Intent(Application.instance.context, SplashActivity.class);
                        NotificationManager notificationManager = (NotificationManager) Application.instance.context.getSystemService(Context.NOTIFICATION_SERVICE);
                        Random randomNumber = new Random();
                        // A random id from 0 to 2999 lets repeated notices usually coexist; a
                        // repeated id replaces the earlier notice.
                        int itemPosition = randomNumber.nextInt(3000);
                        // Notification channels exist only on API 26 and later; creating the
                        // channel again updates it, and any error is printed so the notice is
                        // still posted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            /* Create or update. */
                            try {
                                NotificationChannels.channelName();
                                final NotificationChannel mChannel = NotificationChannels.createAppUpdateChannel();
                                NotificationChannels.setUpdateDescription(mChannel);
                                NotificationChannels.enableLights(mChannel);
                                NotificationChannels.setRedLightColor(mChannel);
                                NotificationChannels.enableVibration(mChannel);
                                if (notificationManager != null) {
                                    notificationManager.createNotificationChannel(mChannel);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // CLEAR_TOP brings an existing SplashActivity to the front instead of
                        // stacking another, and the extra marks the launch as coming from an
                        // update notice.
                        newAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        newAppIntent.putExtra("updateExtra", "please update");
                        // API 31 and later require an explicit mutability flag, so IMMUTABLE plus
                        // UPDATE_CURRENT is used there; older versions use ONE_SHOT. Request code
                        // 0 means every notice shares the same pending intent.
                        final PendingIntent getUpdatePendingIntent = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.getActivity(Application.instance.context, 0, newAppIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getActivity(Application.instance.context, 0, newAppIntent, PendingIntent.FLAG_ONE_SHOT);
                        final Bitmap largeIcon = BitmapFactory.decodeResource(Application.instance.context.getResources(), MipmapIds.notification);
                        // Part of Message Title
                        SpannableStringBuilder updateTitle = null;
                        try {
                            SpannableString newUpdateString = new SpannableString("New update available ");
                            newUpdateString.setSpan(new StyleSpan(Typeface.BOLD), 0, newUpdateString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            updateTitle = new SpannableStringBuilder();
                            final String newUpdate = String.valueOf(newUpdateString);
                            updateTitle.append(newUpdate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        final Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        // The channel id given here attaches the notice to the update channel on
                        // API 26 and later.
                        final NotificationBuilder overrideBuilder = new NotificationBuilder(Application.instance.context, "app_update_channel");
                        overrideBuilder.notification.icon = MipmapIds.notification;
                        overrideBuilder.setLargeIcon(largeIcon);
                        overrideBuilder.contentTitle = NotificationBuilder.truncateText(updateTitle);
                        overrideBuilder.contentText = NotificationBuilder.truncateText("Please update Orbitly App ");
                        // Ongoing makes the notice stay until it is cancelled, so the user cannot
                        // swipe it away.
                        overrideBuilder.setOngoing(true);
                        overrideBuilder.setSound(defaultSound);
                        overrideBuilder.contentIntent = getUpdatePendingIntent;
                        overrideBuilder.color = Application.instance.context.getResources().getColor(ColorIds.action_bar);
                        notificationManager.notify(itemPosition, overrideBuilder.build());
                    }
                }
                break;
            case 1:
                // For kind 1 the target is the snapshot being removed and the payload is a list
                // passed along with the task.
                RequestChildRemovalListener.onRequestDeleteTaskComplete((DataSnapshot) this.target, (List) this.payload, task);
                break;
            case 2:
                // For kind 2 the target is the runner and the payload is the transaction it was
                // running.
                TransactionRunner.a((TransactionRunner) this.target, (Transaction) this.payload, task);
                break;
            default:
                // Every kind other than 0, 1 and 2 falls through to here, so an unexpected kind is
                // treated as the intent service case.
                EnhancedIntentService.a((EnhancedIntentService) this.target, (Intent) this.payload, task);
                break;
        }
    }
}
