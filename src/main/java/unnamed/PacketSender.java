/*
 * Callback that emits each packet it receives on the socket manager under the "packet" event name.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public class PacketSender implements PacketCodec.Decoder.Callback {

    public final SocketManager transport;

    public PacketSender(SocketManager transport) {
        this.transport = transport;
    }

    @Override
    public void sendPacket(TaggedValue packet) {
        transport.emit("packet", packet);
    }
}
