/*
 * Builds the analytics singleton on request from the component locator. It takes a data-collection
 * config, a Context and an event publisher from the locator and throws on any null. It then
 * creates AnalyticsInstance.instance once and returns that same object on every later call. Only
 * the first successful call's config shapes the instance, because later calls skip creation.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsRegistrar implements ComponentFactory3 {
    public static final ComponentFactory3 INSTANCE = new AnalyticsRegistrar();

    @Override
    public final Object create(ComponentLocator componentLocator) {
        DataCollectionConfig config = componentLocator.get2(DataCollectionConfig.class);
        Context context = componentLocator.get2(Context.class);
        EventPublisher publisher = componentLocator.get2(EventPublisher.class);
        Objects.requireNonNull(config, "null reference");
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(publisher, "null reference");
        Objects.requireNonNull(context.getApplicationContext(), "null reference");
        // The null check runs again inside the lock, so two threads that both saw null do not each
        // build an instance.
        if (AnalyticsInstance.instance == null) {
            synchronized (AnalyticsInstance.class) {
                if (AnalyticsInstance.instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (config.isDefaultInstance()) {
                        // Only the default instance listens for data-collection events and puts
                        // its default-enabled flag in the bundle. Runnable::run makes the handler
                        // run on the thread that publishes the event.
                        publisher.subscribe(DataCollectionEvent.class, Runnable::run, DataCollectionEventHandler.INSTANCE);
                        bundle.putBoolean("dataCollectionDefaultEnabled", config.isDataCollectionDefaultEnabled());
                    }
                    AnalyticsInstance.instance = new AnalyticsInstance(MeasurementService.getInstance(context, null, null, null, bundle).api);
                }
            }
        }
        return AnalyticsInstance.instance;
    }
}
