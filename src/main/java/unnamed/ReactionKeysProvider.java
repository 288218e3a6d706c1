/*
 * Supplies a RoomParticipant on request through its single provide method.
 */
package unnamed;

public interface ReactionKeysProvider {
    RoomParticipant provide();
}
