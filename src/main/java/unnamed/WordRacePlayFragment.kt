/*
 * Runs the word-race play screen. The companion's show registers an observer on the game's state
 * holder, and that observer adds, updates or removes this fragment as the view model moves into
 * and out of Playing. Each playing state sets the score and round labels and restarts a clock
 * runnable, which reposts itself on the main-thread handler every 10 ms until the deadline passes
 * and drives the countdown text and progress bar. Callbacks from the letter circle show the word
 * being formed. A finished word goes to the controller, and its result sets the colour, icon,
 * points text and wiggle of a popup that is hidden again after two seconds.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.herzick.houseparty.R
import com.ralviza.houseparty.games.word_race.WordRaceGameController
import com.ralviza.houseparty.ui.games.wordrace.playing.WordRaceLetterSelectionView
import com.ralviza.houseparty.ui.games.wordrace.playing.WordRacePointsEarnedView
import com.ralviza.houseparty.ui.games.wordrace.playing.WordRaceWordView
import java.util.Date
import java.util.concurrent.TimeUnit

class WordRacePlayFragment : BaseFragment() {

  /**
   * Main-looper handler shared by the clock ticker and the hide runnable; the
   * removeCallbacksAndMessages(null) call in onDestroy clears both.
   */
  private val handler: Handler = Handler(Looper.getMainLooper())
  /**
   * One ticker instance, so showPlayingState can cancel a queued tick by identity before it posts
   * with a new deadline.
   */
  private val clockTicker: ClockTicker = ClockTicker()
  /**
   * Kept as a single instance so that each new word result can cancel a pending hide and restart
   * the two-second timer.
   */
  private val hidePointsRunnable: Runnable = Runnable { pointsEarnedTextView.visibility = View.INVISIBLE }
  private val letterSelectionListener: LetterSelectionListener = LetterSelectionListener()

  /**
   * Remaining time last written to the label, in ms; the ticker compares against it to skip
   * rewriting unchanged text.
   */
  private var remainingMillis: Long = 0
  /**
   * Round length from startedAt to endsAt; for example, a start at 0 ms and an end at 60000 ms
   * give 60000, the progress bar maximum.
   */
  private var durationMillis: Long = 0
  /**
   * Attached by the observer. While it is null, shuffle does nothing and a finished word is shown
   * as Redo.
   */
  var controller: Controller? = null
  /**
   * Set from the arguments in onCreate or by the observer; it must hold a value before
   * onViewCreated reads it, or the lateinit access throws.
   */
  private lateinit var state: WordRaceGameController.ViewModel.Playing

  private lateinit var roundCountTextView: AppCompatTextView
  private lateinit var timeRemainingTextView: AppCompatTextView
  private lateinit var scoreTextView: AppCompatTextView
  private lateinit var clockProgressBar: ProgressBar
  private lateinit var pointsEarnedTextView: WordRacePointsEarnedView
  private lateinit var wordView: WordRaceWordView
  private lateinit var letterSelectionView: WordRaceLetterSelectionView

  /**
   * Needs the views bound in onViewCreated. The round label gets a 1-based index, so roundIndex 0
   * of 5 rounds is formatted with 1 and 5.
   */
  fun showPlayingState(playingState: WordRaceGameController.PlayingState) {
    this.scoreTextView.text = playingState.score.toString()

    durationMillis = playingState.endsAt.time - playingState.startedAt.time

    val roundIndex = playingState.roundIndex

    val roundCount = playingState.totalRounds

    val roundCountTemplate = this.resources.getString(R.string.word_race_round_count)

    this.roundCountTextView.text = String.format(roundCountTemplate, roundIndex + 1, roundCount)

    val endsAt = playingState.endsAt

    // Removing any queued tick before changing the deadline keeps a single 10 ms chain running;
    // without it, each call would start another chain.
    handler.removeCallbacks(clockTicker)

    clockTicker.deadline = endsAt

    handler.post(clockTicker)

    val letters = playingState.letters
    // Letters are reassigned only when they differ, so repeated states with the same letters don't
    // replay the reveal; null letters clear the text without posting one.
    if (letterSelectionView.text != letters) {
      letterSelectionView.text = letters

      if (letters != null) {
        letterSelectionView.post(ShowLettersRunnable(letters, letterSelectionView))
      }
    }
  }

  /**
   * If the "playing_state" argument is missing, the activity is asked to remove fragments under
   * this class-name tag, and state is left unset.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.getParcelable<WordRaceGameController.ViewModel.Playing>("playing_state")?.let { state = it }
        ?: hostActivity.removeFragments(WordRacePlayFragment::class.java.name)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.word_race_play_fragment, container, false)
  }

  override fun onDestroy() {
    handler.removeCallbacksAndMessages(null)

    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each lookup is asserted non-null, so a layout without any of these ids throws here.
    roundCountTextView = view.findViewById(R.id.word_race_view_round_count_text)!!
    timeRemainingTextView = view.findViewById(R.id.word_race_view_time_remaining_text)!!
    scoreTextView = view.findViewById(R.id.word_race_view_score_text)!!
    clockProgressBar = view.findViewById(R.id.word_race_clock_progress_bar)!!
    pointsEarnedTextView = view.findViewById(R.id.word_race_view_points_earned)!!

    // In GameLink, release reshuffles the letters on the circle; the shuffle is confirmed with the
    // default MEDIUM buzz.
    view.findViewById<AppCompatImageView>(R.id.word_race_view_shuffle_button)!!.setOnClickListener {
      controller?.release()
      vibrate(hostActivity)
    }

    wordView = view.findViewById(R.id.word_race_game_view_word_view)!!

    letterSelectionView = view.findViewById(R.id.word_race_game_circle_view)!!

    letterSelectionView.listener = letterSelectionListener

    // Draws the state stored at creation; later states come from the observer, which calls
    // showPlayingState directly once the view exists.
    showPlayingState(state.playingState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Stops rescheduling once remaining time is zero or less, and leaves the last text in place.
   * Progress example: with a duration of 60000 and 45000 remaining, progress is 15000 of a max of
   * 60000.
   */
  private inner class ClockTicker : Runnable {
    var deadline: Date? = null

    override fun run() {
      deadline?.let {
        val remaining = timeUntil(it).inUnit(TimeUnit.MILLISECONDS)
        if (remainingMillis != remaining) {
          remainingMillis = remaining

          // TimeUnit.convert truncates, so 4999 ms shows as 4.
          timeRemainingTextView.text = TimeUnit.SECONDS.convert(remaining, TimeUnit.MILLISECONDS).toString()
        }
        if (remainingMillis > 0) {
          clockProgressBar.max = durationMillis.toInt()
          clockProgressBar.progress = (durationMillis - remainingMillis).toInt()

          // Reposts the fragment's single ticker 10 ms later, so showPlayingState's
          // removeCallbacks can still find it.
          handler.postDelayed(clockTicker, 10)
        }
      }
    }
  }

  private inner class LetterSelectionListener : WordRaceLetterSelectionView.SelectionListener {
    /**
     * Every change to the selection shows the partial word with the Neutral title state and a
     * LIGHT buzz.
     */
    override fun onWordChanged(selectedLetters: String) {
      wordView.setViewData(WordRaceWordView.ViewData(selectedLetters, TitleState.Neutral))

      vibrate(hostActivity, style = VibrationStyle.LIGHT)
    }

    override fun onWordCleared(selectedLetters: String) {
      // Success becomes Correct with its points and first flag, and Failure becomes Incorrect; a
      // null result, or no controller at all, becomes Redo.
      val state = when (val result = controller?.getGame(selectedLetters)) {
        is WordRaceGameController.RoundResult.Success -> TitleState.Correct(result.pointsAwarded, result.wasFirst)
        is WordRaceGameController.RoundResult.Failure -> TitleState.Incorrect
        else -> TitleState.Redo
      }

      wordView.setViewData(WordRaceWordView.ViewData(selectedLetters, state))

      pointsEarnedTextView.visibility = View.VISIBLE
      val pointsView = pointsEarnedTextView
      pointsView.state = state

      // The popup background colour follows the result: green for Correct, red for Incorrect,
      // orange for Redo.
      val backgroundRes = when (state) {
        is TitleState.Correct -> R.drawable.round_corner_green_background_radius_16
        is TitleState.Incorrect -> R.drawable.round_corner_red_background_radius_16
        is TitleState.Redo -> R.drawable.round_corner_orange_background_radius_16
        else -> null
      }
      if (backgroundRes != null) {
        pointsView.backgroundView.background = ContextCompat.getDrawable(pointsView.context, backgroundRes)
      }

      if (pointsView.state is TitleState.Correct) {
        pointsView.resultIconView.visibility = View.GONE
        pointsView.pointsTextView.visibility = View.VISIBLE
        pointsView.pointsTextView.text = String.format(
            pointsView.resources.getString(R.string.word_race_points_earned),
            (pointsView.state as TitleState.Correct).pointsAwarded
        )
        if ((pointsView.state as TitleState.Correct).wasFirst) {
          pointsView.wiggleContainer.visibility = View.VISIBLE
          pointsView.firstWiggleView.clearAnimation()
          pointsView.secondWiggleView.clearAnimation()
          // If the container has no measured height yet, it is measured so the pivots computed
          // below come from measured sizes rather than zeros.
          if (pointsView.wiggleContainer.measuredHeight == 0) {
            pointsView.wiggleContainer.measure(50, 50)
          }

          // both views rock back and forth in opposite directions
          val firstAnimation = RotateAnimation(
              -8f, 8f,
              (pointsView.firstWiggleView.measuredWidth / 2).toFloat(),
              pointsView.firstWiggleView.measuredHeight.toFloat()
          )
          firstAnimation.duration = 250
          // A repeat count of 6 with REVERSE gives seven 250 ms swings, 1750 ms in total, which
          // finishes before the 2000 ms hide.
          firstAnimation.repeatCount = 6
          firstAnimation.repeatMode = Animation.REVERSE
          pointsView.firstWiggleView.startAnimation(firstAnimation)

          val secondAnimation = RotateAnimation(
              8f, -8f,
              (pointsView.secondWiggleView.measuredWidth / 2).toFloat(),
              pointsView.secondWiggleView.measuredHeight.toFloat()
          )
          secondAnimation.duration = 250
          secondAnimation.repeatCount = 6
          secondAnimation.repeatMode = Animation.REVERSE
          pointsView.secondWiggleView.startAnimation(secondAnimation)
        } else {
          // When the word was not found first, the wiggle is hidden but keeps its layout space.
          pointsView.wiggleContainer.visibility = View.INVISIBLE
        }
      } else {
        pointsView.pointsTextView.visibility = View.GONE
        pointsView.wiggleContainer.visibility = View.INVISIBLE

        // Only the Incorrect and Redo states reach this branch; each picks the icon that matches
        // it.
        val iconRes = when (pointsView.state) {
          TitleState.Incorrect -> R.drawable.word_race_incorrect_icon
          TitleState.Redo -> R.drawable.word_race_redo_icon
          else -> null
        }
        if (iconRes != null) {
          pointsView.resultIconView.visibility = View.VISIBLE
          pointsView.resultIconView.setImageResource(iconRes)
        }
      }

      // Cancels the hide left by a previous word, so a quick second result still stays visible for
      // the full 2000 ms.
      handler.removeCallbacks(hidePointsRunnable)
      handler.postDelayed(hidePointsRunnable, 2000)

      // A finished word gets a HEAVY buzz, compared with LIGHT for selection changes and MEDIUM
      // for shuffles.
      vibrate(hostActivity, style = VibrationStyle.HEAVY)
    }
  }

  /** How strong the buzz is that confirms a shuffle, a picked letter or a word. */
  enum class VibrationStyle(val millis: Long) { LIGHT(20L), MEDIUM(50L), HEAVY(100L) }

  /**
   * Does nothing if the system service can't be cast to Vibrator; otherwise it vibrates for the
   * style's millis.
   */
  private fun vibrate(context: Context, style: VibrationStyle = VibrationStyle.MEDIUM) {
    (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(style.millis)
  }

  /** What the play screen asks of its game: shuffle the letters, and check a formed word. */
  interface Controller {
    fun release()

    /**
     * Returns null when there is no result, which the listener shows as Redo.
     */
    fun getGame(word: String): WordRaceGameController.RoundResult?
  }

  /** Shuffles the letters on the circle and hands formed words to the game controller. */
  private class GameLink(val gameController: WordRaceGameController, val fragment: WordRacePlayFragment) : Controller {
    /**
     * Reads the lateinit circle view, so it must run only after onViewCreated. With no letters it
     * returns early; otherwise it posts a random ordering of the letters, so "abc" may become
     * "cab".
     */
    override fun release() {
      val view = fragment.letterSelectionView
      val letters = view.text ?: return
      view.post(ShowLettersRunnable(letters.toList().shuffled().joinToString(""), view))
    }

    /**
     * Passes the word to submitWord and returns its result unchanged.
     */
    override fun getGame(word: String): WordRaceGameController.RoundResult = gameController.submitWord(word)
  }

  /**
   * Shows the play screen in the game container while a round is being played, feeds it each new
   * playing state, and takes it down outside the playing periods. Stops following the game when
   * it ends (None after it has started).
   */
  private class PlayingStateObserver(val activity: BaseActivity, val gameController: WordRaceGameController) :
      Observable.Observer2<WordRaceGameController.ViewModel> {
    /**
     * Set once any model other than None has been seen, so a None that arrives before the game
     * starts leaves the observer registered.
     */
    private var started = false

    override fun onChanged(viewModel: WordRaceGameController.ViewModel) {
      val tag = WordRacePlayFragment::class.java.name
      // Uses the class-name tag that is also used to add and remove the fragment.
      val shown = activity.supportFragmentManager.findFragmentByTag(tag) as? WordRacePlayFragment
      if (viewModel is WordRaceGameController.ViewModel.Playing) {
        started = true
        // An existing screen gets the new state and a GameLink only if it has none; it redraws
        // only when its view exists, and otherwise onViewCreated draws the stored state.
        if (shown != null) {
          shown.state = viewModel
          shown.controller = shown.controller ?: GameLink(gameController, shown)
          if (shown.view != null) {
            shown.showPlayingState(viewModel.playingState)
          }
          return
        }
        // While the activity is inactive nothing is added, and a later Playing model tries again.
        if (!activity.isActive) {
          return
        }
        val fragment = WordRacePlayFragment()
        // The first model travels as a Parcelable argument and is read back in onCreate.
        fragment.arguments = Bundle().apply { putParcelable("playing_state", viewModel) }
        fragment.controller = GameLink(gameController, fragment)
        activity.supportFragmentManager.beginTransaction().add(R.id.house_activity_game_container, fragment, tag).commit()
        return
      }
      // Any model that is not Playing removes the screen if it is present and the activity is
      // active.
      if (shown != null && activity.isActive) {
        activity.removeFragments(tag)
      }
      // For the sequence None, Playing, another model, None: the first None is ignored, Playing
      // sets started, the other model removes the screen, and the last None unregisters the
      // observer.
      if (viewModel !is WordRaceGameController.ViewModel.None) {
        started = true
      } else if (started) {
        gameController.stateHolder.removeObserver(this)
      }
    }
  }

  companion object {
    /**
     * Returns silently when the id does not resolve to a WordRace handle; otherwise it attaches a
     * new PlayingStateObserver to that game's state holder.
     */
    fun show(activity: BaseActivity, gameId: String) {
      val game = activity.component.getGamesController().getGame(gameId) as? GameHandle.WordRace ?: return
      game.wordRaceController.stateHolder.addObserver(PlayingStateObserver(activity, game.wordRaceController), true)
    }
  }
}
