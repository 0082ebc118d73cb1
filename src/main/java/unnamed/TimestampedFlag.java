package unnamed;

/**
 * Boolean state paired with the time it was recorded.
 */
public final class TimestampedFlag {
    public boolean enabled;
    public long timestamp;
}
