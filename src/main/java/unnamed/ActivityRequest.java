package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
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
            if (!CrashShieldHandler.isObjectCrashing(ActivityRequest.class)) {
                try {
                    activityRequest = ActivityRequest.instance;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, ActivityRequest.class);
                }
            }
            if (!CrashShieldHandler.isObjectCrashing(ActivityRequest.class)) {
                try {
                    ActivityRequest.instance = instance;
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, ActivityRequest.class);
                }
            }
            if (activityRequest != null) {
                return true;
            }
            return false;
        }
    }

    public ActivityRequest(int requestCode) {
        UUID randomUUID = UUID.randomUUID();
        this.requestCode = requestCode;
        this.uuid = randomUUID;
    }

    public final UUID getUuid() {
        // While CrashShield has flagged this class, the getters return null or 0 instead of the
        // real values.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.uuid;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public final int getRequestCode() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return 0;
        }
        try {
            return this.requestCode;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return 0;
        }
    }

    /**
     * Replaces any request registered earlier; the boolean from swapInstance is discarded.
     */
    public final void register() {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                holder.swapInstance(this);
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }
    }
}
