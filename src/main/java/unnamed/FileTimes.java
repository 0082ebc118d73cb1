package unnamed;

import java.time.Instant;
import j$.time.TimeConversions;

import java.nio.file.attribute.FileTime;

public final class FileTimes {
    /**
     * Converts a file timestamp to the desugared Instant type used on older Android runtimes.
     */
    public static Instant toInstant(FileTime fileTime) {
        java.time.Instant instant;

        instant = fileTime.toInstant();
        return TimeConversions.convert(instant);
    }
}
