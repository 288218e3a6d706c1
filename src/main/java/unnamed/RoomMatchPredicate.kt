package unnamed

/**
 * Matches by Room equality, as used by indexOfFirstOrNull.
 */
class RoomMatchPredicate(val room: RoomState) : Function1<RoomState, Boolean> {
    override operator fun invoke(candidate: RoomState): Boolean {
       return candidate == room
    }
}

/**
 * Index of the first element the predicate matches, or null when none does.
 */
fun <T> Iterable<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it >= 0 }
