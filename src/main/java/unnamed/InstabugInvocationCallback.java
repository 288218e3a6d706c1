/*
 * Instabug invocation hook that writes a marker to the Instabug log and then asks the held
 * DataCollector to gather its data. An exception from collection is logged at priority 6 instead
 * of escaping onInvoke.
 */
package unnamed;

import com.instabug.library.invocation.OnInvokeCallback;
import com.instabug.library.logging.InstabugLog;

public final class InstabugInvocationCallback implements OnInvokeCallback {
    public final DataCollector dataCollector;

    public InstabugInvocationCallback(DataCollector dataCollector) {
        this.dataCollector = dataCollector;
    }

    @Override
    public final void onInvoke() {
        // The marker is written before collection starts, so it appears even when collection
        // throws.
        InstabugLog.v("===== INSTABUG INVOCATION =====");
        try {
            dataCollector.collectInstabugDataDuringInvocation();
        } catch (Exception e) {
            // 6 is the error priority
            Logger3.log(6, new StringBuilder("Exception thrown while collecting instabug data: ").append(e.getMessage()).toString(), e);
        }
    }
}
