/*
 * Sends an acknowledgement packet through a socket when called with reply arguments. The work is
 * queued on EventQueue, and a shared one-element flag array turns every call after the first into
 * a no-op.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;

public class AckSender implements VarargsAction {
    /**
     * One-element array supplied by the caller; element 0 is the sent flag, so every holder of the
     * same array sees it once set.
     */
    public final boolean[] acked;
    public final int ackId;
    public final SocketConnection socket;

    public AckSender(SocketConnection owner, boolean[] acked, int ackId, SocketConnection socket) {
        this.acked = acked;
        this.ackId = ackId;
        this.socket = socket;
    }

    @Override
    public void call(final Object... args) {
        EventQueue.execute(new Runnable() {
            @Override
            public void run() {
                // The ack is sent at most once.
                AckSender sender = AckSender.this;
                boolean[] ackedFlag = sender.acked;
                if (ackedFlag[0]) {
                    return;
                }
                ackedFlag[0] = true;
                Logger logger = SocketConnection.logger;

                if (logger.isLoggable(Level.FINE)) {
                    Object[] ackArgs = args;
                    // With no arguments the log shows null instead of an empty array.
                    logger.fine(String.format("sending ack %s", ackArgs.length == 0 ? null : ackArgs));
                }
                JSONArray array = new JSONArray();
                for (Object obj : args) {
                    array.put(obj);
                }
                TaggedValue packet = new TaggedValue(3, array);
                // The packet carries all arguments in call order and is tagged with this sender's
                // ackId.
                packet.index = AckSender.this.ackId;
                SocketConnection.sendPacket(AckSender.this.socket, packet);
            }
        });
    }
}
