/*
 * Wraps a protobuf MessageLite handle and reports whether it is initialized.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface Message2 {

    public MessageLite getHandle();

    public boolean isInitialized();
}
