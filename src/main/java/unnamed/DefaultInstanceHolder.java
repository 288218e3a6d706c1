/*
 * Provides one shared instance, typed as SingletonProvider.
 */
package unnamed;

public final class DefaultInstanceHolder implements SingletonProvider {
    public static final SingletonProvider INSTANCE = new DefaultInstanceHolder();
}
