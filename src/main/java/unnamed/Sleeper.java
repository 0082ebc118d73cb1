package unnamed;

/** Tells the current thread to sleep; {@link #DEFAULT} uses {@link Thread#sleep(long)}. */
public interface Sleeper {
  Sleeper DEFAULT =
      new Sleeper() {
        @Override
        public void sleep(long sleepTime) throws InterruptedException {
          Thread.sleep(sleepTime);
        }
      };

  /**
   * DEFAULT passes sleepTime straight to Thread.sleep, so it is in milliseconds and a negative
   * value throws IllegalArgumentException.
   */
  void sleep(long sleepTime) throws InterruptedException;
}
