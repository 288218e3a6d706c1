/*
 * Creates a ScopedTokenHolder from the container's ChangeListener set and a shared static
 * ListenerRegistry that is built on first use.
 */
package unnamed;

import java.util.Set;

public final class SessionComponentFactory implements ComponentFactory3 {
    public static final SessionComponentFactory INSTANCE = new SessionComponentFactory();

    @Override
    public Object create(ComponentLocator container) {
        Set set = container.getSet(ChangeListener.class);
        // Lazily creates the shared registry.
        ListenerRegistry registry = ListenerRegistry.instance;
        if (registry == null) {
            synchronized (ListenerRegistry.class) {
                // The field is read again under the class lock, so two threads that both pass the
                // first check still create only one registry.
                registry = ListenerRegistry.instance;
                if (registry == null) {
                    registry = new ListenerRegistry();
                    ListenerRegistry.instance = registry;
                }
            }
        }
        return new ScopedTokenHolder(set, registry);
    }
}
