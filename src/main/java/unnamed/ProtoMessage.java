/*
 * Marker interface parameterized by a message type, with no members of its own.
 */
package unnamed;

public interface ProtoMessage<MessageType> {
}
