/*
 * Runnable that calls s() on the AbstractClientStream it was given, each time it runs.
 */
package unnamed;

public final class TargetRunnable implements Runnable {
    public final AbstractClientStream target;

    public TargetRunnable(AbstractClientStream target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.s();
    }
}
