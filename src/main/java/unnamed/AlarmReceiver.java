package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Target of the exact alarm that AlarmScheduler sets: starts the RTC service for the business
 * carried in EXTRA_MESSAGE, marked as started by the alarm.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            String businessId = intent.getStringExtra("EXTRA_MESSAGE");
            String userId = null;
            try {
                userId = FirebaseAuth.getInstance().getUid();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent serviceIntent = new Intent(context, RTCForegroundService.class);
            serviceIntent.putExtra("startServiceByAlarmBroadcast", true);
            serviceIntent.putExtra("businessid", businessId);
            serviceIntent.putExtra("userID", userId);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        } catch (Exception e) {
            AppUtils.log("AlarmReceiver onReceive error: " + e.getMessage());
        }
    }
}
