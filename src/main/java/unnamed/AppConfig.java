package unnamed;

/**
 * These constants are boxed, so compare values against them with equals rather than ==.
 */
public final class AppConfig {

    public static final Integer DEFAULT_LEVEL = 2;

    public static final Boolean DEFAULT_ENABLED = false;

    /** Days after which a dated item counts as old (MainAppUtils.isOlderThanRetention); Drive backups of three or more days are collected the same way. */
    public static final Integer retentionDays = 3;
}
