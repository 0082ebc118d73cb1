package unnamed;

import java.util.HashMap;

/**
 * Logging helper. Messages are only checked against the logging behaviour setting; nothing here
 * builds or prints output.
 */
public final class RequestLogger {
    public static final Logger2 helper = new Logger2();
    /**
     * Shared by all instances and written under the Logger2 lock; maps each registered token to a
     * fixed placeholder.
     */
    public static final HashMap<String, String> removedTokens = new HashMap<>();
    public final LoggingMode behavior;
    public final String tag;
    public StringBuilder logBuilder;

    public RequestLogger(LoggingMode behavior) {
        RuntimeChecks.checkParameter(behavior, "behavior");
        this.behavior = behavior;
        // Checks a non-empty constant, so it never fails.
        ArgChecks.requireNotEmpty("Request", "tag");
        this.tag = RuntimeChecks.concat("Request", "FacebookSDK.");
        this.logBuilder = new StringBuilder();
    }

    public final void flushLog() {
        SdkSettings settings = SdkSettings.INSTANCE;
        SdkSettings.isLoggingBehaviorEnabled(this.behavior);
    }

    public final void appendKeyValue(Object value, String key) {
        RuntimeChecks.checkParameter(key, "key");
        RuntimeChecks.checkParameter(value, "value");
        flushLog();
    }

    public static final class Logger2 {

        /**
         * Synchronized because the static map is not thread-safe.
         */
        public final synchronized void addAccessTokenReplacement(String original) {
            RuntimeChecks.checkParameter(original, "original");
            RequestLogger.removedTokens.put(original, "ACCESS_TOKEN_REMOVED");
        }

        public static void logFormat(LoggingMode behavior, String tag, String format, Object... args) {
            RuntimeChecks.checkParameter(behavior, "behavior");
            RuntimeChecks.checkParameter(tag, "tag");
            SdkSettings.isLoggingBehaviorEnabled(behavior);
        }

        public static void logMessage(LoggingMode behavior, String tag, String string) {
            RuntimeChecks.checkParameter(behavior, "behavior");
            RuntimeChecks.checkParameter(tag, "tag");
            RuntimeChecks.checkParameter(string, "string");
            SdkSettings.isLoggingBehaviorEnabled(behavior);
        }

        public static void logWithTag(LoggingMode behavior, String tag, String string) {
            RuntimeChecks.checkParameter(behavior, "behavior");
            RuntimeChecks.checkParameter(tag, "tag");
            RuntimeChecks.checkParameter(string, "string");
            logMessage(behavior, tag, string);
        }

        /**
         * The token is registered whatever the setting returns.
         */
        public final synchronized void registerAccessToken(String accessToken) {
            RuntimeChecks.checkParameter(accessToken, "accessToken");
            SdkSettings settings = SdkSettings.INSTANCE;
            SdkSettings.isLoggingBehaviorEnabled(LoggingMode.INCLUDE_ACCESS_TOKENS);
            addAccessTokenReplacement(accessToken);
        }
    }
}
