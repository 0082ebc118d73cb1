/*
 * Callback2 that also reports a long timestamp and an int count.
 */
package unnamed;

public interface TimestampedValue extends Callback2 {
    long getTimestamp();

    int getCount();
}
