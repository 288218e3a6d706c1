/*
 * Acts as a suspending block that builds the vote promo view and passes it to the scene manager's
 * vote step. The callbacks and message it was created with go along with the view. The view is
 * inflated against the manager's root view without being attached to it.
 */
package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.voting.views.PickMeVoteMessageView
import kotlinx.coroutines.CoroutineScope

// Inflates the vote promo scene (portrait layout when [loud], landscape otherwise) and hands its views to the scene manager.
class VoteLoudSceneContinuation(
    private val sceneManager: PickMeSceneManager,
    private val loud: Boolean,
    private val message: String,
    private val onPromoShown: () -> Unit,
    private val onVoteClicked: () -> Unit,
    private val onComplete: () -> Unit,
    private val onLoud: (Any?, Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val layout = if (this.loud) R.layout.pick_me_game_fragment_scene_vote_promo else R.layout.pick_me_game_fragment_scene_vote_promo_landscape
        // With attachToRoot set to false, the root only supplies layout parameters, and the
        // inflated view comes back detached.
        val view =
            sceneManager.layoutInflater.inflate(layout, sceneManager.rootView, false)
        // Each required child is checked before anything is handed on, and a missing ID throws a
        // NullPointerException that names the resource.
        val mainButton: TextView? = view.findViewById(R.id.scoreboard_main_button)
        if (mainButton == null) throw NullPointerException("Missing required view with ID: " + view.getResources()
            .getResourceName(R.id.scoreboard_main_button))
        val secondaryButton: TextView? = view.findViewById(R.id.scoreboard_secondary_button)
        if (secondaryButton == null) throw NullPointerException("Missing required view with ID: " + view.getResources()
            .getResourceName(R.id.scoreboard_secondary_button))
        val votingMessage: PickMeVoteMessageView? = view.findViewById(R.id.voting_message)
        if (votingMessage == null) throw NullPointerException("Missing required view with ID: " + view.getResources()
            .getResourceName(R.id.voting_message))
        // The cast requires the layout's root to be a ConstraintLayout, and any other root throws
        // a ClassCastException. The callbacks are passed in goToVoteLoudSuspend's parameter order,
        // which differs from the constructor's. This block suspends until that call returns.
        sceneManager.goToVoteLoudSuspend(
            PickMeSceneManager.VoteMessageBinding(
                (view as ConstraintLayout),
                votingMessage,
                mainButton,
                secondaryButton
            ), this.onComplete, this.onLoud, this.message, this.onVoteClicked, this.onPromoShown
        )
    }
}
