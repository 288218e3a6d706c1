/*
 * Shows each phase of the Pick Me game by swapping whole scenes inside one root view with AndroidX
 * transitions. Each public goTo or show method launches a coroutine on the lifecycle owner's
 * scope. Most of them switch to the main dispatcher and hand off to a helper coroutine. The two
 * suspend methods here first acquire the one-permit semaphore, then build a Scene, record it as
 * the shown scene and fade to it. The fade's end listener both resumes the suspended caller and
 * releases the permit, so the next such transition waits for this one to finish.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.net.Uri
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.voting.views.PickMeFinalVotesView
import com.ralviza.houseparty.ui.games.voting.views.PickMeVoteMessageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PickMeSceneManager(val rootView: ViewGroup, private val lifecycleOwner: LifecycleOwner) {

    val layoutInflater: LayoutInflater = LayoutInflater.from(rootView.context)
    /**
     * One permit only. It is acquired before a fade and released only in that fade's end listener,
     * so a second caller suspends until the running transition completes.
     */
    val rateLimiter = Semaphore(1)

    /** Held while a scene transition runs, so transitions happen one at a time. */
    val transitionLock: Semaphore
        get() = rateLimiter

    /**
     * Alias of rootView; every Scene built here uses it as its scene root.
     */
    val sceneRoot: ViewGroup
        get() = rootView

    /** The scene the last transition went to. */
    private var shownScene: Scene? = null

    /**
     * Records the scene without showing it; showing is left to TransitionManager.go in the
     * callers.
     */
    fun setCurrentScene(scene: Scene) {
        shownScene = scene
    }

    /**
     * Holds the views of the vote message layout that goToVoteLoudSuspend wires up when its scene
     * is entered.
     */
    class VoteMessageBinding(
        val root: ViewGroup,
        val votingMessage: PickMeVoteMessageView,
        val scoreboardMainButton: TextView,
        val scoreboardSecondaryButton: TextView,
    ) {
        companion object
    }

    /**
     * Holds the scoreboard views found in the inflated layout in goToGameSummary.
     */
    class FinalVotesBinding(
        val root: ViewGroup,
        val scoreboard: PickMeFinalVotesView,
        val scoreboardMainButton: TextView,
        val scoreboardSecondaryButton: TextView) {

        companion object
    }

    /**
     * Picks the portrait or landscape scoreboard layout, inflates it and collects its required
     * views into a binding. It then lets AsyncGoToGameSummaryCoroutine drive the scene with the
     * callbacks.
     */
    fun goToGameSummary(
        isPortrait: Boolean,
        results: List<PickMeVote>,
        onNext: () -> Unit,
        onMoreInfo: (() -> Unit)?,
        onDismiss: () -> Unit,
        onShare: (PickMeVote) -> Unit,
    ) {
        val layoutId = if (isPortrait) {
            R.layout.pick_me_game_fragment_scene_scoreboard
        } else {
            R.layout.pick_me_game_fragment_scene_scoreboard_landscape
        }

        lifecycleOwner.lifecycleScope.launch {
            // Passing rootView with attachToRoot false gives the layout its parent's layout params
            // without adding it to the hierarchy yet.
            val finalVotesView = layoutInflater.inflate(layoutId, rootView, false)
            // Each required view must be present in the inflated layout
            val scoreCard = finalVotesView.findViewById<PickMeFinalVotesView>(R.id.scoreboard)
                ?: throw NullPointerException("Missing required view with ID: " + finalVotesView.resources.getResourceName(R.id.scoreboard))
            val scoreboardMainButton = finalVotesView.findViewById<TextView>(R.id.scoreboard_main_button)
                ?: throw NullPointerException("Missing required view with ID: " + finalVotesView.resources.getResourceName(R.id.scoreboard_main_button))
            val scoreboardSecondaryButton = finalVotesView.findViewById<TextView>(R.id.scoreboard_secondary_button)
                ?: throw NullPointerException("Missing required view with ID: " + finalVotesView.resources.getResourceName(R.id.scoreboard_secondary_button))

            // The layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException inside the coroutine.
            val binding = FinalVotesBinding(
                root = finalVotesView as ConstraintLayout,
                scoreboard = scoreCard,
                scoreboardMainButton = scoreboardMainButton,
                scoreboardSecondaryButton = scoreboardSecondaryButton,
            )

            // Keeps view work on the main thread whatever dispatcher the launch used.
            withContext(Dispatchers.Main) {
                AsyncGoToGameSummaryCoroutine(this@PickMeSceneManager, binding, results, onDismiss, onShare, onMoreInfo, onNext).invoke(this)
            }
        }
    }

    fun goToQuestionPrompt(
        question: String,
        currentRound: Int,
        totalRounds: Int,
        dateStart: Date,
        dateEnd: Date,
        dismissAction: () -> Unit,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                PickMePromptSceneCoroutine(this@PickMeSceneManager, question, currentRound, totalRounds, dismissAction, dateStart, dateEnd).run()
            }
        }
    }

    /**
     * Runs EmptyScreenAction on the main thread to clear the game area.
     */
    fun goToEmptyScreen() {
        lifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                EmptyScreenAction(this@PickMeSceneManager).invoke()
            }
        }
    }

    fun goToVoteScreen(dateStart: Date, dateEnd: Date, viewCardAction: () -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                this@PickMeSceneManager.asyncGoToVoteScreen(viewCardAction, dateStart, dateEnd)
            }
        }
    }

    /** A round nobody voted in: a short note instead of a winner. */
    fun showSummary() {
        // Relies on lifecycleScope's default main dispatcher, since it does not switch context
        // itself.
        lifecycleOwner.lifecycleScope.launch {
            TurnSkippedCoroutine(this@PickMeSceneManager).run()
        }
    }

    /**
     * Suspends first for the transition permit and then until the 150 ms fade to the inflated
     * turn-skipped layout ends. The caller therefore resumes only after the scene is fully shown.
     */
    suspend fun showTurnSkippedScreen() {
        rateLimiter.acquire()
        suspendCoroutine<Unit> { continuation ->
            val view = layoutInflater.inflate(R.layout.pick_me_game_fragment_scene_turn_skipped, rootView, false)
            val scene = Scene(rootView, view as ViewGroup)
            setCurrentScene(scene)
            // The listener resumes the continuation before releasing the permit, so the caller's
            // continuation is dispatched before any waiting transition may start.
            TransitionManager.go(scene, Fade().setDuration(150L).addListener(TransitionEndAdapter {
                continuation.resume(Unit)
                rateLimiter.release()
            }))
        }
    }

    /**
     * The voter information card shown before the final votes: its main button plays again, the
     * secondary one switches to the final votes, its dismiss icon leaves the game and its link
     * reports (id, url) to onClickedAction.
     */
    fun goToVoterInfo(
        isPortrait: Boolean,
        url: String,
        playAgainAction: () -> Unit,
        switchScreenAction: () -> Unit,
        dismissAction: () -> Unit,
        onClickedAction: (String, String) -> Unit,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Both values are cast to String before onClickedAction is called. A non-String
                // value throws ClassCastException.
                VoteLoudSceneContinuation(this@PickMeSceneManager, isPortrait, url, switchScreenAction, playAgainAction, dismissAction,
                        { id, link -> onClickedAction(id as String, link as String) }).invoke(this)
            }
        }
    }

    /**
     * Fades to binding.root as a new scene, holding the permit until the fade ends, as in
     * showTurnSkippedScreen. The message string is parsed as a Uri and used as the banner.
     */
    suspend fun goToVoteLoudSuspend(
        binding: VoteMessageBinding,
        onComplete: () -> Unit,
        onLoud: (Any?, Any?) -> Any?,
        message: String,
        onVoteClicked: () -> Unit,
        onPromoShown: () -> Unit,
    ) {
        rateLimiter.acquire()
        suspendCoroutine<Unit> { continuation ->
            val scene = Scene(rootView, binding.root)
            setCurrentScene(scene)
            // The enter action runs when the scene is entered, so the banner and click listeners
            // are set on views that are then part of the shown hierarchy.
            scene.setEnterAction {
                binding.votingMessage.bannerUri = Uri.parse(message)
                binding.votingMessage.onDismiss = { onComplete() }
                binding.votingMessage.onLearnMore = { id, link -> onLoud(id, link); Unit }
                binding.scoreboardMainButton.setOnClickListener { onVoteClicked() }
                binding.scoreboardSecondaryButton.setOnClickListener { onPromoShown() }
            }
            TransitionManager.go(scene, Fade().setDuration(150L).addListener(TransitionEndAdapter {
                continuation.resume(Unit)
                rateLimiter.release()
            }))
        }
    }

    /**
     * Appends an empty View to the scene's root and returns that same scene.
     */
    fun addBlankView(scene: Scene): Scene {
        scene.sceneRoot.addView(View(rootView.context))
        return scene
    }

    data class ProgressBarStatus(val percent: Int, val duration: Long)
    /**
     * Gives the share of the window still remaining, as a percentage, along with the remaining
     * milliseconds. For example, with start 0, end 10000 and now 2500, current is 7500, so the
     * result is percent 75 and duration 7500. Once now passes end, both are negative. Equal start
     * and end make totalTime 0, and the Long division throws ArithmeticException.
     */
    fun computeProgress(start: Date, end: Date): ProgressBarStatus {
        val now = Date()
        val totalTime = end.time - start.time
        val current = end.time - now.time

        /**
         * Multiplying by 100 before dividing keeps integer precision, for example 7500*100/10000
         * gives 75 rather than 0.
         */
        return ProgressBarStatus((current * 100/totalTime).toInt(), current)
    }

    companion object {
        /**
         * Only records the scene on the manager; it does not transition to it.
         */
        fun applyScene(manager: PickMeSceneManager, scene: Scene) {
            manager.setCurrentScene(scene)
        }
    }
}
