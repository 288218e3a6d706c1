/*
 * Supplies a Dependency through a provider chain: the constructor wraps a DefaultDependency in a
 * DoubleCheckProvider, passes that to ParcelUtils.wrapProvider, and get() returns what that
 * wrapper yields.
 */
package unnamed;

public final class DependencyProvider implements Provider2 {
    public static DependencyProvider INSTANCE = new DependencyProvider();
    public final Provider2<Dependency> provider;

    public DependencyProvider() {
        DefaultDependency defaultDependency = new DefaultDependency();
        Provider2<Dependency> wrapped = ParcelUtils.wrapProvider(new DoubleCheckProvider(defaultDependency));
        this.provider = wrapped;
    }

    @Override
    public final Object get() {
        return (Dependency) this.provider.get();
    }
}
