/*
 * Registers open, packet and close listeners on a SocketManager for one SocketClient and records
 * each registration as an EventSubscription element of this list. Each listener forwards its event
 * to the client.
 */
package unnamed;

import java.util.LinkedList;
import java.util.logging.Logger;

public class SocketListenerList extends LinkedList<SubscriptionHandle> {
    public final SocketClient owner;
    public final SocketManager socket;

    public SocketListenerList(SocketClient socket, SocketManager manager) {
        this.owner = socket;
        this.socket = manager;
        EventEmitter.Listener openListener = new EventEmitter.Listener() {
            @Override // unnamed.EventEmitter.Listener
            public void call(Object... args) {
                SocketClient.onOpen(SocketListenerList.this.owner);
            }
        };
        // Each listener is registered with the manager and then recorded with the same event name
        // and listener object, keeping the list in step with the registrations.
        manager.on("open", openListener);
        add(new EventSubscription(manager, "open", openListener));
        EventEmitter.Listener packetListener = new EventEmitter.Listener() {
            @Override // unnamed.EventEmitter.Listener
            public void call(Object... args) {
                // Expects the packet event to carry a TaggedValue as its first argument; a missing
                // or differently typed argument throws.
                SocketClient.onPacket(SocketListenerList.this.owner, (TaggedValue) args[0]);
            }
        };
        manager.on("packet", packetListener);
        add(new EventSubscription(manager, "packet", packetListener));
        EventEmitter.Listener closeListener = new EventEmitter.Listener() {
            @Override // unnamed.EventEmitter.Listener
            public void call(Object... args) {
                SocketClient client = SocketListenerList.this.owner;
                String str = null;
                // The close reason is optional: with no arguments onClose receives null.
                if (args.length > 0) {
                    str = (String) args[0];
                }
                Logger logger = SocketClient.logger;
                client.onClose(str);
            }
        };
        manager.on("close", closeListener);
        add(new EventSubscription(manager, "close", closeListener));
    }
}
