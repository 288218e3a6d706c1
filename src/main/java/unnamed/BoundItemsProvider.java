package unnamed;

import java.util.Set;

/**
 * An owner of subscriptions: observables that it subscribes to keep their subscription in its bound items,
 * and it drops them by clearing the set.
 */
public interface BoundItemsProvider {
    Set<Object> getBoundItems();
}
