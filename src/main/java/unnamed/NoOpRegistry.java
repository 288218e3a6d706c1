/*
 * A class filter that supports no class, so getFilter has no valid caller.
 */
package unnamed;

public final class NoOpRegistry implements ClassFilter {

    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }

    @Override
    public final Filter getFilter(Class<?> cls) {
        // Reached only if a caller ignores isSupported, which returns false for every class.
        throw new IllegalStateException("This should never be called.");
    }

}
