/*
 * Describes token scopes as space-separated name/value strings. The constructor fixes the scopes
 * from a given set, and getScopesDescription appends the registry's current entries in the same
 * format when there are any.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ScopedTokenHolder implements TokenSource {
    public final String scopes;
    public final ListenerRegistry registry;

    public ScopedTokenHolder(Set<ScopeEntry> set, ListenerRegistry listenerRegistry) {
        this.scopes = joinScopes(set);
        this.registry = listenerRegistry;
    }

    /**
     * Joins each entry as name/value with one space between entries and none at the end; entries a
     * with x and b with y give "a/x b/y", and an empty set gives "".
     */
    public static String joinScopes(Set<ScopeEntry> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<ScopeEntry> it = set.iterator();
        while (it.hasNext()) {
            ScopeEntry next = it.next();
            sb.append(next.getName());
            sb.append('/');
            sb.append(next.getValue());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getScopesDescription() {
        ListenerRegistry listenerRegistry = this.registry;
        Set set;
        // Copies the entries while holding the registry's entry lock, so iteration below does not
        // run against concurrent changes.
        synchronized (listenerRegistry.entries) {
            set = Collections.unmodifiableSet(new LinkedHashSet<>(listenerRegistry.entries));
        }
        if (set.isEmpty()) {
            // With no registry entries the fixed scopes are returned unchanged, without a trailing
            // space.
            return this.scopes;
        }
        StringBuilder sb = new StringBuilder().append(this.scopes).append(' ');
        ListenerRegistry listenerRegistry2 = this.registry;
        Set set2;
        synchronized (listenerRegistry2.entries) {
            set2 = Collections.unmodifiableSet(new LinkedHashSet<>(listenerRegistry2.entries));
        }
        return sb.append(joinScopes(set2)).toString();
    }
}
