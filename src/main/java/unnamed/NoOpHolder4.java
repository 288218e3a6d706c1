/*
 * Supplies one shared SingletonProvider instance that adds no members of its own.
 */
package unnamed;

public final class NoOpHolder4 implements SingletonProvider {
    public static final SingletonProvider INSTANCE = new NoOpHolder4();
}
