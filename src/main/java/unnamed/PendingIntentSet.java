/*
 * Holds a group of pending intents with an id, request code, kind, count, and a start and end
 * time, and picks one of the intents for an app update request.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import android.app.PendingIntent;

import java.util.HashMap;
import java.util.Map;

public final class PendingIntentSet {
    public final Integer id;
    public final PendingIntent firstIntent;
    public final PendingIntent secondIntent;
    public final PendingIntent fallbackIntent;
    public final PendingIntent lateIntent;
    public final long startTime;
    public final long endTime;
    public final int code;
    public final int count;
    public final int kind;
    public Map extras;
    public boolean dirty;

    public PendingIntentSet(int code, int kind, int count,
            Integer id, long startTime, long endTime,
                     PendingIntent firstIntent,
                     PendingIntent secondIntent, PendingIntent fallbackIntent,
                     PendingIntent lateIntent, HashMap extras) {
        this.dirty = false;
        this.code = code;
        this.kind = kind;
        this.count = count;
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.firstIntent = firstIntent;
        this.secondIntent = secondIntent;
        this.fallbackIntent = fallbackIntent;
        this.lateIntent = lateIntent;
    }

    /**
     * Chooses by update type: 0, flexible in Play Core, takes secondIntent, and 1, immediate,
     * takes firstIntent. If that intent is null, the request allows asset pack deletion and
     * startTime is not after endTime, the type's backup is returned instead: lateIntent for 0 and
     * fallbackIntent for 1, and that backup may itself be null. Any other type, or a failed
     * condition, returns null. For example, type 1 with firstIntent null, deletion allowed, start
     * 100 and end 200 gives fallbackIntent.
     */
    public final PendingIntent pickIntent(AppUpdateOptions req) {
        long end = this.endTime;
        long start = this.startTime;
        boolean allowFallback = req.allowAssetPackDeletion();
        PendingIntent picked;
        if (req.appUpdateType() == 0) {
            if (this.secondIntent != null) {
                picked = this.secondIntent;
                return picked;
            }

            if (allowFallback && start <= end) {
                picked = this.lateIntent;
                return picked;
            }
        } else if (req.appUpdateType() == 1) {
            if (this.firstIntent != null) {
                picked = this.firstIntent;
                return picked;
            }

            if (allowFallback && start <= end) {
                picked = this.fallbackIntent;
                return picked;
            }
        }

        return null;
    }
}
