/*
 * Serves one shared ConfigEntry. The constructor wraps a fresh ConfigEntryImpl in an
 * InstanceProvider and memoizes it, and get returns whatever that memoized provider yields, cast
 * to ConfigEntry.
 */
package unnamed;

public final class MemoizedSupplier implements Provider {
    public static MemoizedSupplier instance = new MemoizedSupplier();
    public final Provider<ConfigEntry> value;

    public MemoizedSupplier() {
        ConfigEntryImpl entry = new ConfigEntryImpl();
        InstanceProvider provider = new InstanceProvider<>(entry);
        value = CollectionFactory.memoize(provider);
    }

    @Override
    public final Object get() {
        return (ConfigEntry) this.value.get();
    }
}
