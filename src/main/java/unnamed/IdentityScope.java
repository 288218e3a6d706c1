/*
 * Scope whose instances all compare equal to each other and share one hash code; loading the class
 * first initializes FormatVersion.
 */
package unnamed;

import java.util.IdentityHashMap;

public class IdentityScope implements Scope {
    static {
        // Forces FormatVersion to initialize.
        FormatVersion version = FormatVersion.LATEST;
    }

    public static class IdentityMap<K> {
        private IdentityMap() {
            new IdentityHashMap<K, K>();
        }
    }

    public IdentityScope(boolean z) {
        new ThreadLocal<IdentityMap>() {
            @Override
            public IdentityMap initialValue() {
                return new IdentityMap();
            }
        };
        new ThreadLocal<IdentityMap>() {
            @Override
            public IdentityMap initialValue() {
                return new IdentityMap();
            }
        };
        new ThreadLocal<IdentityMap>() {
            @Override
            public IdentityMap initialValue() {
                return new IdentityMap();
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        // Any IdentityScope, subclasses included, counts as equal, which matches the constant
        // hashCode so hashed collections treat all scopes as one key.
        return obj instanceof IdentityScope;
    }

    @Override
    public int hashCode() {
        return 37;
    }
}
