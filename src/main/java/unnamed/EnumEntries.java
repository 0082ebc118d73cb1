/*
 * A List of enum constants, typed for Kotlin's collection mapping; adds no members.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;

public interface EnumEntries<E extends Enum<E>> extends List<E>, KMappedMarker {
}
