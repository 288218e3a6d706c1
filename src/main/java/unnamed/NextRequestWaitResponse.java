/*
 * Immutable RetryDelayResponse carrying how many milliseconds to wait before the next request,
 * with value-based equality, hashing and a LogResponse{...} string form.
 */
package unnamed;

public final class NextRequestWaitResponse extends RetryDelayResponse {

    public final long nextRequestWaitMillis;

    public NextRequestWaitResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override // unnamed.RetryDelayResponse
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any RetryDelayResponse with the same wait, not only to this class.
        if (obj instanceof RetryDelayResponse) {
            return this.nextRequestWaitMillis == ((RetryDelayResponse) obj).getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the long's high and low halves as Long.hashCode does, then XORs 1000003; a wait of
        // 5 gives 5 ^ 1000003 = 1000006.
        return ((int) (j ^ (j >>> 32))) ^ 1000003;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("LogResponse{nextRequestWaitMillis=");
        builder.append(this.nextRequestWaitMillis);
        builder.append("}");
        return builder.toString();
    }
}
