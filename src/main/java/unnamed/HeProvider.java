/*
 * Provider that builds a ProviderSet from a Context provider and two Clock providers each time
 * get() is called.
 */
package unnamed;

import android.content.Context;

public final class HeProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> primaryProvider;
    public final Provider<Clock> secondaryProvider;

    public HeProvider(Provider<Context> contextProvider, Provider<Clock> primaryProvider, Provider<Clock> secondaryProvider) {
        this.contextProvider = contextProvider;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public Object get() {
        // Each call queries all three providers again, in the order context, primary, secondary;
        // nothing is cached here.
        return new ProviderSet(this.contextProvider.get(), this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
