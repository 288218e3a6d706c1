/*
 * Handles the outcome of registering a link. Success is ignored, while an error is logged together
 * with the url and the request is retried unless the cause was a client error or the retry policy
 * has no attempts left.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class BranchLinkCallback2 implements SyncCallback3 {
    public final BranchLinkManager.Request callback;
    public final String url;

    public BranchLinkCallback2(BranchLinkManager.Request request, String str) {
        this.callback = request;
        this.url = str;
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void onError(SyncError syncError) {
        String str = BranchLinkManager.TAG;
        Map map = new LinkedHashMap<>();
        String url = this.url;
        if (!map.containsKey("url")) {
            map.put("url", url);
        }
        Logger3.error(str, "Failure in registering branch link", map, syncError);
        BranchLinkManager.Request request = this.callback;
        RetryPolicy retryPolicy = request.retryPolicy;
        int attempt = request.attempt;
        Objects.requireNonNull(retryPolicy);
        Throwable cause = syncError.getCause();
        // Client errors (4xx) are never retried.
        boolean z = true;
        int statusCode;
        // For example, a NetworkError cause with status 404 stops here, while a 503 retries if
        // hasAttemptsLeft returns true for the current attempt.
        if ((cause instanceof NetworkError && (statusCode = ((NetworkError) cause).statusCode) >= 400 && statusCode <= 499) || !retryPolicy.hasAttemptsLeft(attempt)) {
            z = false;
        }
        if (z) {
            this.callback.retry();
        }
    }
}
