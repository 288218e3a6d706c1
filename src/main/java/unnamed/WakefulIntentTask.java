/*
 * Runnable that asks the service callbacks whether this start id may stop the service. Only when
 * handleStopRequest returns true does it log completion on two debug channels and pass the intent
 * to handleIntent; otherwise it does nothing.
 */
package unnamed;

import android.content.Intent;

public final class WakefulIntentTask implements Runnable {
    public final EventLog log;
    public final Intent intent;
    public final MeasurementServiceHelper helper;
    public final int startId;

    public WakefulIntentTask(MeasurementServiceHelper helper, int startId, EventLog log, Intent intent) {
        this.helper = helper;
        this.startId = startId;
        this.log = log;
        this.intent = intent;
    }

    @Override
    public final void run() {
        MeasurementServiceHelper helper = this.helper;
        int startId = this.startId;
        EventLog log = this.log;
        Intent intent = this.intent;
        // The cast requires helper.callbacks to be a ServiceCallbacks; any other type throws
        // ClassCastException.
        if (((ServiceCallbacks) helper.callbacks).handleStopRequest(startId)) {
            log.debugChannel.logWithValue("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(startId));
            helper.getLog().debugChannel.logMessage("Completed wakeful intent.");
            ((ServiceCallbacks) helper.callbacks).handleIntent(intent);
        }
    }
}
