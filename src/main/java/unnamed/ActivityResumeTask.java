package unnamed;

import android.content.Context;

/**
 * Runs on an activity resume with a millisecond timestamp, then starts, continues or restarts the
 * shared session.
 */
public final class ActivityResumeTask implements Runnable {

    public final long timestamp;
    public final String activityName;
    public final Context appContext;

    public ActivityResumeTask(Context appContext, String activityName, long timestamp) {
        this.timestamp = timestamp;
        this.activityName = activityName;
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        Long lastTime;
        if (SessionTracker.currentSession == null) {
            lastTime = null;
        } else {
            lastTime = SessionTracker.currentSession.lastActivityTime;
        }
        // The session timeout is in seconds and stays 60 unless settings provide one.
        int i = 60;
        if (SessionTracker.currentSession == null) {
            SessionTracker.currentSession = new AppSession(timestamp, null);
            SessionReporter.INSTANCE.reportStart(activityName, SessionTracker.appId, appContext);
        } else if (lastTime != null) {
            long elapsed = timestamp - lastTime;
            AppSettings settings = AppSettingsManager.getSettings(ApiVersions.getAppId());
            if (settings != null) {
                i = settings.timeoutSeconds;
            }
            // With timeout 60, a resume more than 60000 ms after the last activity reports the old
            // session's end before the new start.
            if (elapsed > i * 1000) {
                SessionReporter.INSTANCE.reportEnd(activityName, SessionTracker.currentSession, SessionTracker.appId);
                SessionReporter.INSTANCE.reportStart(activityName, SessionTracker.appId, appContext);
                SessionTracker.currentSession = new AppSession(timestamp, null);
            } else if (elapsed > 1000) {
                AppSession appSession = SessionTracker.currentSession;
                if (appSession != null) {
                    appSession.activityCount++;
                }
            }
        }
        // Every path records this resume as the last activity and resets the timeout.
        AppSession appSession1 = SessionTracker.currentSession;
        if (appSession1 != null) {
            appSession1.lastActivityTime = timestamp;
        }
        AppSession appSession2 = SessionTracker.currentSession;
        if (appSession2 != null) {
            appSession2.resetTimeout();
        }
    }
}
