/*
 * Runs a task once a deadline has passed, timed by a stopwatch that starts when the runner is
 * built; checks run on the executor and waits happen on the scheduler. Each check reads scheduled
 * and deadlineNanos afresh. Clearing scheduled therefore ends the chain at the next check, and a
 * deadline moved later makes the check wait again.
 */
package unnamed;

import com.google.common.base.Stopwatch;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedRunner {

    public final Runnable task;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final Stopwatch stopwatch;

    public boolean scheduled;
    public long deadlineNanos;
    public ScheduledFuture<?> future;

    public DelayedRunner(Runnable task, Executor executor,
            ScheduledExecutorService scheduler, Stopwatch stopwatch) {
        this.task = task;
        this.executor = executor;
        this.scheduler = scheduler;
        this.stopwatch = stopwatch;
        stopwatch.start();
    }

    // Runs the task once the deadline has passed, otherwise waits for the remaining time.
    public final class CheckDelayTask implements Runnable {

        @Override
        public final void run() {
            if (!scheduled) {
                future = null;
                return;
            }
            TimeUnit unit = TimeUnit.NANOSECONDS;
            long now = stopwatch.elapsed(unit);
            // Example: a deadline of 5,000,000 ns with 3,000,000 ns elapsed leaves 2,000,000 ns to
            // wait.
            long delay = deadlineNanos - now;

            if (delay > 0) {
                Runnable postCheckTask = new PostCheckTask();

                future = scheduler.schedule(postCheckTask, delay, unit);
            } else {
                // State is cleared before the task runs, so the task itself can arm the runner
                // again.
                scheduled = false;
                future = null;
                task.run();
            }
        }
    }

    public final class PostCheckTask implements Runnable {

        @Override
        public final void run() {
            executor.execute(new CheckDelayTask());
        }
    }
}
