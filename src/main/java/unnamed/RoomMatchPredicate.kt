package unnamed

/**
 * Matches by Room equality, as used by indexOfFirstOrNull.
 */
class RoomMatchPredicate(val room: RoomState) : Function1<RoomState, Boolean> {
    override operator fun invoke(candidate: RoomState): Boolean {
       return candidate == room
    }
}
