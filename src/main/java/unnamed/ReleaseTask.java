/*
 * Runs release on the given pooled key. The key must be a KeyedPool.ReleasableKey, or run throws
 * ClassCastException.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final KeyedPool.Key key;

    public ReleaseTask(KeyedPool.Key key, long start, long end) {
        this.key = key;
    }

    @Override // java.lang.Runnable
    public void run() {
        ((KeyedPool.ReleasableKey) this.key).release();
    }
}
