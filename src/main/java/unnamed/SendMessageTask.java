/*
 * A Runnable that, when run, passes the stored bytes to the MessageSender under the key "message"
 * together with the completion callback.
 */
package unnamed;

public class SendMessageTask implements Runnable {
    public final MessageSender sender;
    public final byte[] bytes;
    public final Runnable callback;

    public SendMessageTask(final MessageSender sender, final byte[] bytes, final Runnable callback) {
        this.sender = sender;
        this.bytes = bytes;
        this.callback = callback;
    }

    @Override
    public void run() {
        sender.send(new KeyValuePair<>("message", bytes), this.callback);
    }
}
