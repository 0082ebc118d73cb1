/*
 * Four visibility levels, exposed as a Kotlin EnumEntries list built once from values() in
 * declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries<Visibility> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Visibility> getEntries() {
        return entries;
    }
}
