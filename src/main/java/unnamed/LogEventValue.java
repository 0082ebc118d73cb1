/*
 * Immutable event record whose fields are read through ProcessedItem's generic accessors: event
 * time as getStartTime, uptime as getEndTime, code as getCount, payload bytes as getPayload, JSON
 * text as getLabel, timezone offset as getSize and network info as getStatus. equals compares
 * against any ProcessedItem through those accessors, and hashCode mixes the same seven values, so
 * the two agree. The nested Builder holds boxed fields, so a value not yet set there is null
 * rather than zero.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import java.util.Arrays;

public final class LogEventValue extends ProcessedItem {
    public final Integer eventCode;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;

    public static final class Builder extends ProcessedItem.Builder {
        public Integer eventCode;
        public Long eventTimeMs;
        public Long eventUptimeMs;
        public NetworkConnectionInfo networkConnectionInfo;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;

    }

    /**
     * The arguments run eventTimeMs, eventCode, eventUptimeMs, sourceExtension,
     * sourceExtensionJsonProto3, timezoneOffsetSeconds, networkConnectionInfo, which is not the
     * field declaration order; the byte array is stored as passed.
     */
    public LogEventValue(long j, Integer num, long j2, byte[] bArr, String str, long j3, NetworkConnectionInfo itemStatus) {
        this.eventTimeMs = j;
        this.eventCode = num;
        this.eventUptimeMs = j2;
        this.sourceExtension = bArr;
        this.sourceExtensionJsonProto3 = str;
        this.timezoneOffsetSeconds = j3;
        this.networkConnectionInfo = itemStatus;
    }

    @Override
    public final Integer getCount() {
        return this.eventCode;
    }

    @Override
    public final long getStartTime() {
        return this.eventTimeMs;
    }

    @Override
    public final long getEndTime() {
        return this.eventUptimeMs;
    }

    @Override
    public final NetworkConnectionInfo getStatus() {
        return this.networkConnectionInfo;
    }

    @Override
    public final byte[] getPayload() {
        return this.sourceExtension;
    }

    @Override
    public final boolean equals(Object item) {
        if (item == this) {
            return true;
        }
        // Any ProcessedItem can compare equal, not only a LogEventValue, because every field is
        // checked through the other object's accessors.
        if (!(item instanceof ProcessedItem)) {
            return false;
        }
        ProcessedItem other = (ProcessedItem) item;
        if (this.eventTimeMs != other.getStartTime()) {
            return false;
        }
        // eventCode, the label and the network info may be null; two nulls count as equal.
        Integer num = this.eventCode;
        if ((num != null ? !num.equals(other.getCount()) : other.getCount() != null) || this.eventUptimeMs != other.getEndTime()) {
            return false;
        }
        // Arrays.equals compares the payload bytes by content, so two distinct arrays with the
        // same bytes match; for another LogEventValue the array is read directly instead of
        // through getPayload.
        if (!Arrays.equals(
                this.sourceExtension,
                (other instanceof LogEventValue
                        ? ((LogEventValue) other).sourceExtension
                        : other.getPayload()))
                || ((this.sourceExtensionJsonProto3 == null)
                        ? (other.getLabel() != null)
                        : (!this.sourceExtensionJsonProto3.equals(other.getLabel())))
                || this.timezoneOffsetSeconds != other.getSize()) {
            return false;
        }
        NetworkConnectionInfo itemStatus = this.networkConnectionInfo;
        return itemStatus == null ? other.getStatus() == null : itemStatus.equals(other.getStatus());
    }

    @Override
    public final String getLabel() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public final long getSize() {
        return this.timezoneOffsetSeconds;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimeMs;
        Integer num = this.eventCode;
        // Each long is folded to 32 bits as (int)(j ^ j >>> 32); for example, 1L << 32 becomes 1 ^
        // (1L << 32), which truncates to 1. Each step XORs in one field and multiplies by 1000003,
        // and a null field adds 0.
        int hashCode = (((int) (j ^ j >>> 32) ^ 1000003) * 1000003 ^ (num == null ? 0 : num.hashCode())) * 1000003;
        long j2 = this.eventUptimeMs;
        int hashCode2 = ((hashCode ^ (int) (j2 ^ j2 >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String str = this.sourceExtensionJsonProto3;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        long j3 = this.timezoneOffsetSeconds;
        NetworkConnectionInfo itemStatus = this.networkConnectionInfo;
        return (hashCode3 ^ (int) (j3 ^ j3 >>> 32)) * 1000003 ^ (itemStatus == null ? 0 : itemStatus.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the payload byte by byte, so a large payload makes a long string.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
