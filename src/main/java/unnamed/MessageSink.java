package unnamed;

/**
 * Takes one text message at a time.
 */
public interface MessageSink {
    void send(String message);
}
