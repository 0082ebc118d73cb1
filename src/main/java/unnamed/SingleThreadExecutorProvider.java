/*
 * Provider whose get creates a new single-thread executor wrapped in ExecutorAdapter on each call;
 * SingletonHolder keeps one shared provider.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements Provider {

  @Override
  public final Object get() {
    return new ExecutorAdapter(Executors.newSingleThreadExecutor());
  }

  public static final class SingletonHolder {

    public static final SingleThreadExecutorProvider instance = new SingleThreadExecutorProvider();

  }
}
