/*
 * Shared provider of a FlagSource2 built by FlagSourceFactory behind a DoubleCheckProvider.
 * isReady asks the FlagSource2 from the shared instance whether it is enabled.
 */
package unnamed;

public final class SingletonHolder implements Provider2 {

    /**
     * Created when the class initializes, so the provider chain exists before the first get.
     */
    public static SingletonHolder INSTANCE = new SingletonHolder();

    public final Provider2<FlagSource2> provider;

    public SingletonHolder(){
        DoubleCheckProvider doubleCheck = new DoubleCheckProvider<>(new FlagSourceFactory());
        this.provider = ParcelUtils.toProvider(doubleCheck);
    }

    public static boolean isReady () {
        return ((FlagSource2) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FlagSource2) provider.get();
    }

}
