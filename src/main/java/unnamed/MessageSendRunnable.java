/*
 * Sends the stored text to the client under the key message, passing the completion runnable along
 * with it.
 */
package unnamed;

public class MessageSendRunnable implements Runnable {
    public final MessageClient client;
    public final String message;
    public final Runnable onComplete;

    public MessageSendRunnable(MessageClient messageClient, String str, Runnable runnable) {
        this.client = messageClient;
        this.message = str;
        this.onComplete = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.client.send(new KeyValuePair<>("message", this.message), this.onComplete);
    }
}
