package unnamed;

import java.time.Instant;

import java.nio.file.attribute.FileTime;

public final class FileTimes {
    /**
     * Converts a file timestamp to an Instant (without desugaring, the platform's own type).
     */
    public static Instant toInstant(FileTime fileTime) {
        java.time.Instant instant;

        instant = fileTime.toInstant();
        return instant;
    }
}
