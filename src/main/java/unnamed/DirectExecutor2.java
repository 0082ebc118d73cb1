/*
 * Runs each submitted task at once on the calling thread, before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public final int mode;

    public DirectExecutor2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.mode;
        // Anything the task throws propagates straight to the caller of execute.
        runnable.run();
    }
}
