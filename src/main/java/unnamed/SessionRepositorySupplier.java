/*
 * Holds one shared instance, built when the class loads, whose get() returns whatever its delegate
 * yields; that delegate wraps a single SessionRepositoryImpl created in the constructor.
 */
package unnamed;

public final class SessionRepositorySupplier implements Provider2 {

    public static SessionRepositorySupplier INSTANCE;
    public final Provider2<SessionRepository> delegate;

    public SessionRepositorySupplier() {
        delegate = ParcelUtils.memoize(new DoubleCheckProvider<SessionRepository>(
                new SessionRepositoryImpl()));
    }

    static {
        SessionRepositorySupplier.INSTANCE = new SessionRepositorySupplier();
    }

    @Override
    public final Object get() {
        return delegate.get();
    }

}
