/*
 * Pairs a Scheduler, either the one passed in or Scheduler.DEFAULT, with a handle from
 * AnalyticsLogger.newScheduler(); DEFAULT_HOLDER is a shared static holder capturing
 * Scheduler.DEFAULT.
 */
package unnamed;

public final class ConfigManager {
    public static final ConfigHolder DEFAULT_HOLDER = new ConfigHolder();
    public Callback callback;
    /**
     * Initialized before either constructor body runs, so newScheduler() is called once for every
     * ConfigManager built.
     */
    public final SchedulerHandle handle = AnalyticsLogger.newScheduler();
    public final Scheduler scheduler;

    public ConfigManager(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public ConfigManager() {
        this.scheduler = Scheduler.DEFAULT;
    }

    public static final class ConfigHolder {
        public final Scheduler scheduler;

        public ConfigHolder() {
            Scheduler defaultScheduler = Scheduler.DEFAULT;
            scheduler = defaultScheduler;
        }
    }

    public interface Callback {}
}
