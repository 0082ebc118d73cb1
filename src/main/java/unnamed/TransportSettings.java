package unnamed;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Immutable transport settings; toBuilder copies the metadata map so edits through the builder
 * never reach this instance.
 */
@AutoValue
public abstract class TransportSettings {

    /** Gets the name for this transport. */
    public abstract String getTransportName();

    /** Gets the priority for this transport. */
    public abstract Integer getPriority();

    /** Gets the backoff for this transport. */
    public abstract BackoffConfig getBackoff();

    /**
     * Interval in milliseconds.
     */
    public abstract long getIntervalMillis();

    /**
     * Window length in milliseconds.
     */
    public abstract long getWindowMillis();

    /** Gets the metadata map. */
    public abstract Map<String, String> getMetadata();

    /**
     * Gets the metadata associated with a key, or an empty string if it isn't set.
     *
     * @param key key name.
     */
    public final String getMetadataValue(String key) {
        String x = getMetadata().get(key);
        return x != null ? x : "";
    }

    /**
     * Gets the metadata associated with a key as an integer, or 0 if it isn't set.
     *
     * @param key key name.
     */
    public final int getMetadataInt(String key) {
        String x = getMetadata().get(key);
        // Integer.valueOf throws NumberFormatException when the stored text is not a decimal
        // integer, so only absent keys fall back to 0.
        return x != null ? Integer.valueOf(x) : 0;
    }

    /** Converts the transport settings to the builder. */
    public final AutoValue_TransportSettings.Builder toBuilder() {
        AutoValue_TransportSettings.Builder builder = new AutoValue_TransportSettings.Builder();
        String transportName = getTransportName();
        // The name is required; a null here fails now rather than when the builder is built.
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = transportName;
        builder.priority = getPriority();
        builder.setBackoff(getBackoff());
        builder.intervalMillis = getIntervalMillis();
        builder.windowMillis = getWindowMillis();
        // Fresh HashMap so putMetadata on the builder mutates a private copy.
        builder.metadata = new HashMap<>(getMetadata());
        return builder;
    }

    /** Builder for {@link TransportSettings}. */
    @AutoValue.Builder
    public abstract static class TransportSettingsBuilder {
        /**
         * Adds a metadata entry. The metadata map must already be set.
         *
         * @param key key name.
         * @param value key value.
         */
        public final void putMetadata(String key, String value) {
            // Writes into the generated builder's map directly; this works only while the
            // generated class is the sole subclass.
            Map<String, String> metadata = ((AutoValue_TransportSettings.Builder) this).metadata;
            if (metadata == null) {
                throw new IllegalStateException("Property \"autoMetadata\" has not been set");
            }
            metadata.put(key, value);
        }
    }
}
