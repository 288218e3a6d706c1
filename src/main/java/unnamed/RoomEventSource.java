/*
 * Marks room event sources as an ExtensionSource type with no members added.
 */
package unnamed;

public interface RoomEventSource extends ExtensionSource {
}
