/*
 * Marker interface with no members, typed by its MessageType parameter.
 */
package unnamed;

public interface MessageMarker2<MessageType> {
}
