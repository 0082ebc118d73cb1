package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that does not support binding.
 */
public final class BackgroundService extends Service {
    public static final int defaultFlags = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is refused, so the service can only be started, never bound.
        throw new UnsupportedOperationException();
    }

    public static final class Flags {
        public static int getFlags() {
            // Fixed flag value returned on every call.
            return 512;
        }
    }
}
