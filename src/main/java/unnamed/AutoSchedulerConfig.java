/*
 * Immutable value pairing a Clock with a map from Priority to SchedulerConfig.ConfigValue; it
 * rejects nulls when built, and because equality reads the other side through the SchedulerConfig
 * getters, it can equal any SchedulerConfig with matching fields.
 */
package unnamed;

import java.util.Map;

public final class AutoSchedulerConfig extends SchedulerConfig {

    public final Clock clock;

    public final Map<Priority, SchedulerConfig.ConfigValue> values;

    /**
     * The clock is checked first, so when both arguments are null the exception message is "Null
     * clock".
     */
    public AutoSchedulerConfig(Clock clock, Map<Priority, SchedulerConfig.ConfigValue> map) {
        if (clock != null) {
            this.clock = clock;
            if (map != null) {
                this.values = map;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final Map<Priority, SchedulerConfig.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        // The match works against any SchedulerConfig subclass, not just this one.
        if (o instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) o;
            if (!this.clock.equals(schedulerConfig.getClock()) || !this.values.equals(schedulerConfig.getValues())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal configs get equal hashes.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
