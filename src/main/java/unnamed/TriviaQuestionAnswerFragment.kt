/*
 * Runs one trivia question round on screen, from building the answer buttons to sending the
 * player's pick and animating the cards away. The companion show() packs the game id and Answering
 * state into arguments, onCreate resolves the state and the trivia presenter, and onViewCreated
 * builds the question card, the countdown and staggered answer views. A click on an answer records
 * selectedIndex and sends the answer through the presenter. The AnswerTouchListener callbacks
 * later read selectedIndex to pick which answer view stays and which fly away. All delayed work
 * goes through one Handler and the tick view's queue, and onStop clears both.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.games.trivia.State
import com.ralviza.houseparty.games.trivia.TriviaDeckColor
import com.ralviza.houseparty.ui.games.trivia.HpLottieAnimationView
import com.ralviza.houseparty.ui.games.trivia.TriviaQuestionTickView
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout
import kotlin.jvm.internal.Ref
import party.stella.proto.client.Client
import party.stella.proto.client.Client.TriviaGame.Answer
import party.stella.proto.client.Client.TriviaGame.Answers
import java.util.concurrent.TimeUnit

class TriviaQuestionAnswerFragment : BaseFragment(), AnswerTouchListener {
    /**
     * Delayed answer inserts and the 500 ms animation steps are posted here so onStop can drop
     * them all with one removeCallbacksAndMessages(null).
     */
    private val handler: Handler = Handler()
    private lateinit var questionAnswerViewParentLayout: RelativeLayout
    private lateinit var questionTickView: TriviaQuestionTickView
    private lateinit var questionTimerView: HpLottieAnimationView
    /**
     * Holds the answer views in the same order as answeringState.answers, so a list index equals
     * the index each view reports on click; filled in onViewCreated and emptied in onDestroy.
     */
    private var answerViews: ArrayList<View> = ArrayList()
    /**
     * Set to -1 while nothing is picked; set by answerClickListener and read by the timeout and
     * timer animations to find the chosen view in answerViews.
     */
    private var selectedIndex = -1
    private lateinit var layoutCenterView: View
    private lateinit var answerViewLayout: LinearLayout
    public var questionViewModel: TriviaStateListener? = null
    private var gamePresenter: TriviaGamePresenter? = null
    private lateinit var answeringState: State.Answering
    private var hostCallbacks: GameFragmentHost? = null

    override fun hideAnswersOnTimeout() {
        if (!this.isAdded) return
        // With a pick, e.g. selectedIndex 2, the other views fly sideways first, and the picked
        // view and the card drop 500 ms later; with no pick every view drops at once.
        val noSelectedView = if (selectedIndex == -1) null else answerViews.get(selectedIndex)
        if (noSelectedView != null) {
            slideOtherAnswers(noSelectedView)
            handler.postDelayed({
                slideAnswerOut(noSelectedView)
                // Passing false makes animateTickView pin the timer to the falling card, so the
                // timer leaves with it.
                animateTickView(false)
            }, 500)
        } else {
            for (view in answerViews) {
                slideAnswerOut(view)
            }
            animateTickView(false)
        }
    }

    override fun animateSelectedToTimer(xPos: Float, yPos: Float) {
        if (!this.isAdded) return
        val selectedView = if (selectedIndex == -1) null else answerViews.get(selectedIndex)
        // Runs even with no pick: slideOtherAnswers(null) flings every answer sideways and nothing
        // else moves.
        slideOtherAnswers(selectedView)
        if (selectedView != null) {
            handler.postDelayed({
                // Passing true leaves the timer unpinned, so it can spring on its own toward the
                // answer spot instead of falling with the card.
                animateTickView(true)
                slideAnswerOut(selectedView)
                val rect = Rect()
                questionTimerView.getGlobalVisibleRect(rect)
                // The offset is measured from the timer's on-screen center, e.g. center x 200 and
                // xPos 500 give a translation of 300 px, so the timer's center lands on the given
                // point.
                val xOffset = xPos - rect.exactCenterX()
                val yOffset = yPos - rect.exactCenterY()
                SpringAnimationUtils.Companion.create(questionTimerView, DynamicAnimation.TRANSLATION_X, 0f, xOffset, 200f, 1f).start()
                // Only the Y spring carries the listener, so the timer is hidden when the vertical
                // move settles.
                SpringAnimationUtils.Companion.createWithListener(questionTimerView, DynamicAnimation.TRANSLATION_Y, 0f, yOffset, 200f, 1f, TimerAnimationListener(this)).start()
            }, 500)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Host callbacks are optional: a context that is not a GameFragmentHost leaves
        // hostCallbacks null and tick timeouts skip the host call.
        if (context is GameFragmentHost) {
            hostCallbacks = context
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Layout rules are re-applied for the new orientation, and the tick layout is rebuilt
        // after the next layout pass so it measures the new size.
        updateLayoutForOrientation()
        questionTickView.tickContainer.post(TickLayoutUpdater(questionTickView, answeringState))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        val state = args.getParcelable<State.Answering>("ANSWERING_STATE_KEY")
        if (state != null) {
            answeringState = state
        } else {
            Logger3.logException(IllegalArgumentException("No Trivia answering state found in arguments"))
            hostActivity.removeFragments(TriviaQuestionAnswerFragment::class.java.getName())
            return
        }
        // A missing game id throws here; show() always puts one in.
        val gameId: String = args.getString("GAME_ID_KEY")!!
        val maybeGame: GameHandle? = session.getGamesController().getGame(gameId)
        if (maybeGame is GameHandle.Trivia) {
            gamePresenter = (maybeGame as? GameHandle.Trivia)?.triviaController
        } else {
            requireFragmentManager().beginTransaction().remove(this).commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.trivia_question_answer_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        answerViews.clear()
    }

    override fun onDetach() {
        super.onDetach()
        hostCallbacks = null
    }

    override fun onStop() {
        // Stops staggered answer inserts and pending 500 ms animation steps from running after the
        // fragment stops; the question drop-in is posted on the tick view, so it is removed
        // separately.
        handler.removeCallbacksAndMessages(null)
        questionTickView.removeCallbacks(showQuestionRunnable)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionAnswerViewParentLayout = view.findViewById<RelativeLayout>(R.id.trivia_question_answer_fragment_layout)!!
        layoutCenterView = view.findViewById<View>(R.id.trivia_question_answer_center_view)!!
        questionTickView = view.findViewById<TriviaQuestionTickView>(R.id.trivia_question_tick_view)!!
        questionTimerView = view.findViewById<HpLottieAnimationView>(R.id.trivia_question_answer_timer_view)!!
        // Views are bound before this check, but with no state nothing else is set up, including
        // answerViewLayout.
        if (!::answeringState.isInitialized) return
        questionTickView.setTickFinishedListener(object : TriviaQuestionTickView.TickFinishedListener {
            override fun onTickFinished() {
                // When the card's countdown ends, the host is told the question timed out and the
                // presenter sends quit-or-resume, each only if present.
                if (hostCallbacks != null) {
                    hostCallbacks!!.onQuestionTimeout(true)
                }
                if (gamePresenter != null) {
                    gamePresenter!!.sendQuitOrResume(true)
                }
            }
        })
        answerViewLayout = view.findViewById<LinearLayout>(R.id.trivia_answer_layout)!!
        updateLayoutForOrientation()
        val deckColor: TriviaDeckColor = answeringState.deckColor
        questionTickView.findViewById<View>(R.id.trivia_question_background)!!.setBackgroundColor(deckColor.primaryColor)
        questionTickView.questionText.setTextColor(deckColor.secondaryColor)
        questionTickView.questionText.setText(answeringState.question)
        // Posted so the tick layout is built after the container has been measured.
        questionTickView.tickContainer.post(TickLayoutUpdater(questionTickView, answeringState))
        questionTimerView.setColorForKeyPaths(answeringState.deckColor.secondaryColor, *HpLottieAnimationView.colorKeyPaths)
        // The remaining time is endTime minus now, converted to seconds, e.g. an end 12000 ms away
        // gives 12 seconds; an end already past gives a negative interval.
        questionTimerView.startCountdown(TimeInterval(answeringState.endTime.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS).convertTo(TimeUnit.SECONDS), 15)
        // Skip building answers when the fragment is no longer attached.
        if (!this.isAdded) return
        val answerDelay = Ref.LongRef()
        answerDelay.element = 0
        // Starts at -1 so the first answer gets index 0 after the increment at the top of the
        // loop.
        var index = -1
        for (answer: String in answeringState.answers) {
            index += 1
            val answerView = AnswerOptionView(answerViewLayout.getContext(), null, 0, 6)
            answerView.answerListener = answerClickListener
            answerView.selectedIndex = index
            answerView.answerText.setText(answer)
            val color = answeringState.deckColor.secondaryColor
            val selectionLayout = answerView.findViewById<SelectionLinearLayout>(R.id.trivia_answer_layout)!!
            val context = answerView.getContext()
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            background.cornerRadius = UiUtils.dpToPx(context, 30f)
            background.setColor(color)
            // Each answer button gets a 30 dp rounded rectangle in the deck's secondary color with
            // a 2 dp white border.
            background.setStroke(UiUtils.dpToPx(context, 2f).toInt(), ContextCompat.getColor(context, R.color.white))
            selectionLayout.selectionHelper.setBackgroundDrawable(background)
            // The view joins answerViews right away but joins the layout only when its post runs,
            // so the animations can touch views not yet shown.
            answerViews.add(answerView)
            // The delay is read when postDelayed is called, so four answers are inserted at 0,
            // 100, 200 and 300 ms.
            handler.postDelayed({
                if (isAdded) {
                    answerViewLayout.addView(answerView)
                }
            }, answerDelay.element)
            answerDelay.element = answerDelay.element + 100 // Stagger each answer's reveal by 100 ms
        }
        if (!this.isAdded) return
        // The card drops in through the tick view's queue, after the view has laid out, so the
        // parent height used as the start offset is known.
        questionTickView.post(showQuestionRunnable)
    }

    //////////////////// Animations ////////////////////
    /**
     * The timer has flown from the question card to the picked answer's spot; it goes there, the
     * answer being in and the room's wait view taking over.
     */
    private class TimerAnimationListener(val fragment: TriviaQuestionAnswerFragment) : SpringAnimationUtils.SpringEndListener {
        override fun onSpringUpdate(animation: DynamicAnimation<*>, value: Float) {
        }

        /**
         * Hides the timer only while the fragment is still added, because the spring can end after
         * the fragment is removed.
         */
        override fun onSpringEnd() {
            if (fragment.isAdded) {
                fragment.questionTimerView.visibility = View.INVISIBLE
            }
        }
    }

    fun animateTickView(original: Boolean) {
        // The card always turns to -90 degrees and falls; only the timer's behavior depends on the
        // flag.
        SpringAnimationUtils.Companion.create(questionTickView, DynamicAnimation.ROTATION, 0f, -90f, 200f, 1f).start()
        val timerYOffset = UiUtils.dpToPx(getActivity(), -30f).toInt()
        // With original false, each spring frame moves the timer to the card's x and 30 dp above
        // the card's y, so the timer rides the card down.
        val listener: SpringAnimationUtils.SpringEndListener? = if (original) null else object : SpringAnimationUtils.SpringEndListener {
            override fun onSpringUpdate(spring: DynamicAnimation<*>, value: Float) {
                questionTimerView.x = questionTickView.x
                questionTimerView.y = questionTickView.y + timerYOffset
            }

            override fun onSpringEnd() {
            }
        }
        // Falls to 110% of the parent height, e.g. 1100 px for a 1000 px parent, so the turned
        // card ends fully off screen.
        SpringAnimationUtils.Companion.createWithListener(questionTickView, DynamicAnimation.TRANSLATION_Y, 0f, questionAnswerViewParentLayout.height * 1.10f, 200f, 1f, listener).start()
    }

    // Drops the question card in from above while keeping the timer pinned to it
    private val showQuestionRunnable: Runnable = Runnable {
        // Does nothing once the fragment has lost its activity.
        val activity = activity ?: return@Runnable
        val timerYOffset = UiUtils.dpToPx(activity, -30f).toInt()
        questionTickView.visibility = View.VISIBLE
        val toValue = 0
        SpringAnimationUtils.Companion.create(questionTickView, DynamicAnimation.ROTATION, -90f, toValue.toFloat(), 200f, 0.5f).start()
        // Starts one parent height above the resting place and springs to 0 while turning from -90
        // to 0 degrees.
        SpringAnimationUtils.Companion.createWithListener(questionTickView, DynamicAnimation.TRANSLATION_Y, -questionAnswerViewParentLayout.height * 1.0f, toValue.toFloat(), 200f, 0.5f, object : SpringAnimationUtils.SpringEndListener {
            override fun onSpringUpdate(spring: DynamicAnimation<*>, value: Float) {
                questionTimerView.x = questionTickView.x
                questionTimerView.y = questionTickView.y + timerYOffset
            }

            override fun onSpringEnd() {
            }
        }).start()
    }
    //////////////////// Animations ////////////////////

    private val answerClickListener: AnswerOptionView.AnswerClickListener = object : AnswerOptionView.AnswerClickListener {
        override fun onAnswerClick(index: Int) {
            // The index is stored before any check, so the animations follow the last click even
            // when no answer is sent.
            selectedIndex = index
            // Update presenter to tell backend
            val presenter: TriviaGamePresenter = gamePresenter ?: return
            val questionIndex: Int = answeringState.questionIndex
            // The presenter's first player is taken as the local player; with none, nothing is
            // sent.
            val self: PublicUserModel = presenter.firstPlayer()
                    ?: return
            var playerAnswers: Answers? = presenter.gameData.answersByPlayer[self.id]
            // A player with no saved answers yet gets an empty Answers with id, name and avatar
            // when one exists.
            if (playerAnswers == null) {
                val answers: Answers.Builder = Answers.newBuilder()
                        .setPlayerId(self.id)
                        .setPlayerName(self.fullName)
                self.avatarId?.let { answers.setPlayerAvatarId(com.google.protobuf.StringValue.of(it)) }
                playerAnswers = answers.build()
            }
            // Only a question newer than the last one answered is sent, e.g. last answered 2 and
            // current 3 goes through, while a second click on question 3 is ignored.
            val previousIndex: Int = playerAnswers!!.answeredList.lastOrNull()?.questionIndex ?: -1
            if (previousIndex < questionIndex) {
                val state: State = presenter.stateHolder.getState()
                // A presenter that has moved on to a different question makes this click stale, so
                // it is logged and dropped.
                if (state is State.Answering && state.questionIndex != questionIndex) {
                    Logger3.logException(IllegalStateException("Already answered question $questionIndex"))
                    return
                }

                // Produce a Answers with the selection
                val builder: Answers.Builder = Answers.newBuilder().mergeFrom(playerAnswers)
                        .addAnswered(Answer.newBuilder().setQuestionIndex(questionIndex).setAnswerIndex(index).build())
                val newAnswers: Answers = builder.build()
                // Local game data is updated before the message goes out, so maybeCompleteTurn and
                // onUpdate see the new answer.
                presenter.gameData.updateAnswers(newAnswers)
                val gameState: Client.TriviaGame.Builder = Client.TriviaGame.newBuilder()
                gameState.setAnswers(newAnswers)
                // The message carries only the answers field, sent to the public users built from
                // the presenter's players.
                presenter.sendGameMessage(gameState.build(), InRoomGamePlayer.publicUsers(presenter.players.values))
                presenter.maybeCompleteTurn(questionIndex)
                presenter.onUpdate()
            }
        }
    }

    // Drops an answer view below the bottom of the parent layout
    fun slideAnswerOut(answerView: View) {
        // Moves from translation 0 to the parent height, so the view ends below the visible area.
        SpringAnimationUtils.Companion.create(answerView, DynamicAnimation.TRANSLATION_Y, 0f, questionAnswerViewParentLayout.height.toFloat(), 200f, 1f).start()
    }

    // Flings every answer except the given one sideways, alternating direction
    fun slideOtherAnswers(answerView: View?) {
        var position = 0
        for (view: View in answerViews) {
            // The skipped view does not advance position, so the direction alternates only among
            // the views that move.
            if (view != answerView) {
                // Even positions go right by the parent width and tilt 25 degrees, odd ones go
                // left and tilt -25, e.g. three flung views go right, left, right.
                val xOffset = if (position % 2 == 0) questionAnswerViewParentLayout.width.toFloat() else -questionAnswerViewParentLayout.width.toFloat()
                SpringAnimationUtils.Companion.create(view, DynamicAnimation.TRANSLATION_X, 0f, xOffset, 200f, 1f).start()
                val rotation = if (position % 2 == 0) 25f else -25f
                SpringAnimationUtils.Companion.create(view, DynamicAnimation.ROTATION, 0f, rotation, 200f, 1f).start()
                position += 1
            }
        }
    }

    fun updateLayoutForOrientation() {
        val orientation = resources.configuration.orientation
        val offset = UiUtils.dpToPx(getActivity(), 20f).toInt()
        val tickParams = questionTickView.layoutParams as RelativeLayout.LayoutParams
        val answerParams = answerViewLayout.layoutParams as RelativeLayout.LayoutParams
        // Portrait stacks the card above the center view and the answers below it, first dropping
        // the side-by-side rules.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            tickParams.removeRule(RelativeLayout.LEFT_OF)
            answerParams.removeRule(RelativeLayout.RIGHT_OF)
            tickParams.addRule(RelativeLayout.ABOVE, layoutCenterView.getId())
            answerParams.addRule(RelativeLayout.BELOW, layoutCenterView.getId())
        } else {
            // Landscape puts the card left of the center view and the answers right of it, both
            // centered, after dropping the stacked rules.
            tickParams.removeRule(RelativeLayout.ABOVE)
            answerParams.removeRule(RelativeLayout.BELOW)
            tickParams.addRule(RelativeLayout.LEFT_OF, layoutCenterView.getId())
            tickParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            answerParams.addRule(RelativeLayout.RIGHT_OF, layoutCenterView.getId())
            answerParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        // The card gets a 20 dp margin on every side in both orientations.
        tickParams.setMargins(offset, offset, offset, offset)
        // Assigning the params back makes the new rules take effect.
        questionTickView.layoutParams = tickParams
        answerViewLayout.layoutParams = answerParams
    }

    companion object {
        private const val TAG: String = "TriviaQuestionAnswerFragment"

        fun show(activity: BaseActivity, gameId: String, state: State.Answering, listener: TriviaStateListener): TriviaQuestionAnswerFragment? {
            // Returns null without touching fragments when the activity is not active.
            if (!activity.isActive) {
                return null
            }
            val tag = TriviaQuestionAnswerFragment::class.java.name
            val fragment = TriviaQuestionAnswerFragment()
            // These keys match what onCreate reads, and the listener is set on the instance rather
            // than put in the arguments.
            fragment.arguments = Bundle().apply {
                putString("GAME_ID_KEY", gameId)
                putParcelable("ANSWERING_STATE_KEY", state)
            }
            fragment.questionViewModel = listener
            activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.house_activity_game_container, fragment, tag)
                    .commit()
            return fragment
        }
    }
}
