/*
 * Runnable that, while holding the registry's lock, calls onStop on every listener stored under
 * one key. It then removes that key's list when the registry has no result or its result is fully
 * resolved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackCleanupTask implements Runnable {

    public final ListenerRegistry2 registry;

    public final String key;

    public CallbackCleanupTask(ListenerRegistry2 registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void run() {
        ListenerRegistry2 registry = this.registry;
        String key = this.key;
        synchronized (registry) {
            List list = registry.listeners.get(key);
            if (list != null) {
                // Iterating a copy lets onStop add or remove listeners in the stored list without
                // a ConcurrentModificationException.
                for (Object listener : new ArrayList<>(list)) {
                    ((ListenerRegistry2.Listener) listener).onStop();
                }
                InvocationResult result = registry.result;
                if (result == null || result.isFullyResolved()) {
                    registry.listeners.remove(key);
                }
            }
        }
    }
}
