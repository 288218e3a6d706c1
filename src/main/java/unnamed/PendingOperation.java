/*
 * Something that reports whether it is ready and exposes a ProtoWriter as its key.
 */
package unnamed;

public interface PendingOperation {

    public boolean isReady();

    public ProtoWriter getKey();
}
