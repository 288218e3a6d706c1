package unnamed

/** How many easy, medium and hard questions the local player answered in a trivia game, and got right. */
data class TriviaAnalyticsSummaryInfo(
    val easyPlayed: Int,
    val easyCorrect: Int,
    val mediumPlayed: Int,
    val mediumCorrect: Int,
    val hardPlayed: Int,
    val hardCorrect: Int
)
