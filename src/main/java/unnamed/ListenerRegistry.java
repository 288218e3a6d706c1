/*
 * Holds a volatile shared instance slot and a HashSet of ChangeListeners.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {

    public static volatile ListenerRegistry instance;
    public final Set<ChangeListener> listeners = new HashSet<>();

}
