/*
 * Exposes one shared instance of a class that has no state or behaviour.
 */
package unnamed;

public final class DefaultHolder2 {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
