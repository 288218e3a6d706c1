/*
 * Decides whether to retry a failed network call and how long to wait first: 4xx errors are never
 * retried, and a negative attempt limit means unlimited.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.network.NetworkError;

public class RetryPolicy {
    public static final RetryPolicy NO_RETRY = new RetryPolicy(0);
    public static final RetryPolicy UNLIMITED = new RetryPolicy(-1);
    public final int maxAttempts;
    public final boolean unlimited;

    public RetryPolicy(int maxAttempts) {
        this.maxAttempts = maxAttempts;
        this.unlimited = maxAttempts < 0;
    }

    public long backoffMillis(int attempt) {
        // Attempt 0 passes null to jitteredTimeout; attempts 1 to 6 double from 1000 ms (attempt 3
        // gives 4000 before jitter); attempt 7 and up waits a flat 60000 ms.
        return attempt == 0 ? RandomJitter.jitteredTimeout(null) : attempt < 7 ? RandomJitter.jitteredTimeout((1 << attempt - 1) * 1000) : 60000L;
    }

    public boolean hasAttemptsLeft(int attempt) {
        return this.unlimited || (attempt < this.maxAttempts);
    }

    public boolean shouldRetry(NetworkError networkError, int attempt) {
        int code = networkError.code;
        return !(code >= 400 && code <= 499) && hasAttemptsLeft(attempt);
    }
}
