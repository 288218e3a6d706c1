/*
 * Stateless SingletonProvider with one shared instance exposed as INSTANCE.
 */
package unnamed;

public final class EmptyProvider implements SingletonProvider {
    public static final SingletonProvider INSTANCE = new EmptyProvider();
}
