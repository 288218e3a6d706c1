/*
 * Handles a GraphRequest response by sorting it into success, no connectivity or server error. It
 * then settles the accumulator's pending batch: on any error the pending entries move to
 * committed, and on success they are dropped. In both cases pending is cleared and count reset. A
 * no-connectivity result also queues a CacheAppendRunnable with the cache and accumulator on the
 * shared executor. Any failure is recorded in requestState unless no connectivity is already
 * recorded there.
 */
package unnamed;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;

public final class RequestCompletionHandler implements GraphRequest.c {
    public final Cache cache;
    public final GraphRequest request;
    public final Accumulator accumulator;
    public final RequestState requestState;

    public RequestCompletionHandler(Cache cache, GraphRequest graphRequest, Accumulator accumulator, RequestState requestState) {
        this.cache = cache;
        this.request = graphRequest;
        this.accumulator = accumulator;
        this.requestState = requestState;
    }

    @Override // com.facebook.GraphRequest.c
    public void b(GraphResponse graphResponse) {
        boolean failed;
        Cache cache = this.cache;
        Accumulator accumulator = this.accumulator;
        RequestState requestState = this.requestState;
        FacebookRequestError facebookRequestError = graphResponse.c;
        RequestStatus requestStatus = RequestStatus.SUCCESS;
        if (facebookRequestError != null) {
            // A g value of -1 on the response's error means NO_CONNECTIVITY; any other error
            // counts as SERVER_ERROR.
            if (facebookRequestError.g == -1) {
                requestStatus = RequestStatus.NO_CONNECTIVITY;
            } else {
                String.format("Failed:\n  Response: %s\n  Error %s", graphResponse.toString(), facebookRequestError.toString());
                requestStatus = RequestStatus.SERVER_ERROR;
            }
        }
        BillingClientHolder.log(LoggingBehavior.APP_EVENTS);
        if (facebookRequestError != null) {
            failed = true;
        } else {
            failed = false;
        }
        // Locking the accumulator makes the move, the clear and the count reset one step with
        // respect to other code that locks on it.
        synchronized (accumulator) {
            if (failed) {
                // Entries are kept only when the request failed; a successful response drops them.
                accumulator.committed.addAll(accumulator.pending);
            }
            accumulator.pending.clear();
            accumulator.count = 0;
        }
        if (requestStatus == RequestStatus.NO_CONNECTIVITY) {
            BillingClientHolder.getExecutor().execute(new CacheAppendRunnable(cache, accumulator));
        }
        // Example: with NO_CONNECTIVITY already stored, a later SERVER_ERROR leaves it as it is.
        // SUCCESS never changes the stored status.
        if (requestStatus != RequestStatus.SUCCESS && requestState.status != RequestStatus.NO_CONNECTIVITY) {
            requestState.status = requestStatus;
        }
    }
}
