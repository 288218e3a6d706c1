/*
 * Builds, once at class load, a Firebase component that provides ModelDownloadFactory, declares
 * ComponentRegistrar2 and ModelStore as its dependencies, and uses ModelDownloadFactoryProvider to
 * create it.
 */
package unnamed;

import com.google.firebase.components.Component;

public final class ModelDownloadComponents {
    public static final Component<?> COMPONENT;

    static {
        new PrefixedLogger("ModelDownloadLogger", "");
        Component.Builder builder = Component.builder(ModelDownloadFactory.class);

        builder.add(new Dependency(ComponentRegistrar2.class, 1, 0));
        builder.add(new Dependency(ModelStore.class, 1, 0));

        builder.factory(ModelDownloadFactoryProvider.INSTANCE);
        COMPONENT = builder.build();
    }

    public static class ModelDownloadFactory extends ComponentFactory<Object, ModelDownloadComponents> {
        public ModelDownloadFactory (ComponentRegistrar2 registrar, ModelStore store, ModelDownloadOptions options) {}
    }
}
