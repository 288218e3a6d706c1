/*
 * Builds a ModelDownloadFactory from the ComponentRegistrar2 and ComponentDependency the locator
 * resolves, with null as third argument; INSTANCE is shared.
 */
package unnamed;

public final class ComponentFactory4 implements ComponentFactory3 {
    public static final ComponentFactory3 INSTANCE = new ComponentFactory4();

    @Override
    public final Object create(ComponentLocator locator) {
        ComponentSpec<?> component = ModelDownloadComponents.COMPONENT;
        return new ModelDownloadComponents.ModelDownloadFactory(locator.get2(ComponentRegistrar2.class),
                locator.get2(ComponentDependency.class), null);
    }
}
