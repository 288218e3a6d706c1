package unnamed

/** Reads the figures the trivia game-end analytics report out of a running trivia game. */
object TriviaGameAnalytics {
    fun infoOf(presenter: TriviaGamePresenter): TriviaAnalyticsInfo {
        val data = presenter.gameData
        return TriviaAnalyticsInfo(data.initiatorId ?: "", data.deck?.id ?: "", data.deck?.questionCount ?: 0,
            HashSet(data.seenQuestions))
    }

    /** Counts the local player's answers per difficulty (0 easy, 1 medium, 2 hard). */
    fun summaryOf(presenter: TriviaGamePresenter): TriviaAnalyticsSummaryInfo {
        val played = IntArray(3)
        val correct = IntArray(3)
        val questions = presenter.gameData.deck?.questionsList ?: emptyList()
        val self = presenter.firstPlayer()
        val answers = if (self == null) null else presenter.gameData.answersByPlayer[self.id]
        answers?.answeredList?.forEach { answer ->
            val question = questions.getOrNull(answer.questionIndex) ?: return@forEach
            val difficulty = question.difficulty
            if (difficulty in 0..2) {
                played[difficulty]++
                if (answer.answerIndex == question.correctAnswerIndex) {
                    correct[difficulty]++
                }
            }
        }
        return TriviaAnalyticsSummaryInfo(played[0], correct[0], played[1], correct[1], played[2], correct[2])
    }

    /** How often the game's questions had been seen before. */
    fun seenContentOf(presenter: TriviaGamePresenter): SeenContentList =
        SeenContentList.Companion().of(presenter.questionKeys.mapNotNull { presenter.seenContentById[it]?.lastSeenAt })

    fun didGameEndNormally(presenter: TriviaGamePresenter): Boolean = presenter.gameEnded
}
