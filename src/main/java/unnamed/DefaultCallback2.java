/*
 * A stateless singleton ComponentFactory2 that adds no members of its own.
 */
package unnamed;

public final class DefaultCallback2 implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE = new DefaultCallback2();
}
