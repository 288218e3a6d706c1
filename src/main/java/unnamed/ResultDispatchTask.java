/*
 * On a worker thread, builds the client's scope set from the required scopes and some optional
 * APIs, then hands it to each queued sync callback.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

public final class ResultDispatchTask extends BaseResultTask {
    public final ApiClientManager owner;
    public final ArrayList<Api2.SyncCallback> listeners;

    public ResultDispatchTask(final ApiClientManager owner, final ArrayList<Api2.SyncCallback> listeners) {
        super(owner, null);
        this.owner = owner;
        this.listeners = listeners;
    }

    @WorkerThread
    @Override
    public final void applyResults() {
        final ApiClientImpl client = owner.host.clientImpl;

        // A new HashSet lets the optional scopes below be added without changing
        // settings.requiredScopes; with no settings the set is empty and the loop is skipped.
        client.scopes = owner.settings == null ? Collections.emptySet() : new HashSet<>(owner.settings.requiredScopes);
        if (owner.settings != null) {
            for (Map.Entry<Api2, SyncStore.ResultBucket> resultEntry : owner.settings.optionalApis.entrySet()) {
                // only APIs without a registered client contribute their scopes
                if (!owner.host.clients.containsKey(resultEntry.getKey().getClientKey())) {
                    client.scopes.addAll(resultEntry.getValue().scopes);
                }
            }
        }

        final int queueSize = listeners.size();
        for (int i = 0; i < queueSize; i++) {
            // Reads scopes back from the same client object filled above and calls each listener
            // in list order.
            listeners.get(i).requestService(owner.accessor, owner.host.clientImpl.scopes);
        }
    }
}
