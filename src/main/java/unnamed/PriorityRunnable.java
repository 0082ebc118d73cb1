/*
 * Wraps a task so that the thread running it drops to Android background priority before the task
 * starts.
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {

  public final Runnable runnable;

  public PriorityRunnable(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    runnable.run();
  }
}
