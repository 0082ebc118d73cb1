/*
 * Runs tasks on the caller's thread one at a time: a task submitted while another runs is queued
 * and run after it, in order, before the outer execute returns. Task exceptions are logged and
 * swallowed, and the flag and deque have no synchronization.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

    public ArrayDeque<Runnable> tasks;
    public boolean executing;

    public final void drainQueue() {
        Runnable r;
        // Loops until poll returns null, so tasks queued by drained tasks run in the same pass.
        while ((r = tasks.poll()) != null) {
            try {
                r.run();
            } catch (Throwable t) {
                logger.log(Level.SEVERE, "Exception while executing runnable " + r, t);
            }
        }
    }

    @Override
    public final void execute(Runnable task) {
        Preconditions.checkNotNull(task, "'task' must not be null.");
        if (!executing) {
            executing = true;
            try {
                task.run();
            } catch (Throwable t) {
                logger.log(Level.SEVERE, "Exception while executing runnable " + task, t);
            } finally {
                if (tasks != null) {
                    drainQueue();
                }
                // Cleared only after draining, so tasks submitted during the drain are queued
                // instead of run nested.
                executing = false;
            }
        } else {
            // Re-entrant call: queue the task to run after the current one.
            if (tasks == null) {
                tasks = new ArrayDeque<>(4);
            }
            tasks.add(task);
        }
    }
}
