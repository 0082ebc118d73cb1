package unnamed;

/**
 * These constants are boxed, so compare values against them with equals rather than ==.
 */
public final class AppConfig {

    public static final Integer DEFAULT_LEVEL = 2;

    public static final Boolean DEFAULT_ENABLED = false;
}
