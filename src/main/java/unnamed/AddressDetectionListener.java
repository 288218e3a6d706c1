/*
 * When the network state listener reports true, queues a task on the "DATA_DETECTION_ADDRESS"
 * dispatcher that enables FeatureFlags3 monitoring and sets its logging flag from the
 * "FBSDKFeatureAddressDetectionSample" gatekeeper value for the application id, defaulting to
 * false. A false state does nothing.
 */
package unnamed;

import java.util.HashSet;

public final class AddressDetectionListener implements NetworkStateListener {
    public AddressDetectionListener() {
    }

    @Override
    public final void onStateChanged(boolean z) {
        if (z) {
            TaskDispatcher.dispatchers.get("DATA_DETECTION_ADDRESS").submit(new Runnable() {
                @Override
                public void run() {
                    FeatureFlags3.isMonitoringEnabled = true;
                    HashSet<LoggingBehavior> hashSet = BillingClientHolder.loggingBehaviors;
                    // Runs before applicationId is read for the gatekeeper lookup.
                    SdkValidation.checkInitialized();
                    FeatureFlags3.isLoggingEnabled = GateKeeperStore.getFlag("FBSDKFeatureAddressDetectionSample", BillingClientHolder.applicationId, false);
                }
            });
        }
    }
}
