/*
 * Component factory, shared as INSTANCE, that builds a RegistrarHolder around the
 * FirebaseMlRegistrar the locator supplies through get2.
 */
package unnamed;

public final class RegistrarHolderFactory implements ComponentFactory3 {
    public static final ComponentFactory3 INSTANCE = new RegistrarHolderFactory();

    @Override // unnamed.ComponentFactory3
    public final Object create(ComponentLocator locator) {
        return new RegistrarHolder(locator.get2(FirebaseMlRegistrar.class));
    }
}
