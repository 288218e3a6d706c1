/*
 * Runs on the event thread to decode one binary WebSocket frame with Encoder3 and hand the
 * resulting packet to the transport's onPacket.
 */
package unnamed;

public class BinaryMessageTask implements Runnable {

    public final WebSocketEventListener listener;
    public final ByteString data;

    public BinaryMessageTask(WebSocketEventListener listener, ByteString data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        this.listener.transport.onPacket(Encoder3.decodeBinaryPacket(data.toByteArray()));
    }
}
