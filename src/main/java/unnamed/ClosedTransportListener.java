/*
 * Listener that ignores its arguments and forwards the single string "transport closed" to the
 * delegate; the socket is not kept.
 */
package unnamed;

public class ClosedTransportListener implements Emitter.Listener {
    public final Emitter.Listener delegate;

    public ClosedTransportListener(EngineSocket socket, Emitter.Listener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void call(Object... args) {
        this.delegate.call("transport closed");
    }
}
