/*
 * Moves the scene root to the final-votes layout as a suspend function that finishes only after
 * the fade. It takes the scene manager's transition lock, then builds a scene from the final-votes
 * binding and starts a 150 ms Fade. When the scene is entered, it fills the scoreboard and wires
 * the buttons to the given callbacks. When the fade ends, TransitionEndCallback resumes the
 * coroutine and then releases the lock, so scene changes run one after another. Clicks go through
 * GameSummaryClickListener, which reads the callbacks back from this object.
 */
package unnamed

import android.view.View
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.voting.views.PickMeFinalVotesView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class AsyncGoToGameSummaryCoroutine(
    val sceneManager: PickMeSceneManager,
    val finalVotes: PickMeSceneManager.FinalVotesBinding,
    val votes: List<PickMeVote>,
    val onClose: () -> Unit,
    val onVoteSelected: (PickMeVote) -> Unit,
    val onShowVoterInformation: (() -> Unit)?,
    val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only one scene transition may run at a time
        sceneManager.transitionLock.acquire()
        // Resumed only by TransitionEndCallback, so the caller continues after the scoreboard has
        // fully faded in.
        suspendCoroutine<Unit> { continuation ->
            val scene = Scene(sceneManager.sceneRoot, finalVotes.root)
            PickMeSceneManager.applyScene(sceneManager, scene)
            // The scoreboard is filled with the votes and its callbacks are set here, as part of
            // entering the scene.
            scene.setEnterAction {
                val finalVotesView: PickMeFinalVotesView = finalVotes.scoreboard
                finalVotesView.setData(votes)
                finalVotesView.onClose = onClose
                finalVotesView.onVoteSelected = onVoteSelected
                // Without a voter-information callback, the main button finishes (code 0) and the
                // secondary button is hidden. With one, the main button is relabelled to show
                // voter information (code 1), and the secondary button finishes (code 2).
                if (onShowVoterInformation == null) {
                    finalVotes.scoreboardMainButton.setOnClickListener(GameSummaryClickListener(0, this))
                    finalVotes.scoreboardSecondaryButton.visibility = View.GONE
                } else {
                    finalVotes.scoreboardMainButton.text = finalVotes.scoreboardMainButton.context.getString(R.string.pick_me_view_voter_information)
                    finalVotes.scoreboardMainButton.setOnClickListener(GameSummaryClickListener(1, this))
                    finalVotes.scoreboardSecondaryButton.setOnClickListener(GameSummaryClickListener(2, this))
                }
            }
            val transition = Fade().apply {
                duration = 150L
            }.addListener(TransitionEndAdapter(TransitionEndCallback(continuation, this)))
            TransitionManager.go(
                scene,
                transition
            )
        }
    }
}
