package unnamed;

import android.os.SystemClock;

/**
 * Milliseconds since boot, including deep sleep; wall-clock changes don't affect it.
 */
public final class ElapsedRealtimeClock implements ConfigValue {
   @Override
   public final long getTime() {
      return SystemClock.elapsedRealtime();
   }
}
