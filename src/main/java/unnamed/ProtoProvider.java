/*
 * Singleton provider whose get delegates to a memoized provider built around one FeatureFlagsImpl,
 * created when the class initializes.
 */
package unnamed;

public final class ProtoProvider implements Provider2 {
    public static ProtoProvider instance = new ProtoProvider();
    public final Provider2<FeatureFlags> provider = ParcelUtils.memoize(new InstanceProvider<>(new FeatureFlagsImpl()));

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
