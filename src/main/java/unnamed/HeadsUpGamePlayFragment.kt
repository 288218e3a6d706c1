/*
 * Shows the play screen for one round of the guessing game and keeps it in step with the game's
 * state holder. Each state change picks whose video tile carries the decoration view, shows or
 * hides the shared status view, the pass/correct buttons and two show-once tutorials, and may run
 * a colour flash after an answer. A one-second tick re-reads the stored state to redraw the
 * countdown and vibrate near the end. onCreate resolves the controller from the id argument,
 * onViewCreated binds views, and onStart registers the observer and tick, which onStop removes
 * again.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.games.headsup.HeadsUpGamePlayTutorialView
import com.ralviza.houseparty.ui.games.headsup.HeadsUpStatusView
import com.ralviza.houseparty.ui.house.HouseActivity
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.max

class HeadsUpGamePlayFragment : BaseFragment() {

    companion object {
        /**
         * The play tutorial hides itself this many milliseconds after it is shown unless it was
         * dismissed first.
         */
        private val TUTORIAL_TIMEOUT_MS = 30_000L
        private val STATUS_TIMEOUT_MS = 30_000L

        /**
         * Adds the fragment at most once per fragment manager, and does nothing when the activity
         * is not active.
         */
        fun show(activity: BaseUtilsActivity, fragmentManager: FragmentManager, gameId: String,
                 decorationHost: GamesUiController.DecorationHost?) {
            if (!activity.isActive) {
                return
            }
            val tag = HeadsUpGamePlayFragment::class.java.name
            // The play screen follows the game's states itself, so a later state of the same round
            // keeps the screen that is already there.
            if (fragmentManager.findFragmentByTag(tag) != null) {
                return
            }
            val fragment = HeadsUpGamePlayFragment()
            // The id goes into the argument bundle and is read back under the same key in
            // onCreate.
            fragment.arguments = Bundle().apply { putString("GAME_ID_KEY", gameId) }
            // The host is kept only in a field on this instance, not in the argument bundle.
            fragment.decorationCallback = decorationHost
            fragmentManager.beginTransaction()
                    .replace(R.id.heads_up_game_container, fragment, tag)
                    .commit()
        }
    }

    /** Asks before the guesser ends the round for everyone; onEnd runs only on confirmation. */
    private fun showAbandonDialog(context: Context?, onEnd: Runnable): AlertDialog {
        // With a null context this falls back to requireContext(), which throws if the fragment is
        // not attached.
        return AlertDialog.Builder(context ?: requireContext())
                .setTitle(R.string.heads_up_abandon_game_title)
                .setPositiveButton(R.string.heads_up_abandon_game_end) { _, _ -> onEnd.run() }
                .setNegativeButton(R.string.heads_up_abandon_game_keep_playing, null)
                .create()
    }

    /** A short buzz, the cue for the last seconds of a countdown. */
    private fun runWithDelay(context: Context) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(50L)
    }

    /**
     * Set in onCreate by casting the activity; it supplies the status view in onViewCreated.
     */
    private lateinit var gameUIControllerDelegate: HouseActivityHost

    private var inActiveRound = false
    private var gameState: GameState = GameState.Idle.instance
    /**
     * The previous guesser flag, compared in the observer so the buttons and play tutorial change
     * only when the role changes.
     */
    private var guesserActive = false
    private var localUser: PublicUserModel? = null
    /**
     * The user whose tile currently hosts decorationView; null when the decoration is attached to
     * no tile.
     */
    private var displayedUser: PublicUserModel? = null
    var decorationCallback: GamesUiController.DecorationHost? = null
    private lateinit var decorationView: GameUserVideoDecorationView

    private var colorAnimator: ValueAnimator? = null
    /**
     * Handler() binds to the looper of the thread that builds the fragment, so ticks run on that
     * thread.
     */
    private val tickHandler = Handler()
    /**
     * Reposts itself every 1000 ms until onStop clears tickHandler.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            updateTimer()

            tickHandler.postDelayed(this, 1000)
        }
    }
    /**
     * Separate handlers let each timeout be cleared without cancelling the tick or the other
     * timeout.
     */
    private val tutorialHandler = Handler()
    private val statusHandler = Handler()

    lateinit var correctButton: View
    private lateinit var correctTutorialView: HeadsUpGamePlayTutorialView
    lateinit var passButton: View
    private lateinit var passTutorialView: HeadsUpGamePlayTutorialView
    private lateinit var statusView: HeadsUpStatusView

    private var gameListener: HeadsUpViewModel? = null
    /**
     * While true, updateTimer returns at once; the observer sets it just before the guesser's
     * answer flash.
     */
    @JvmField var answerLocked: Boolean = false

    /**
     * One debounced listener serves both tutorial views, so any tap on either hides both.
     */
    private val tutorialClickListener = object : DebouncedClickListener(1500) {
        override fun onDebouncedClick(v: View?) {
            setTutorialVisible(false)
        }
    }

    private val statusViewListener = object : HeadsUpStatusView.HeadsUpStatusListener {
        // Only cancels the pending auto-hide of the status tutorial.
        override fun onCloseClick() {
            statusHandler.removeCallbacksAndMessages(null)
        }

        // Offers to end the round; when isAddedAndReady() is false the game is abandoned without
        // asking.
        override fun onTutorialClick() {
            if (!isAddedAndReady()) {
                gameListener?.abandonGame()
                return
            }

            showAbandonDialog(activity, Runnable {
                // The fragment removes itself before abandoning, so the play screen is gone
                // whatever states follow.
                fragmentManager?.beginTransaction()?.remove(this@HeadsUpGamePlayFragment)?.commit()
                gameListener?.abandonGame()
            }).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id argument becomes the empty string.
        val gameId = requireArguments().getString("GAME_ID_KEY", "")
        // Any handle that is not a HeadsUp one leaves gameListener null, so input and state
        // observation become no-ops.
        val gameHandle = session.getGamesController().getGame(gameId) as? GameHandle.HeadsUp
        gameListener = gameHandle?.headsUpController

        localUser = session.getUserAccount()?.publicUser

        // The host must be a HouseActivity; any other activity throws a ClassCastException here.
        gameUIControllerDelegate = activity as HouseActivity

        // With no matching game the fragment asks the host to remove it by its tag.
        if (gameHandle == null) {
            hostActivity.removeFragments(HeadsUpGamePlayFragment::class.java.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // the container.
        return inflater.inflate(R.layout.heads_up_game_play_fragment, null, false)
    }

    override fun onDestroy() {
        // The status view belongs to the activity, so it is hidden here or it would stay on screen
        // after the fragment goes.
        statusView.setStatusVisible(false)

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // The first tick runs one second after start; the observer below draws the first state.
        tickHandler.postDelayed(tickRunnable, 1000)

        gameListener?.stateHolder?.addObserver(stateObserver, true)

        statusView.listener = statusViewListener
    }

    override fun onStop() {
        // Hands the tile back and clears displayedUser, so the first state after the next start
        // attaches the decoration again.
        removeDecoration()
        displayedUser = null

        tickHandler.removeCallbacksAndMessages(null)

        // Detaching the listeners stops a running flash from posting its reverse half or calling
        // onEnd after stop.
        colorAnimator?.removeAllListeners()

        gameListener?.stateHolder?.removeObserver(stateObserver)

        tutorialHandler.removeCallbacksAndMessages(null)
        statusHandler.removeCallbacksAndMessages(null)

        statusView.listener = null

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        passButton = view.findViewById(R.id.headsup_game_play_pass_view)!!;
        correctButton = view.findViewById(R.id.headsup_game_play_correct_view)!!;
        passTutorialView = view.findViewById(R.id.headsup_game_play_pass_tutorial_view)!!;
        correctTutorialView = view.findViewById(R.id.headsup_game_play_correct_tutorial_view)!!;

        decorationView = GameUserVideoDecorationView(requireContext(), null, 0, 6)

        // The status view is shared with the host activity, not part of this fragment's layout.
        statusView = gameUIControllerDelegate.getHeadsUpStatusView();

        // Both answer buttons debounce taps 1500 ms apart, send their choice to the controller and
        // dismiss the tutorial.
        passButton.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View?) {
                gameListener?.onInput(CorrectionChoice.SKIP)
                setTutorialVisible(false)
            }
        });
        correctButton.setOnClickListener(object:
            DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View?) {
                gameListener?.onInput(CorrectionChoice.CORRECT)
                setTutorialVisible(false)
            }
        });
        passTutorialView.setOnClickListener(tutorialClickListener);
        correctTutorialView.setOnClickListener(tutorialClickListener);
    }

    /**
     * Tints the status content and the decoration's first child from blue to colorRes over 300 ms
     * when fromBlue is true; its listener waits 1 s and runs the reverse, whose end calls onEnd,
     * so a full flash takes about 1.6 s.
     */
    private fun animateBackground(colorRes: Int, fromBlue: Boolean, onEnd: () -> Unit) {
        if (!isAdded) {
            return
        }

        val fromColor = resources.getColor(if (fromBlue) R.color.notes_blue else colorRes)
        val toColor = resources.getColor(if (fromBlue) colorRes else R.color.notes_blue)

        // Each call replaces colorAnimator, so onStop reaches only the latest animator.
        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
            duration = 300
            addUpdateListener {
                val color = it.animatedValue as Int
                statusView.contentLayout.background = DrawableUtils.tint(statusView.contentLayout.background, color)
                // decorationView must have at least one child here.
                decorationView.getChildAt(0).background = DrawableUtils.tint(decorationView.getChildAt(0).background, color)
            }
            addListener(ColorAnimationListener(fromBlue, colorRes, onEnd))
        }

        colorAnimator!!.start()
    }

    private fun formatTime(time: Long): String {
        // Minutes and zero-padded seconds, e.g. 125 becomes "2:05".
        return java.lang.String.format("%d:%02d", time / 60, time % 60)
    }

    private fun isPlayingAsGuesser(state: GameState): Boolean {
        // Returns true exactly when state is GameState.PlayingAsGuesser.
        return state !is GameState.Idle && state !is GameState.GameOver && state !is GameState.Abandoned && state !is GameState.Waiting && state !is GameState.PlayingAsActor && state is GameState.PlayingAsGuesser
    }

    /**
     * Showing marks the tutorial seen both in memory and in preferences, so it appears once, and
     * schedules the auto-hide; hiding cancels that pending hide.
     */
    private fun setTutorialVisible(visible: Boolean) {
        if (visible) {
            passTutorialView.setVisibility(View.VISIBLE)
            correctTutorialView.setVisibility(View.VISIBLE)

            (session.getTutorialData() as PermissionType2).apply {
                shouldShowHeadsUpPlayTutorial = false

                preferences.edit().putBoolean("SHOULD_SHOW_HEADS_UP_PLAY_TUTORIAL", false).apply()
            }

            tutorialHandler.postDelayed({ setTutorialVisible(false) }, TUTORIAL_TIMEOUT_MS)
        } else {
            passTutorialView.visibility = View.GONE
            correctTutorialView.visibility = View.GONE
            tutorialHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Passes the current user back to showUserProfile, then detaches decorationView from whatever
     * parent holds it; displayedUser is left to the caller.
     */
    fun removeDecoration() {
        displayedUser?.also {
            decorationCallback?.showUserProfile(it)
        }

        (decorationView.parent as? ViewGroup?)?.removeView(decorationView)
    }

    /**
     * Recomputes the remaining time from the wall clock on every call, so a late tick still shows
     * the right value.
     */
    fun updateTimer() {
        if (answerLocked) {
            return
        }

        val context = requireContext()
        val state = gameState

        if (state is GameState.Idle || state is GameState.GameOver) {
            return
        }

        if (state is GameState.Waiting) {
            val timeLeftSec = TimeInterval(state.startTime.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS).convertTo(TimeUnit.SECONDS)
            // The countdown is clamped at zero and the title shows one more than it, so at zero it
            // reads 1; the device vibrates while the countdown is 0, 1 or 2.
            val countdown = max(0L, ceil(timeLeftSec.toDouble()).toLong())
            statusView.titleTextView.text = String.format(getString(R.string.heads_up_get_ready_formatted),1 + countdown)
            if (0L <= countdown && 2L >= countdown) {
                runWithDelay(context)
            }
        } else if (state is GameState.PlayingAsActor) {
            // The actor's title holds the phrase, so the actor's time goes into the subtitle; the
            // guesser's goes into the title.
            val timeRemaining = TimeInterval(state.endTime.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            val seconds = timeRemaining.convertTo(TimeUnit.SECONDS)
            statusView.subtitleTextView.text = formatTime(seconds)
            // Cue during the last five seconds and when the final minute begins
            if (0L <= seconds && 5L >= seconds || timeRemaining.millis > 59500 && timeRemaining.millis <= 60000L) {
                runWithDelay(context)
            }
        } else if (state is GameState.PlayingAsGuesser) {
            val timeRemaining = TimeInterval(state.endTime.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            val seconds = timeRemaining.convertTo(TimeUnit.SECONDS)
            statusView.titleTextView.text = formatTime(seconds)
            if (0L <= seconds && 5L >= seconds || timeRemaining.millis > 59500 && timeRemaining.millis <= 60000L) {
                runWithDelay(context)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores each state for the tick, then updates decoration, status view, buttons, tutorials and
     * texts in that order.
     */
    private val stateObserver = object : Observable.Observer2<GameState> {
        override fun onChanged(gameState: GameState) {
            this@HeadsUpGamePlayFragment.gameState = gameState

            val isIdle = gameState is GameState.Idle

            var newDisplayedUser = localUser
            // The actor sees the guesser's tile decorated and the guesser sees their own; every
            // other state decorates none.
            when (val state: GameState = gameState) {
                is GameState.Idle -> {
                    newDisplayedUser = null
                }
                is GameState.GameOver -> {
                    newDisplayedUser = null
                }
                is GameState.Abandoned -> {
                    newDisplayedUser = null
                }
                is GameState.Waiting -> {
                    newDisplayedUser = null
                }
                is GameState.PlayingAsActor -> {
                    newDisplayedUser = state.guesser
                }
                is GameState.PlayingAsGuesser -> {
                    newDisplayedUser = localUser
                }
            }

            // The decoration moves only when the user id changes or either side is null; two actor
            // states with the same guesser leave it in place.
            if (displayedUser == null
                || newDisplayedUser == null
                || displayedUser!!.id != newDisplayedUser.id
            ) {
                removeDecoration()

                if (newDisplayedUser != null) {
                    decorationCallback?.onUserTileLongPress(newDisplayedUser, decorationView)
                }

                displayedUser = newDisplayedUser
            }

            // Waiting and both playing states count as an active round and keep the status view
            // visible.
            inActiveRound = when (gameState) {
                is GameState.Waiting -> true
                is GameState.PlayingAsGuesser -> true
                is GameState.PlayingAsActor -> true
                else -> false
            }

            statusView.setStatusVisible(inActiveRound)

            val newGuesserActive = isPlayingAsGuesser(gameState)
            if (guesserActive != newGuesserActive) {
                guesserActive = newGuesserActive

                if (guesserActive) {
                    passButton.visibility = View.VISIBLE
                    correctButton.visibility = View.VISIBLE

                    val tutorialData = session.getTutorialData() as PermissionType2

                    // The preference is loaded lazily on first use and defaults to true, so a new
                    // user sees the tutorial.
                    if (tutorialData.shouldShowHeadsUpPlayTutorial == null) {
                        tutorialData.shouldShowHeadsUpPlayTutorial = tutorialData.preferences.getBoolean("SHOULD_SHOW_HEADS_UP_PLAY_TUTORIAL", true)
                    }

                    setTutorialVisible(tutorialData.shouldShowHeadsUpPlayTutorial!!)
                } else {
                    passButton.visibility = View.GONE
                    correctButton.visibility = View.GONE
                }
            }

            statusView.closeButton.visibility =
                if (isPlayingAsGuesser(gameState)) View.VISIBLE else View.GONE

            if (!isIdle && gameState !is GameState.GameOver) {
                if (gameState is GameState.Waiting) {
                    updateTimer()
                    // The timer fills the title with the get-ready count while the subtitle shows
                    // the deck name.
                    statusView.subtitleTextView.text = gameState.deckName
                } else {
                    val correctColorRes = R.color.heads_up_correct_color

                    if (gameState is GameState.PlayingAsActor) {
                        displayedUser = gameState.guesser
                        updateTimer()

                        val tutorialData = session.getTutorialData() as PermissionType2

                        if (tutorialData.shouldShowHeadsUpStatusViewTutorial == null) {
                            tutorialData.shouldShowHeadsUpStatusViewTutorial = tutorialData.preferences.getBoolean("SHOULD_SHOW_HEADS_UP_STATUS_VIEW_TUTORIAL", true)
                        }

                        // Shown until a tap or STATUS_TIMEOUT_MS, with the guesser's full name put
                        // into the tutorial text.
                        if (tutorialData.shouldShowHeadsUpStatusViewTutorial!!) {
                            statusView.tutorialTextView.text = String.format(getString(R.string.heads_up_status_view_tutorial), displayedUser?.fullName)
                            statusView.setTutorialVisible(true)
                            // The status tutorial hides on its own after STATUS_TIMEOUT_MS;
                            // a tap on the tutorial hides it and cancels this by clearing statusHandler.
                            statusHandler.postDelayed({ statusView.setTutorialVisible(false) }, STATUS_TIMEOUT_MS)
                        } else {
                            statusView.setTutorialVisible(false)
                        }

                        val previousAnswer = gameState.previousAnswer
                        // With no earlier answer the phrase shows at once; otherwise the flash is
                        // red for false and the correct colour for true, and the new phrase is set
                        // only when the flash ends.
                        if (previousAnswer == null) {
                            statusView.titleTextView.text = gameState.phrase
                        } else {
                            animateBackground(if (previousAnswer != null && !previousAnswer) R.color.heads_up_incorrect_color else correctColorRes, true, { statusView.titleTextView.text = (gameState as? GameState.PlayingAsActor)?.phrase })
                        }
                    } else if (gameState is GameState.PlayingAsGuesser) {
                        statusView.subtitleTextView.text = getString(R.string.heads_up_your_turn)

                        val phrase = gameState.previousPhrase
                        val answer = gameState.previousAnswer
                        // With no earlier result the timer draws the title now; otherwise the
                        // previous phrase stays up while both buttons are disabled and the timer
                        // is locked, and the action run at the end of the flash takes over.
                        if (phrase == null || answer == null) {
                            updateTimer()
                        } else {
                            statusView.titleTextView.text = phrase

                            correctButton.isEnabled = false
                            passButton.isEnabled = false

                            answerLocked = true

                            animateBackground(if (!answer) R.color.heads_up_incorrect_color else correctColorRes, true, { EnableButtonsAction(this@HeadsUpGamePlayFragment).invoke() })
                        }
                    }
                }
            }
        }
    }

    /**
     * Chains the two halves of a flash: only the blue-to-colour half schedules the return, and
     * only the return half runs onEnd.
     */
    private inner class ColorAnimationListener(private val fromBlue: Boolean, private val colorRes: Int, private val onEnd: () -> Unit) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            if (fromBlue) {
                // Posting on tickHandler means onStop's clearing of that handler also cancels a
                // pending return half.
                tickHandler.postDelayed(
                    RetryColorAnimation(),
                    1000
                )
            } else {
                onEnd()
            }
        }

        /**
         * Runs the colour-to-blue half with the same colour and callback.
         */
        private inner class RetryColorAnimation : Runnable {
            override fun run() {
                animateBackground(colorRes, false, onEnd)
            }
        }
    }
}
