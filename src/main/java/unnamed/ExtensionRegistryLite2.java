/*
 * Holds an extension registry whose extension map is empty; getGeneratedRegistry reflectively
 * calls getEmptyRegistry on the loader's class and falls back to the shared default.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistryLite2 {
    public static final ExtensionRegistryLite2 DEFAULT_INSTANCE;
    public Map<Object, Object> extensions;

    static {
        // The probe's outcome is ignored; a missing protobuf class is swallowed, so class loading
        // never fails here.
        try {
            Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
        }
        DEFAULT_INSTANCE = new ExtensionRegistryLite2(true);
    }

    public ExtensionRegistryLite2() {
        new HashMap<>();
    }

    public ExtensionRegistryLite2(boolean empty) {
        this.extensions = Collections.emptyMap();
    }

    public static ExtensionRegistryLite2 getGeneratedRegistry() {
        Class<?> cls = ExtensionRegistryLoader.EXTENSION_REGISTRY_CLASS;
        if (cls != null) {
            try {
                // Any failure in the lookup or the call is swallowed, and the shared default is
                // returned.
                return (ExtensionRegistryLite2) cls.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception e) {
            }
        }
        return DEFAULT_INSTANCE;
    }
}
