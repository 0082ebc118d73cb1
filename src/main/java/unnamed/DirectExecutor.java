/*
 * Runs each command at once on the calling thread, so the command finishes, or its exception
 * propagates, before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int flags;

    public DirectExecutor(int flags) {
        this.flags = flags;
    }

    @Override
    public void execute(Runnable command) {
        int i = this.flags;
        command.run();
    }
}
