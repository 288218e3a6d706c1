/*
 * On a true state, submits a ConfigLoadTask to the BillingClientHolder executor; any exception
 * from getting the executor or submitting the task is swallowed. A false state does nothing.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsFlagListener implements NetworkStateListener {
    public AnalyticsFlagListener() {
    }

    @Override
    public final void onStateChanged(boolean z) {
        if (z) {
            AtomicBoolean atomicBoolean = StartupFlags.initialized;
            try {
                BillingClientHolder.getExecutor().execute(new ConfigLoadTask());
            } catch (Exception unused) {
                HashSet<LoggingBehavior> hashSet = BillingClientHolder.loggingBehaviors;
            }
        }
    }
}
