/*
 * Holds one logging request as an immutable value: request time, uptime, client info, source id
 * and name, the event list and a QoS tier. The LogEvent accessors are overridden under their own
 * names and return these fields; for example, getSdkVersion returns logSource and getDevice
 * returns qosTier. equals and hashCode cover all seven fields. equals compares through the
 * LogEvent getters, so any LogEvent with matching values counts as equal.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.QosTier;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class LogRequest extends LogEvent {
    public final Integer logSource;
    public final String logSourceName;
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final List<ProcessedItem> logEvents;
    public final PlatformInfo clientInfo;
    public final QosTier qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, PlatformInfo platformInfo, Integer logSource, String logSourceName, List<ProcessedItem> logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = platformInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    // Not meant to be called; always fails.
    public LogRequest() {
        throw null;
    }

    @Override // unnamed.LogEvent
    public final PlatformInfo config() {
        return this.clientInfo;
    }

    @Override // unnamed.LogEvent
    @Encodable.Field(name = "logEvent")
    public final List<ProcessedItem> getLogEvents() {
        return this.logEvents;
    }

    @Override // unnamed.LogEvent
    public final Integer getSdkVersion() {
        return this.logSource;
    }

    @Override // unnamed.LogEvent
    public final String getSessionId() {
        return this.logSourceName;
    }

    @Override // unnamed.LogEvent
    public final QosTier getDevice() {
        return this.qosTier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEvent) {
            LogEvent logEvent = (LogEvent) obj;
            // Compares the two longs by value and each object field null-safely, with both-null
            // counting as a match; qosTier is checked last.
            if (this.requestTimeMs == logEvent.getStartTime() && this.requestUptimeMs == logEvent.getEndTime()
                    && (this.clientInfo == null ? logEvent.config() == null : this.clientInfo.equals(logEvent.config()))
                    && (this.logSource == null ? logEvent.getSdkVersion() == null : this.logSource.equals(logEvent.getSdkVersion()))
                    && (this.logSourceName == null ? logEvent.getSessionId() == null : this.logSourceName.equals(logEvent.getSessionId()))
                    && (this.logEvents == null ? logEvent.getLogEvents() == null : this.logEvents.equals(logEvent.getLogEvents()))) {
                QosTier qosTier = this.qosTier;
                QosTier deviceVar = logEvent.getDevice();
                if (qosTier == null ? deviceVar == null : qosTier.equals(deviceVar)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // unnamed.LogEvent
    public final long getStartTime() {
        return this.requestTimeMs;
    }

    @Override // unnamed.LogEvent
    public final long getEndTime() {
        return this.requestUptimeMs;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each long is folded as (int)(v ^ (v >>> 32)). For example, 2^32 + 5 has high half 1 and
        // low half 5 and folds to 1 ^ 5 = 4. Each step XORs in a value and multiplies by 1000003.
        int hashCode = ((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003 ^ (int) ((uptimeMs >>> 32) ^ uptimeMs)) * 1000003;
        // A null field contributes 0, which matches equals treating two nulls as equal.
        int hashCode2 = (hashCode ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * 1000003;
        int hashCode3 = (hashCode2 ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003;
        int hashCode4 = (hashCode3 ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode())) * 1000003;
        int hashCode5 = (hashCode4 ^ (this.logEvents == null ? 0 : this.logEvents.hashCode())) * 1000003;
        QosTier tier = this.qosTier;
        return hashCode5 ^ (tier != null ? tier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text of the form "LogRequest{requestTimeMs=..., ..., qosTier=...}", with the
        // fields in declaration-independent, constructor-like order.
        StringBuilder sb = new StringBuilder();
        sb.append("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        sb.append(this.qosTier);
        sb.append("}");
        return sb.toString();
    }
}
