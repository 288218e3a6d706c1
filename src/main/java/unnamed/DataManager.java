package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs tasks (TaskBase, EndpointCommand): a task gets this executor and reaches the server through it,
 * REST requests through apiClient and socket requests through websocketClient, and writes what comes
 * back through dataStore.
 */
public class DataManager {
    public ApiClient apiClient;
    public final WebSocketClientManager websocketClient;
    public final DataStore dataStore;
    public final Map<String, CancellableRequest> pendingTasks = new ConcurrentHashMap<>();

    public DataManager(ApiClient apiClient, WebSocketClientManager websocketClient, DataStore dataStore) {
        this.apiClient = apiClient;
        this.websocketClient = websocketClient;
        this.dataStore = dataStore;
    }

    public <R, E extends Exception> void execute(CancellableRequest<R, E> task, SyncCallback3<R> callback) {
        pendingTasks.put(task.getId(), task);
        task.execute(this, new PendingRequest<R, E>(this, task.getId(), callback));
    }

    /** Sends a REST request through apiClient. */
    public <R> AsyncRequest<R> submit(HttpMethods<R> request, AsyncRequest.Callback<R> callback) {
        return apiClient.execute(request, callback);
    }
}
