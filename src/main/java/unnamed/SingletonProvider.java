/*
 * zza delegates to a provider built once per instance: SamplingFlags wrapped in a
 * DoubleCheckProvider and passed through ParcelUtils.memoize. INSTANCE holds one shared instance.
 */
package unnamed;

public final class SingletonProvider implements  Provider2 {

    public final Provider2<SamplingFlagValues> provider;

    public static SingletonProvider INSTANCE = new SingletonProvider();

   public SingletonProvider() {
        SamplingFlags flags = new SamplingFlags();
        DoubleCheckProvider instanceProvider = new DoubleCheckProvider(flags);
        this.provider = ParcelUtils.memoize(instanceProvider);

   }



    @Override
    public final Object zza() {
        return this.provider.zza();
    }
}
