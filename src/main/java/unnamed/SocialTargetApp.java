/*
 * Names the two social apps content can target, each with a lowercase key that toString returns
 * and fromString matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public enum SocialTargetApp {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    public static final Companion Companion = new Companion();

    private final String targetApp;

    public static final class Companion {
    }

    private SocialTargetApp(String str) {
        this.targetApp = str;
    }

    // Falls back to FACEBOOK when no target app matches.
    public static final SocialTargetApp fromString(String str) {
        for (SocialTargetApp socialTargetApp : values()) {
            // Matching is exact and case-sensitive against that key, so "instagram" gives
            // INSTAGRAM while "Instagram" or null gives FACEBOOK.
            if (Intrinsics.areEqual(socialTargetApp.toString(), str)) {
                return socialTargetApp;
            }
        }
        return SocialTargetApp.FACEBOOK;
    }

    @Override
    public String toString() {
        return this.targetApp;
    }
}
