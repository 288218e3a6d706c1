/*
 * Immutable value describing a log request: its wall-clock and uptime timestamps, client info,
 * source id and name, events and QoS tier, all set once in the constructor. It exposes these
 * through the ContentSummary accessors, whose names differ from the fields. equals and hashCode
 * use all seven fields, so equal objects hash alike. toString lists the fields in declaration
 * order.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public final class LogRequest extends ContentSummary {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final InstabugResult clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List<Item> logEvents;
    public final Thumbnail qosTier;

    /**
     * logEvents arrives as a raw List and is kept as the same reference, so later changes made
     * through the caller's list show through.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, InstabugResult clientInfo, Integer logSource,
            String logSourceName, List logEvents, Thumbnail qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    @Nullable
    public InstabugResult owner() {
        return clientInfo;
    }

    @Override
    @Nullable
    public List<Item> items() {
        return logEvents;
    }

    @Override
    @Nullable
    public Integer count() {
        return logSource;
    }

    @Override
    @Nullable
    public String title() {
        return logSourceName;
    }

    @Override
    @Nullable
    public Thumbnail thumbnail() {
        return qosTier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContentSummary) {
            ContentSummary other = (ContentSummary) o;
            // The timestamps are read through the ContentSummary accessors. The remaining fields
            // are compared with null-aware equals, where two nulls count as equal.
            if (requestTimeMs == other.requestTimeMs() && requestUptimeMs == other.requestUptimeMs()) {
                LogRequest that = (LogRequest) other;
                if ((clientInfo == null ? that.clientInfo == null : clientInfo.equals(that.clientInfo))
                        && (logSource == null ? that.logSource == null : logSource.equals(that.logSource))
                        && (logSourceName == null ? that.logSourceName == null
                                : logSourceName.equals(that.logSourceName))
                        && (logEvents == null ? that.logEvents == null : logEvents.equals(that.logEvents))
                        && (qosTier == null ? that.qosTier == null : qosTier.equals(that.qosTier))) {
                    return true;
                }
            }
            // Reached when the timestamps or any field differ.
            return false;
        }
        return false;
    }

    @Override
    public long requestTimeMs() {
        return requestTimeMs;
    }

    @Override
    public long requestUptimeMs() {
        return requestUptimeMs;
    }

    @Override
    public int hashCode() {
        // Each long is folded by XOR of its high and low 32 bits. For example, 4294967297 (high
        // word 1, low word 1) folds to 0. Each step then XORs in the next value and multiplies by
        // 1000003, letting int overflow wrap.
        int h = ((int) (requestTimeMs ^ (requestTimeMs >>> 32)) ^ 1000003) * 1000003;
        h = (h ^ (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs)) * 1000003;
        h = (h ^ (clientInfo == null ? 0 : clientInfo.hashCode())) * 1000003;
        h = (h ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        h = (h ^ (logSourceName == null ? 0 : logSourceName.hashCode())) * 1000003;
        h = (h ^ (logEvents == null ? 0 : logEvents.hashCode())) * 1000003;
        // The last field is XORed in without a further multiply.
        return h ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.create("LogRequest{requestTimeMs=").append(requestTimeMs)
                .append(", requestUptimeMs=").append(requestUptimeMs)
                .append(", clientInfo=").append(clientInfo).append(", logSource=").append(logSource)
                .append(", logSourceName=").append(logSourceName)
                .append(", logEvents=").append(logEvents).append(", qosTier=").append(qosTier).append("}")
                .toString();
    }
}
