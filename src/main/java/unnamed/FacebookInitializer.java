/*
 * Visibility listener that, on becoming visible, initializes logging, points TaskDispatcher at the
 * MODEL_STORE shared preferences and registers a ModelStoreTask; becoming hidden does nothing.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.ConcurrentMap;

public final class FacebookInitializer implements VisibilityListener {
    @Override
    public void onStateChanged(boolean visible) {
        boolean isVisible = visible;
        if (isVisible) {
            // Reading these statics makes sure their classes are initialized.
            ConcurrentMap<String, ModelCache> concurrentMap = TaskDispatcher.cache;
            HashSet<LoggingBehavior> hashSet = BillingClientHolder.behaviors;
            Logger2.initialize();
            // BillingClientHolder.applicationContext must already be set; mode 0 is
            // Context.MODE_PRIVATE.
            TaskDispatcher.preferences = BillingClientHolder.applicationContext.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
            DeviceAuthResponseParser.register(new ModelStoreTask());
        }
    }
}
