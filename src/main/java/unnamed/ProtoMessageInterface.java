/*
 * A protobuf-style message contract that also exposes its unknown fields as a ProtoWriter.
 */
package unnamed;

public interface ProtoMessageInterface extends PendingOperation, Cloneable {
    ProtoWriter getUnknownFields();
}
