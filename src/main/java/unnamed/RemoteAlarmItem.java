/*
 * Value object for an alarm entry that Gson maps from the JSON keys AlarmTime, Duration and
 * Interval. Equality, hashing and toString all use the same three nullable string fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteAlarmItem {
    @SerializedName("AlarmTime")
    private String alarmTime;
    @SerializedName("Duration")
    private String duration;
    @SerializedName("Interval")
    private String interval;

    public RemoteAlarmItem(String alarmTime, String duration, String interval) {
        this.alarmTime = alarmTime;
        this.duration = duration;
        this.interval = interval;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteAlarmItem)) {
            return false;
        }
        RemoteAlarmItem other = (RemoteAlarmItem) obj;
        // Null-safe comparison: two null fields count as equal.
        if (!Intrinsics.areEqual(this.alarmTime, other.alarmTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, other.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interval, other.interval)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String alarmTime = this.alarmTime;
        // Nulls contribute 0. Example: alarmTime "a" (hash 97) with the other fields null gives
        // (97*31+0)*31+0 = 93217.
        int hashCode = (alarmTime == null ? 0 : alarmTime.hashCode()) * 31;
        String duration = this.duration;
        int hashCode2 = (hashCode + (duration == null ? 0 : duration.hashCode())) * 31;
        String interval = this.interval;
        return hashCode2 + (interval != null ? interval.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String alarmTime = this.alarmTime;
        String str = this.duration;
        String str2 = this.interval;
        // Labels use the JSON key names, not the Java field names.
        return "RemoteAlarmItem(AlarmTime=" + alarmTime + ", Duration=" + str + ", Interval="
                + str2 + ")";
    }
}
