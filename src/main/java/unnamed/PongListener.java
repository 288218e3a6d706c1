/*
 * Listener that ignores its arguments and emits pong to all through its SocketManager, carrying
 * TimeUtils.now() minus lastPing's time, or 0 when lastPing is null.
 */
package unnamed;

public class PongListener implements EventEmitter.Listener {
    public final SocketManager socket;

    public PongListener(SocketManager manager) {
        this.socket = manager;
    }

    @Override // unnamed.EventEmitter.Listener
    public void call(Object... args) {
        SocketManager manager = this.socket;
        manager.emitAll("pong", manager.lastPing != null ? TimeUtils.now() - manager.lastPing.getTime() : 0L);
    }
}
