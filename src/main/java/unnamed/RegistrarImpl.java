/*
 * Publishes a component for the registrar interface that depends on FirebaseMlRegistrar and is
 * created by RegistrarFactory; the constructor stores nothing.
 */
package unnamed;

public final class RegistrarImpl implements ComponentRegistrar2.Registrar {
    public static final Component<?> COMPONENT;

    static {
        Component.Builder builder = Component.builder(ComponentRegistrar2.Registrar.class);
        builder.add(new Dependency(FirebaseMlRegistrar.class, 1, 0));
        builder.factory(RegistrarFactory.INSTANCE);
        COMPONENT = builder.build();
    }

    public RegistrarImpl(FirebaseMlRegistrar firebaseMlRegistrar) {
    }
}
