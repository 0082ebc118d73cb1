/*
 * Answers a web-bridge request about app updates. It replies "true" or "false" for requestId
 * through sendResponseData, and when a version code arrives it also records the answer in the
 * pref_data flag HAS_PLAY_STORE_UPDATE.
 */
package unnamed;

import android.content.Context;
import com.bribebex.app.Application;

public final class InAppUpdateListener implements AppUpdateHolder.UpdateListener {
    public final WebAppBridge2 callback;
    public final String requestId;

    public InAppUpdateListener(WebAppBridge2 webAppBridge2, String requestId) {
        this.callback = webAppBridge2;
        this.requestId = requestId;
    }

    @Override // unnamed.AppUpdateHolder.UpdateListener
    public final void onReceiveVersionCode(int versionCode) {
        String requestId = this.requestId;
        WebAppBridge2 webAppBridge2 = this.callback;
        try {
            // The comparison is strict: 207 answers true and sets the flag, while 206 or lower
            // answers false and clears it.
            if (versionCode > 206) {
                webAppBridge2.sendResponseData(requestId, "true", "1", null);
                AppUtils.log(AppUtils.class.getSimpleName() + " addUpdateInfoListener onReceiveVersionCode :" + versionCode);
                Application.instance.context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putBoolean("HAS_PLAY_STORE_UPDATE", true).apply();
                return;
            }
            Application.instance.context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putBoolean("HAS_PLAY_STORE_UPDATE", false).apply();
            webAppBridge2.sendResponseData(requestId, "false", "1", null);
        } catch (Exception e) {
            // Any exception during the reply or the preference write goes to ErrorLogger with a
            // "false" reply value.
            ErrorLogger.handleError(e, webAppBridge2, requestId, "false", "1");
        }
    }

    @Override // unnamed.AppUpdateHolder.UpdateListener
    public final void onUpdateNotAvailable() {
        // No preference is written here, so an earlier flag value stays.
        this.callback.sendResponseData(this.requestId, "false", "1", null);
        AppUtils.log(AppUtils.class.getSimpleName().concat(" addUpdateInfoListener onUpdateNotAvailable e.toString :"));
    }

    @Override // unnamed.AppUpdateHolder.UpdateListener
    public final void onReceiveStalenessDays(int days) {
        // Staleness is only logged, and no reply is sent.
        AppUtils.log(AppUtils.class.getSimpleName() + " addUpdateInfoListener onReceiveStalenessDays :" + days);
    }
}
