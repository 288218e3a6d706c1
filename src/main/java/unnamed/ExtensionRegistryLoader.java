/*
 * Looks up protobuf's ExtensionRegistry class once, when this class initializes.
 */
package unnamed;

public final class ExtensionRegistryLoader {
    public static final Class<?> EXTENSION_REGISTRY_CLASS = loadClass();

    private static Class<?> loadClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            // Null marks the class as absent, so readers of the field must check for it.
            return null;
        }
    }
}
