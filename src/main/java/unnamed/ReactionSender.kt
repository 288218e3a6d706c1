package unnamed

/**
 * Sends a locally picked reaction to the other participants of the room.
 */
interface ReactionSender {
  suspend fun send(value: ReactionInput)
}
