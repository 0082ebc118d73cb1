/*
 * Schedules and cancels a single exact alarm that broadcasts to AlarmReceiver, and reports each
 * outcome to the web side. Both paths force the request id to 101, so a new schedule replaces the
 * pending alarm and a cancel targets it. A scheduled item is saved as JSON under
 * pref_alarm_service in pref_data, and cancelling stores null in that key. Every result goes
 * through reportResult, with status "1" for success and "0" for failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.bribebex.app.Application;
import com.google.gson.Gson;

public final class AlarmScheduler {
    public AlarmManager alarmManager;
    public final Context context;

    public AlarmScheduler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.alarmManager = (AlarmManager) PlatformCompat.getAlarmService(context);
    }

    /**
     * Each non-null bridge is notified: appBridge gets all four values, and webBridge records the
     * result under the callback id, if its results map exists, before responding with the status.
     */
    public static void reportResult(WebAppBridge2 appBridge, WebAppBridge webBridge, String callbackId, String result, String status, String failureStatus) {
        if (appBridge != null) appBridge.sendResponseData(callbackId, result, status, failureStatus);
        if (webBridge != null) if (webBridge.results != null) webBridge.results.put(callbackId, result);
        if (webBridge != null) webBridge.respondOnUi(callbackId, status);
    }

    public final void cancelAlarm(AlarmItem alarmItem, WebAppBridge webBridge, WebAppBridge2 appBridge) {
        Context context = this.context;
        try {
            // Forced to 101, the same code scheduleAlarm uses; with the same context and receiver
            // this rebuilds the PendingIntent of the scheduled alarm, since extras do not affect
            // matching.
            alarmItem.setAlarmRequestId(101);
            if (alarmItem.getAlarmRequestId() != null) {
                Integer alarmRequestId = alarmItem.getAlarmRequestId();
                Intrinsics.checkNotNull(alarmRequestId);
                alarmManager.cancel(
                        PendingIntent.getBroadcast(context, alarmRequestId.intValue(), new Intent(context, AlarmReceiver.class),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                try {
                    SharedPreferences pref = Application.instance.getApplicationContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("pref_alarm_service", null);
                    editor.apply();
                } catch (Exception e) {
                    // A failure to clear the saved item is only printed; success is still
                    // reported.
                    e.printStackTrace();
                }
                reportResult(appBridge, webBridge, alarmItem.getCallBackId(), "Alarm canceled Successfully", "1", null);
            } else {
                reportResult(appBridge, webBridge, alarmItem.getCallBackId(), "Need alarm requestId to cancel alarm", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure reports the exception message with status "0".
            reportResult(appBridge, webBridge, alarmItem.getCallBackId(), e.getMessage(), "0", "Alarm canceled failed");
        }
    }

    public final void scheduleAlarm(final AlarmItem alarmItem, WebAppBridge webBridge, WebAppBridge2 appBridge) {
        Context context = this.context;
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The business id travels as an extra; extras do not change which PendingIntent a request
        // code matches.
        intent.putExtra("EXTRA_MESSAGE", alarmItem.getBusinessId());
        alarmItem.setAlarmRequestId(101);
        Long alarmTime = alarmItem.getAlarmTime();
        // exact alarms need a permission from Android 12 on
        boolean canSchedule = false;
        try {
            if (alarmManager == null) {
                // Fetches the alarm manager again in case the constructor got null.
                alarmManager = (AlarmManager) PlatformCompat.getAlarmService(context);
            }
            // Below API 31 exact alarms are always allowed; if the check throws, canSchedule stays
            // false and the call is reported as needing permission.
            canSchedule = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms();
        } catch (Exception e) {
            AppUtils.log("Starting alarm manager has issue");
            e.printStackTrace();
        }
        if (!canSchedule) {
            reportResult(appBridge, webBridge, alarmItem.getCallBackId(), "Alarm permission required", "0", "Alarm permission required");
            return;
        }

        try {
            // A missing alarm time is reported as a failure before any PendingIntent is created.
            if (alarmTime == null) {
                reportResult(appBridge, webBridge, alarmItem.getCallBackId(), "Alarm failed", "0", null);
                return;
            }
            Integer alarmRequestId = alarmItem.getAlarmRequestId();
            if (alarmRequestId == null) {
                reportResult(appBridge, webBridge, alarmItem.getCallBackId(), "Alarm failed", "0", null);
                return;
            }
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, and
            // FLAG_IMMUTABLE sets the mutability that API 31 and later require.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, alarmRequestId.intValue(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (broadcast == null) {
                reportResult(appBridge, webBridge, alarmItem.getCallBackId(), "Alarm failed", "0", null);
                return;
            } else {
                PlatformCompat.setExactAlarm(alarmManager, alarmTime, broadcast);
            }
            // The whole item is saved as JSON only after the alarm is set; a failed save is
            // printed and success is still reported.
            String alarmText = new Gson().toJson(alarmItem);
            try {
                SharedPreferences pref = Application.instance.getApplicationContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("pref_alarm_service", alarmText);
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            reportResult(appBridge, webBridge, alarmItem.getCallBackId(), "Alarm Started Successfully", "1", null);

        } catch (SecurityException e) {
            // Only a SecurityException from scheduling is caught here; any other exception
            // propagates to the caller.
            reportResult(appBridge, webBridge, alarmItem.getCallBackId(), "Alarm permission required", "0", "Alarm permission required");
        }
    }
}
