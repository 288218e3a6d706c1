/*
 * Issues endpoint requests as PendingRequest objects, each stored in pendingRequests under an id
 * counted from 1000. A wrapper callback moves each result to the main thread, drops the request
 * from the map and then calls the caller's callback. The constructor also registers this manager
 * on the graph API service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.SparseArrayCompat;

import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps track of in-flight requests and delivers their results on the main thread.
 */
public class RequestManager {
    public static final String EMPTY_TAG = "";
    public final RequestDispatcher requestDispatcher;
    public final Handler mainHandler;
    public final Handler backgroundHandler;
    public final LifecycleCallbacks lifecycleCallbacks;
    public final MetricsTracker metricsTracker;
    public final SparseArrayCompat<PendingRequest> pendingRequests;
    public final AtomicInteger requestIdGenerator;

    public RequestManager(DataManager dataManager, RequestDispatcher requestDispatcher, Dispatcher2 graphApiService, LifecycleCallbacks lifecycleCallbacks, MetricsTracker metricsTracker) {
        // The background handler is handed to each PendingRequest, and the main-looper handler is
        // used to repost results.
        Handler handler = new Handler(dataManager.threads.backgroundThread.getLooper());
        Handler handler1 = new Handler(Looper.getMainLooper());
        this.pendingRequests = new SparseArrayCompat<>();
        // Each request atomically takes the next id, so the first three get 1000, 1001 and 1002.
        this.requestIdGenerator = new AtomicInteger(1000);
        this.requestDispatcher = requestDispatcher;
        this.backgroundHandler = handler;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.metricsTracker = metricsTracker;
        this.mainHandler = handler1;
        // Gives the service a back-reference to this manager before any request is sent.
        graphApiService.requestManager = this;
    }

    public synchronized void cancelAll() {
        // Asks every request still in the map to cancel; in this class, removal from the map
        // happens only in the wrapper callbacks.
        for (int i = 0; i < this.pendingRequests.size(); ++i) {
            this.pendingRequests.valueAt(i).cancel();
        }

    }

    public synchronized <R> PendingRequest<R> sendRequest(GraphEndpoint<R> endpoint, AsyncRequest.Callback<R> callback) {
        int requestId = this.requestIdGenerator.getAndIncrement();
        PendingRequest<R> request = new PendingRequest<>(this, this.requestDispatcher, endpoint, requestId, this.backgroundHandler, this.metricsTracker, this.lifecycleCallbacks, new AsyncRequest.Callback<R>() {
            @Override
            public void onError(NetworkError error) {
                // Off the main thread, the same method is reposted to mainHandler, so map removal
                // and the caller's callback always run on the main thread; a null caller callback
                // still gets its request removed.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    RequestManager.this.mainHandler.post(() -> onError(error));
                } else {
                    RequestManager.this.pendingRequests.remove(requestId);
                    if (callback != null) {
                        callback.onError(error);
                    }

                }
            }

            @Override
            public void onSuccess(R response) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    RequestManager.this.mainHandler.post(() -> this.onSuccess(response));
                } else {
                    RequestManager.this.pendingRequests.remove(requestId);
                    if (callback != null) {
                        callback.onSuccess(response);
                    }

                }
            }
        });
        // The request is stored under its id after construction, while this method holds the lock.
        pendingRequests.put(requestId, request);
        return request;
    }
}
