/*
 * Schedules a retry of DNS resolution after a delay taken from a backoff policy, with at most one
 * retry waiting at a time. Each call must come from the task scheduler's context, which
 * assertInContext checks. The policy is created on the first call and reused, so successive calls
 * draw successive delays from one policy. currentBackoffTask holds the last scheduled retry and is
 * what later calls inspect.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DnsBackoffScheduler implements RetryScheduler {
    public static final Logger LOGGER = Logger.getLogger(DnsBackoffScheduler.class.getName());
    public final BackoffPolicy.Provider backoffFactory;
    public DefaultBackoffPolicy backoffProvider;
    public TaskScheduler.ScheduledTask currentBackoffTask;
    public final ScheduledExecutorService executor;
    public final TaskScheduler taskScheduler;

    public DnsBackoffScheduler(DefaultBackoffPolicy.Provider backoffFactory, ScheduledExecutorService executor, TaskScheduler taskScheduler) {
        this.backoffFactory = backoffFactory;
        this.executor = executor;
        this.taskScheduler = taskScheduler;
    }

    @Override
    public void scheduleResolution(RetryingResolver.ResolveTask task) {
        this.taskScheduler.assertInContext();
        if (this.backoffProvider == null) {
            this.backoffProvider = ((DefaultBackoffPolicy.Provider) this.backoffFactory).get();
        }
        // A previous retry that has already started or been cancelled no longer blocks, so a new
        // one is scheduled in its place.
        TaskScheduler.ScheduledTask pending = this.currentBackoffTask;
        if (pending != null) {
            TaskScheduler.ScheduledRunnable runnable = pending.runnable;
            // A retry is still waiting to run; don't schedule another one.
            if (!runnable.started && !runnable.cancelled) {
                return;
            }
        }
        // The delay is in nanoseconds; the task runs on executor after it, and the log reports the
        // same value.
        long delayNanos = this.backoffProvider.nextBackoffNanos();
        this.currentBackoffTask = this.taskScheduler.schedule(task, delayNanos, TimeUnit.NANOSECONDS, this.executor);
        Logger logger = LOGGER;
        Level level = Level.FINE;
        Long l = Long.valueOf(delayNanos);
        logger.log(level, "Scheduling DNS resolution backoff for {0}ns", l);
    }
}
