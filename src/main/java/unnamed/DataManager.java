package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs tasks (TaskBase, EndpointCommand): a task gets this executor and reaches the server through it,
 * REST requests through apiClient and socket requests through websocketClient.
 */
public class DataManager {
    public final ApiClient apiClient;
    public final WebSocketClientManager websocketClient;
    public final Map<String, CancellableRequest> pendingTasks = new ConcurrentHashMap<>();

    public DataManager(ApiClient apiClient, WebSocketClientManager websocketClient) {
        this.apiClient = apiClient;
        this.websocketClient = websocketClient;
    }

    public <R, E extends Exception> void execute(CancellableRequest<R, E> task, CancellableRequest.ResultCallback<R, E> callback) {
        pendingTasks.put(task.getId(), task);
        task.execute(this, callback);
    }
}
