/*
 * Holds a single shared Creator instance in a static field.
 */
package unnamed;

public final class StaticNoArgProvider implements Creator {
    public static final Creator instance = new StaticNoArgProvider();
}
