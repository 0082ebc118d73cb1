/*
 * Declares an AutoValue value type that pairs transport events with a byte payload; the annotation
 * processor generates the concrete class.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ReportBundle {
    public abstract Iterable<EventInternal> getItems();

    public abstract byte[] getContent();
}
