package unnamed;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Milliseconds since boot, including deep sleep; wall-clock changes don't affect it.
 */
public final class ElapsedRealtimeClock implements Clock {
   @Override
   public final long getTime() {
      return SystemClock.elapsedRealtime();
   }
}
