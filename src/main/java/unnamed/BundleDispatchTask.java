/*
 * Runnable that logs one named event with its Bundle through an EventLogger built from
 * BillingClientHolder.context when run.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class BundleDispatchTask implements Runnable {
    public final Bundle bundle;
    public final String name;

    public BundleDispatchTask(String str, Bundle bundle) {
        this.name = str;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        HashSet<LoggingBehavior> hashSet = BillingClientHolder.loggingBehaviors;
        // Called before the logger is created, so the logging setup is ready before
        // EventLogger.create runs; each run builds a fresh EventLogger.
        Logger2.ensureReady();
        EventLogger.create(BillingClientHolder.context).logger.logEvent(this.name, this.bundle);
    }
}
