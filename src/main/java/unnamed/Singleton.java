/*
 * Holds one shared SingletonProvider object in INSTANCE.
 */
package unnamed;

public final class Singleton implements SingletonProvider {
    public static final SingletonProvider INSTANCE = new Singleton();
}
