package unnamed

/**
 * How a Word Race word and its points are shown: still being formed, a found word (with its points
 * and whether it was found first), a word that is not valid, or a word already found (try again).
 */
sealed class TitleState {
    object Neutral : TitleState()

    data class Correct(val pointsAwarded: Int, val wasFirst: Boolean) : TitleState()

    object Incorrect : TitleState()

    object Redo : TitleState()
}
