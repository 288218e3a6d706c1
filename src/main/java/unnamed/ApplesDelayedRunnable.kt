/*
 * Runnable that resets the judge avatar to idle, then shows the summary held in the fragment's
 * current state.
 */
package unnamed

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel

class ApplesDelayedRunnable(
    private val hostFragment: ApplesPlayFragment,
    private val judgeInfo: PublicUserModel
) : Runnable {

    override fun run() {
        hostFragment.setJudgeAvatar(judgeInfo, CardOutcome.Idle.INSTANCE)
        // Requires currentState to be GameSummary.
        hostFragment.showGameSummary((hostFragment.currentState as GameUiState.GameSummary).gameSummaryInfo)
    }
}
