/*
 * Static registry with an initialized flag, an ordered list of providers and a set of their names;
 * each ProviderInfo pairs a name with the names it depends on.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ProviderRegistry {
    public static boolean initialized;
    /**
     * The list keeps insertion order and allows repeats, while the set only answers whether a name
     * is present.
     */
    public static final List<ProviderInfo> providers = new ArrayList<>();
    public static final Set<String> names = new HashSet<>();

    public static class ProviderInfo {
        public String name;
        public List<String> dependencies;

        public ProviderInfo(String name, List<String> dependencies) {
            this.name = name;
            this.dependencies = dependencies;
        }
    }
}
