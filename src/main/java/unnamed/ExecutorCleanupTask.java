package unnamed;

import java.util.concurrent.Executor;

/**
 * Hands the executor to the listener when the state's count is zero, then removes the listener
 * and shuts down the owner's executor service once no listeners remain.
 */
public final class ExecutorCleanupTask implements Runnable {
  public final TaskScheduler owner;
  public final TaskScheduler.State state;
  public final TaskScheduler.Listener listener;
  public final Object executor;

  public ExecutorCleanupTask(
      TaskScheduler owner,
      TaskScheduler.State state,
      TaskScheduler.Listener listener,
      Executor executor) {
    this.owner = owner;
    this.state = state;
    this.listener = listener;
    this.executor = executor;
  }

  @Override
  public final void run() {
    // Does nothing while pendingCount is nonzero, leaving the listener registered. The list and
    // executorService change only under owner's monitor.
    synchronized (owner) {
      if (state.pendingCount != 0) {
        return;
      }

      try {
        listener.onExecutor(executor);
      } finally {
        owner.listeners.remove(listener);
        if (owner.listeners.isEmpty()) {
          owner.executorService.shutdown();
          owner.executorService = null;
        }
      }
    }
  }
}
