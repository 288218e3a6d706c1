package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Exposes an enabled flag, a size and a MessageLite schema.
 */
public interface ValueSource {
    boolean isEnabled();

    int getSize();

    MessageLite getSchema();
}
