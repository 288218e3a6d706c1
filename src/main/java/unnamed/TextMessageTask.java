/*
 * Runs on the event thread to decode one text WebSocket frame with Encoder3 and hand the packet to
 * the transport's onPacket.
 */
package unnamed;

public class TextMessageTask implements Runnable {

    public final WebSocketEventListener listener;
    public final String text;

    public TextMessageTask(WebSocketEventListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        this.listener.transport.onPacket(Encoder3.decodePacket(this.text, false));
    }
}
