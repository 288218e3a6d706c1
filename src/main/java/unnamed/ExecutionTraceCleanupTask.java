/*
 * Empties the execution trace tables and then notifies a playback callback. run casts the host to
 * TraceCleanupRequest, so the host passed in must be one, or run throws ClassCastException. It
 * clears the execution_traces table, then the dangling_execution_traces table. Each delete is
 * skipped when that helper has no database manager. Last, it calls onPause on the player callbacks
 * if they are set.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;

public class ExecutionTraceCleanupTask implements Runnable {
    public final TraceCleanupHost host;

    public ExecutionTraceCleanupTask(TraceCleanupHost host) {
        this.host = host;
    }

    public void run() {
        TraceCleanupRequest request = (TraceCleanupRequest) host;
        DatabaseManager executionManager = ((ExecutionTracesDbHelper) request.executionTraceDb).databaseManager;
        if (executionManager != null) {
            GeneralUtils.executeOnDatabase(executionManager, "delete from execution_traces");
        }
        DatabaseManager danglingManager = ((DanglingTracesDbHelper) request.danglingTraceDb).databaseManager;
        if (danglingManager != null) {
            GeneralUtils.executeOnDatabase(danglingManager, "delete from dangling_execution_traces");
        }
        PlayerCallbacks callbacks = request.playerCallbacks;
        if (callbacks != null) {
            callbacks.onPause();
        }
    }
}
