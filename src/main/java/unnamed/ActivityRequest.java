package unnamed;

import android.content.Intent;

import java.util.UUID;

/**
 * One pending activity request, holding a random UUID and a request code; CrashShield guards every
 * access.
 */
public final class ActivityRequest {
    public static final InstanceHolder holder = new InstanceHolder();
    public static ActivityRequest instance;
    public Intent intent;
    public final int requestCode;
    public final UUID uuid;

    public static final class InstanceHolder {
        // stores the given request as the current one and reports whether one was already set
        public final synchronized boolean swapInstance(ActivityRequest instance) {
            ActivityRequest activityRequest = null;
            if (!CrashShield.isCrashing(ActivityRequest.class)) {
                try {
                    activityRequest = ActivityRequest.instance;
                } catch (Throwable th) {
                    CrashShield.handleThrowable(th, ActivityRequest.class);
                }
            }
            if (!CrashShield.isCrashing(ActivityRequest.class)) {
                try {
                    ActivityRequest.instance = instance;
                } catch (Throwable th2) {
                    CrashShield.handleThrowable(th2, ActivityRequest.class);
                }
            }
            if (activityRequest != null) {
                return true;
            }
            return false;
        }
    }

    public ActivityRequest(int i) {
        UUID randomUUID = UUID.randomUUID();
        this.requestCode = i;
        this.uuid = randomUUID;
    }

    public final UUID getUuid() {
        // While CrashShield has flagged this class, the getters return null or 0 instead of the
        // real values.
        if (CrashShield.isCrashing(this)) {
            return null;
        }
        try {
            return this.uuid;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return null;
        }
    }

    public final int getRequestCode() {
        if (CrashShield.isCrashing(this)) {
            return 0;
        }
        try {
            return this.requestCode;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return 0;
        }
    }

    /**
     * Replaces any request registered earlier; the boolean from swapInstance is discarded.
     */
    public final void register() {
        if (!CrashShield.isCrashing(this)) {
            try {
                holder.swapInstance(this);
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, this);
            }
        }
    }
}
