/*
 * Another stateless SingletonProvider with one shared instance in INSTANCE.
 */
package unnamed;

public final class NoopProvider implements SingletonProvider {
    public static final SingletonProvider INSTANCE = new NoopProvider();
}
