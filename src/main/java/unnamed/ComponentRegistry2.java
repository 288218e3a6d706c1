/*
 * Builds a class-to-supplier map from a set of dependency registrations in the constructor,
 * null-checking each registration and tracking a per-type count in a map that exists only during
 * construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ComponentRegistry2 {
    public final Map<Class<?>, Supplier<?>> providers;

    public ComponentRegistry2(Set<Dependency> providerRegistrations) {
        this.providers = new HashMap<>();
        final Map<Class<?>, Integer> targetCounts = new HashMap<>();
        for (Dependency registration : providerRegistrations) {
            // A null element in the set makes this throw NullPointerException, so construction
            // fails.
            Objects.requireNonNull(registration);
            final Class<?> targetType = null;
            if (!this.providers.containsKey(targetType) ||
                    targetCounts.get(targetType) <= 0) {
                this.providers.put(targetType, null);
                targetCounts.put(targetType, 0);
            }
        }
    }

    public static class Dependency {
    }

}
