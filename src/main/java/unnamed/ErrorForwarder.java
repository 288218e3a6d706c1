/*
 * Passes the first emitted argument, cast to Exception, to the target's onError, or null when no
 * arguments arrive.
 */
package unnamed;

public class ErrorForwarder implements EventEmitter.Listener {

    public final SocketManager target;

    public ErrorForwarder(SocketManager param, final SocketManager target) {
        this.target = target;
    }

    @Override
    public void call(Object... objects) {
        Exception arg = null;
        if (objects.length > 0) {
            arg = (Exception) objects[0];
        }

        this.target.onError(arg);
    }
}
