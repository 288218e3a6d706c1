/*
 * Immutable value object for one logged event: wall-clock and uptime timestamps, an optional
 * integer code, an optional payload as raw bytes or as a JSON string, a timezone offset and
 * optional network information. equals and hashCode both cover the same seven fields, so equal
 * events hash alike. The byte payload is compared, hashed and printed by content, not by array
 * identity.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Getters return the public final fields unchanged, and nullable ones are marked as such.
 */
public final class LogEvent extends Item {
    public final Integer eventCode;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final NetworkConnectionInfo networkConnectionInfo;
    /**
     * The array passed to the constructor is stored directly, without a copy.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;

    /**
     * Its boxed fields start as null until they are assigned, unlike the primitive fields of
     * LogEvent.
     */
    public static final class Builder extends Item.LogEventBuilder {
        public Integer eventCode;
        public Long eventTimeMs;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public NetworkConnectionInfo networkConnectionInfo;
    }

    /**
     * The parameter order puts eventTimeMs before eventCode, which differs from the field
     * declaration order, so check callers against this signature.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (o == this) {
            return true;
        }
        // Fields are checked in the order time, code, uptime, bytes, JSON, offset, network info,
        // and equal stays false as soon as one of them differs.
        if (o instanceof Item) {
            Item other = (Item) o;
            if (eventTimeMs == other.getEventTimeMs() && (eventCode != null ? eventCode.equals(((LogEvent) other).eventCode) : ((LogEvent) other).eventCode == null) && eventUptimeMs == other.getEventUptimeMs()) {
                // Arrays.equals compares element by element and treats two null arrays as equal.
                if (Arrays.equals(sourceExtension, other instanceof LogEvent ? ((LogEvent) other).sourceExtension : other.getSourceExtension()) && (sourceExtensionJsonProto3 != null ? sourceExtensionJsonProto3.equals(((LogEvent) other).sourceExtensionJsonProto3) : ((LogEvent) other).sourceExtensionJsonProto3 == null) && timezoneOffsetSeconds == other.getTimezoneOffsetSeconds()) {
                    // A null network info matches only another null.
                    if (networkConnectionInfo == null ? ((LogEvent) other).networkConnectionInfo == null : networkConnectionInfo.equals(((LogEvent) other).networkConnectionInfo)) {
                        equal = true;
                    }
                }
            }
            return equal;
        }
        return false;
    }

    @Override
    @Nullable
    public Integer getEventCode() {
        return eventCode;
    }

    @Override
    public long getEventTimeMs() {
        return eventTimeMs;
    }

    @Override
    public long getEventUptimeMs() {
        return eventUptimeMs;
    }

    @Override
    @Nullable
    public NetworkConnectionInfo getNetworkConnectionInfo() {
        return networkConnectionInfo;
    }

    @Override
    @Nullable
    public byte[] getSourceExtension() {
        return sourceExtension;
    }

    @Override
    @Nullable
    public String getSourceExtensionJsonProto3() {
        return sourceExtensionJsonProto3;
    }

    @Override
    public long getTimezoneOffsetSeconds() {
        return timezoneOffsetSeconds;
    }

    @Override
    public int hashCode() {
        long timeMs = eventTimeMs;
        Integer code = eventCode;
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003.
        // A long is folded by XORing its high and low 32 bits: eventTimeMs of 1L << 32 gives
        // 0x100000001, which casts to int 1.
        int hashCode = ((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003 ^ (code == null ? 0 : code.hashCode())) * 1000003;
        long uptimeMs = eventUptimeMs;
        int hashCode3 = ((hashCode ^ (int) (uptimeMs ^ (uptimeMs >>> 32))) * 1000003 ^ Arrays.hashCode(sourceExtension)) * 1000003;
        String json = sourceExtensionJsonProto3;
        int hashCode5 = (hashCode3 ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offsetSeconds = timezoneOffsetSeconds;
        NetworkConnectionInfo info = networkConnectionInfo;
        // Null fields add 0, which matches equals treating two nulls as equal.
        return (hashCode5 ^ (int) (offsetSeconds ^ (offsetSeconds >>> 32))) * 1000003 ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the byte array prints as a bracketed list of signed
        // values.
        StringBuilder sb = new StringBuilder();
        sb.append("LogEvent{eventTimeMs=");
        sb.append(eventTimeMs);
        sb.append(", eventCode=");
        sb.append(eventCode);
        sb.append(", eventUptimeMs=");
        sb.append(eventUptimeMs);
        sb.append(", sourceExtension=");
        sb.append(Arrays.toString(sourceExtension));
        sb.append(", sourceExtensionJsonProto3=");
        sb.append(sourceExtensionJsonProto3);
        sb.append(", timezoneOffsetSeconds=");
        sb.append(timezoneOffsetSeconds);
        sb.append(", networkConnectionInfo=");
        sb.append(networkConnectionInfo);
        sb.append("}");
        return sb.toString();
    }
}
