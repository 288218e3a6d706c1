/*
 * Exposes one shared instance of this ComponentFactory2 implementation through INSTANCE and adds
 * no other members.
 */
package unnamed;

public final class ComponentFactoryHolder implements ComponentFactory2 {

    public static final ComponentFactory2 INSTANCE = new ComponentFactoryHolder();
}
