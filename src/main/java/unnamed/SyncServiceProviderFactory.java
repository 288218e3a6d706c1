/*
 * Provider that builds a new SyncService on every get call. It takes a Context and a ProviderSet
 * from the two injected providers at that moment rather than at construction.
 */
package unnamed;

import android.content.Context;

public final class SyncServiceProviderFactory implements ValueProvider {
    public final ValueProvider<ProviderSet> providerSetProvider;
    public final ValueProvider<Context> contextProvider;

    public SyncServiceProviderFactory(ValueProvider<Context> provider, ValueProvider<ProviderSet> providerSetProvider) {
        this.contextProvider = provider;
        this.providerSetProvider = providerSetProvider;
    }

    @Override // unnamed.ValueProvider
    public Object get() {
        return new SyncService(this.contextProvider.get(), this.providerSetProvider.get());
    }
}
