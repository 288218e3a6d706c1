/*
 * Provider that builds a new UploadScheduler on every get call, using the context, closable
 * resource and scheduler settings its providers supply at that moment. Nothing is cached, so two
 * calls return two separate schedulers.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ClosableResource> resourceProvider;
    public final Provider<SchedulerSettings> settingsProvider;
    public final Provider<Clock> clockProvider;

    public ServiceFactory(Provider<Context> contextProvider,  Provider<ClosableResource> resourceProvider,  Provider<SchedulerSettings> settingsProvider,  Provider<Clock> clockProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // The providers are raw-typed, so a provider supplying the wrong type fails here with
        // ClassCastException.
        Context context = (Context) contextProvider.get();
        ClosableResource resource = (ClosableResource) resourceProvider.get();
        SchedulerSettings settings = (SchedulerSettings) settingsProvider.get();
        // The clock is resolved but not passed to the scheduler.
        clockProvider.get();
        return new UploadScheduler(context, resource, settings);
    }
}
