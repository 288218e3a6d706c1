/*
 * API client with no connection of its own: enqueue and execute hand each task to the wrapped
 * api's submit, with mode 0 or 1, and return that same task. Context and looper come from the
 * wrapped api, and tracker registration is ignored. Other members are inherited from
 * UnsupportedApiClient, which is given a message that connectionless clients don't support them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class ConnectionlessApiClient<O extends Api2.Options> extends UnsupportedApiClient {
    public final ApiClient3<O> api;

    public ConnectionlessApiClient(ApiClient3<O> api) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.api = api;
    }

    @Override
    public final <A extends Api2.ApiClient, R extends StatusResult, T extends PendingApiResult<R, A>> T enqueue(@NonNull T taskUsingClient) {
        // Enqueue submits with mode 0 and execute with mode 1; the task object passed in is what
        // is returned.
        this.api.submit(0, taskUsingClient);
        return taskUsingClient;
    }

    @Override
    public final <A extends Api2.ApiClient, T extends PendingApiResult<? extends StatusResult, A>> T execute(@NonNull T taskUsingClient) {
        this.api.submit(1, taskUsingClient);
        return taskUsingClient;
    }

    @Override
    public final Context getContext() {
        return this.api.context;
    }

    @Override
    public final Looper getLooper() {
        return this.api.looper;
    }

    /**
     * Registering or unregistering a tracker has no effect on this client.
     */
    @Override
    public final void registerTracker(TaskTracker tracker) {
    }

    @Override
    public final void unregisterTracker(TaskTracker tracker) {
    }
}
