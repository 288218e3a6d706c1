/*
 * Holds one shared SingletonProvider instance with no state of its own.
 */
package unnamed;

public final class NoOpHandler2 implements SingletonProvider {

    public static final SingletonProvider INSTANCE = new NoOpHandler2();
}
