package unnamed

/**
 * Matches by Room equality, as used by indexOfFirstOrNull.
 */
class RoomMatchPredicate(val room: Room) : Function1<Room, Boolean> {
    override operator fun invoke(candidate: Room): Boolean {
       return candidate == room
    }
}
