/*
 * An immutable value that pairs a crash report with a session id. Both parts are required, and
 * equality, hashing and the text form are all derived from the pair.
 */
package unnamed;

public final class CrashReportWithSessionId extends CrashlyticsReportWithSessionId {
    public final CrashlyticsReport report;
    public final String sessionId;

    /**
     * Each argument is checked before it is stored, so a null report throws before sessionId is
     * examined. The message names the argument that was null.
     */
    public CrashReportWithSessionId(final CrashlyticsReport report, final String sessionId) {
        if (report == null) {
            throw new NullPointerException("Null report");
        }
        this.report = report;
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionId = sessionId;
    }

    @Override
    public CrashlyticsReport getReport() {
        return this.report;
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // This matches any CrashlyticsReportWithSessionId, not only this class, and compares
        // through the other object's getters rather than its fields.
        if (o instanceof CrashlyticsReportWithSessionId) {
            final CrashlyticsReportWithSessionId other = (CrashlyticsReportWithSessionId)o;
            return this.report.equals(other.getReport()) && this.sessionId.equals(other.getSessionId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xF4243 equals the multiplier 1000003. The report hash is XORed with that value,
        // multiplied by it with int overflow wrapping, and then XORed with the sessionId hash.
        return (this.report.hashCode() ^ 0xF4243) * 1000003 ^ this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + "}";
    }
}
