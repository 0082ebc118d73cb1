/*
 * Shared constant whose timestamp and time zone fields are always null.
 */
package unnamed;

import java.util.TimeZone;

public final class EmptyDateSettings {
    public static final EmptyDateSettings EMPTY = new EmptyDateSettings();
    public final Long timestamp = null;
    public final TimeZone timeZone = null;
}
