/*
 * On any event, stamps the socket's lastPingTime with the current time and then sends a ping
 * packet; the event's arguments are ignored.
 */
package unnamed;

import java.util.Date;

public class PingTask implements EventEmitter.Listener {
    public final EngineSocket socket;

    public PingTask(EngineSocket socket) {
        this.socket = socket;
    }

    @Override
    public void call(Object... objArr) {
        EngineSocket socket = this.socket;
        socket.lastPingTime = new Date();
        socket.sendPacket("ping");
    }
}
