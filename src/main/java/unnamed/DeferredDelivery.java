/*
 * Runnable that hands the stored lock to the route entry's listener when run, so the delivery can
 * be posted for later.
 */
package unnamed;

public final class DeferredDelivery implements Runnable {
    public final EventListener2.RouteEntry entry;
    public final ConnectionLock lock;

    public DeferredDelivery(EventListener2.RouteEntry routeEntry, ConnectionLock lock) {
        this.entry = routeEntry;
        this.lock = lock;
    }

    @Override
    public final void run() {
        this.entry.listener.deliver(this.lock);
    }
}
