/*
 * Holds one shared instance, exposed as a SingletonProvider.
 */
package unnamed;

public final class NoOpCallback2 implements SingletonProvider {
    public static final SingletonProvider INSTANCE = new NoOpCallback2();
}
