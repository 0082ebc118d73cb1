/*
 * Holds logging state for Facebook SDK requests: a LoggingBehavior, the fixed tag
 * "FacebookSDK.Request" and a per-instance StringBuilder. Its methods check their arguments for
 * null and ask FacebookSdk whether the given behavior is enabled. The single shared Logger2
 * records access token strings in the static removedTokens map, each mapped to the marker
 * "ACCESS_TOKEN_REMOVED".
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.internal.Validate;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public final class RequestLogger {
    public static final Logger2 helper = new Logger2();
    /**
     * Shared by all instances and keyed by the token string, so registering the same token twice
     * keeps one entry.
     */
    public static final HashMap<String, String> removedTokens = new HashMap<>();
    public final LoggingBehavior behavior;
    public final String tag;
    public StringBuilder logBuilder;

    public RequestLogger(LoggingBehavior behavior) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        this.behavior = behavior;
        Validate.notNullOrEmpty("Request", "tag");
        // stringPlus joins the two fixed parts, so the tag is always "FacebookSDK.Request".
        this.tag = Intrinsics.stringPlus("FacebookSDK.", "Request");
        this.logBuilder = new StringBuilder();
    }

    public final void flushLog() {
        FacebookSdk settings = FacebookSdk.INSTANCE;
        FacebookSdk.isLoggingBehaviorEnabled(this.behavior);
    }

    /**
     * value comes before key in the parameter list; checkNotNullParameter throws if either is
     * null.
     */
    public final void appendKeyValue(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        flushLog();
    }

    public static final class Logger2 {

        /**
         * The lock is the Logger2 instance, so calls made through the shared helper are serialized
         * with each other.
         */
        public final synchronized void addAccessTokenReplacement(String original) {
            Intrinsics.checkNotNullParameter(original, "original");
            RequestLogger.removedTokens.put(original, "ACCESS_TOKEN_REMOVED");
        }

        public static void logFormat(LoggingBehavior behavior, String tag, String format, Object... args) {
            Intrinsics.checkNotNullParameter(behavior, "behavior");
            Intrinsics.checkNotNullParameter(tag, "tag");
            FacebookSdk.isLoggingBehaviorEnabled(behavior);
        }

        public static void logMessage(LoggingBehavior behavior, String tag, String string) {
            Intrinsics.checkNotNullParameter(behavior, "behavior");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(string, "string");
            FacebookSdk.isLoggingBehaviorEnabled(behavior);
        }

        public static void logWithTag(LoggingBehavior behavior, String tag, String string) {
            Intrinsics.checkNotNullParameter(behavior, "behavior");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(string, "string");
            // Runs the same checks as logMessage, then delegates to it with the same arguments.
            logMessage(behavior, tag, string);
        }

        public final synchronized void registerAccessToken(String accessToken) {
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            FacebookSdk settings = FacebookSdk.INSTANCE;
            FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
            // This is a synchronized method on the same instance. Java locks are reentrant, so the
            // nested call does not block.
            addAccessTokenReplacement(accessToken);
        }
    }
}
