/*
 * Reports no class as handled and throws if asked for an MD anyway.
 */
package unnamed;

public final class ED implements PD {
    @Override
    public final MD b(Class<?> protoClass) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean a(Class<?> clazz) {
        return false;
    }
}
