/*
 * An AutoValue value type with read-only accessors for a count, start and end times, a network
 * connection status, a byte payload, a label and a size. AutoValue generates the implementation,
 * including equals and hashCode over these properties.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProcessedItem {
    
    public abstract Integer getCount();
    
    public abstract long getStartTime();
    
    public abstract long getEndTime();
    
    public abstract NetworkConnectionInfo getStatus();
    
    public abstract byte[] getPayload();

    public abstract java.lang.String getLabel();

    public abstract long getSize();

    @AutoValue.Builder
    public abstract static class Builder {}
}
