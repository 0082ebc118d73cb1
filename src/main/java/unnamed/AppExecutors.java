/*
 * Two shared executors: one hands each task to the UI thread through Glide's helper, and the other
 * runs it at once on the caller's thread.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import java.util.concurrent.Executor;

public final class AppExecutors {

  public static final Executor mainThreadExecutor = new Executor() {
    @Override
    public final void execute(Runnable runnable) {
      Util.postOnUiThread(runnable);
    }
  };
  public static final Executor directExecutor = new Executor() {
    @Override
    public final void execute(Runnable runnable) {
      runnable.run();
    }
  };

}
