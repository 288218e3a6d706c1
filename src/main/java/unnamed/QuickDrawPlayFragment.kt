/*
 * Runs the Quick Draw play screen inside the house activity. The companion `show` replaces any
 * existing instance under the class-name tag. `onCreate` resolves the game handle, presenter and
 * optional writable canvas from the arguments, and `onViewCreated` wires the views, the palette
 * and the clear button. Between `onStart` and `onStop` the fragment observes room state, game
 * state and the canvas model, and `stateListener` routes each game state to header, timer,
 * tooltip, decoration and game-over updates. One Handler drives the countdown and round timer
 * through `QuickDrawTimerRunnable`, and `artistId` decides which users get decorations and how the
 * canvas border corners are shaped.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel
import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawCanvasView
import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawHeaderView
import com.ralviza.houseparty.ui.house.HouseActivity
import com.ralviza.houseparty.ui.house.video.RoomVideoView
import com.ralviza.houseparty.ui.views.PopupContainer
import com.ralviza.houseparty.ui.views.RoundedCornersClipFrameLayout

import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit

import party.stella.proto.client.Client

@Suppress("LargeClass")
class QuickDrawPlayFragment: BaseFragment() {
  companion object {
    /**
     * Returns null without any transaction when the activity is not active. Otherwise one
     * transaction removes any fragment found under the class-name tag and adds the new one, so
     * only one instance stays under that tag. A null deckId is stored as a null argument.
     */
    fun show(activity: BaseActivity, gameId: String, deckId: String?): QuickDrawPlayFragment? {
      if (!activity.isActive) {
        Logger3.log("QuickDrawPlayFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
        return null
      }
      val tag = QuickDrawPlayFragment::class.java.name
      val fm = activity.supportFragmentManager
      val foundFragment = fm.findFragmentByTag(tag)
      val fragment = QuickDrawPlayFragment()
      fragment.arguments = Bundle().apply {
        putString("game_id", gameId)
        putString("deck_id", deckId)
      }
      fm.beginTransaction().apply {
        foundFragment?.let { remove(it) }
        add(R.id.house_activity_game_container, fragment, tag)
        commit()
      }
      return fragment
    }
  }

  lateinit var gamesUIController: GamesUiController
  /**
   * Set when a Hidden state arrives. The next in-progress, non-Hidden state then calls onGameEnded
   * once and clears the flag.
   */
  var gameOverPending: Boolean = false
  var houseActivity: HouseActivityHost? = null
  var artistId: String? = null
    private set
  var lastPrompt: String? = null
  /**
   * Remaining pre-game countdown, which updateCountdown lowers by each scheduled delay.
   */
  var countDownTimer: TimeInterval = TimeInterval(0, TimeUnit.SECONDS)
  lateinit var gameId: String
  /**
   * Placeholder until onCreate reads the deck_id argument.
   */
  var deckId: String = "default"
  lateinit var quickDrawAnalyticsContext: QuickDrawAnalytics
  /**
   * Seconds shown by updateTimer, which decrements it after each display. A negative value ends
   * the tick chain.
   */
  var remainingSeconds = 0
  lateinit var countDownView: AppCompatTextView
  lateinit var timerView: AppCompatTextView
  lateinit var headerView: QuickDrawHeaderView
  lateinit var canvasView: QuickDrawCanvasView
  lateinit var canvasViewDecorationView: View
  lateinit var clearView: TextView
  lateinit var colorPaletteRecyclerView: RecyclerView
  lateinit var gameOverLayout: FrameLayout
  lateinit var roomVideoView: RoomVideoView
  lateinit var deckBackgroundImageView: AppCompatImageView
  lateinit var deckNameView: AppCompatTextView
  lateinit var gameOverImage: AppCompatImageView
  lateinit var deckBackgroundImageViewContainer: RoundedCornersClipFrameLayout
  var gameController: QuickDrawGamePresenter? = null
  var canvasController: CanvasController? = null
  /**
   * The no-argument Handler binds to the looper of the thread that constructs the fragment.
   */
  var handler: Handler = Handler()
  /**
   * The same Runnable instances are posted every time, so removeCallbacks can cancel a pending
   * tick before a new chain starts. Type 1 maps to updateCountdown and type 2 to updateTimer.
   */
  val countdownTick: Runnable = QuickDrawTimerRunnable(1,this)
  val timerTick: Runnable = QuickDrawTimerRunnable(2, this)
  var correctTooltip: TooltipPopup? = null
  var passTooltip: TooltipPopup? = null
  var guesserTooltip: TooltipPopup? = null
  /**
   * Tooltips appear only on the first Drawing or Guessing state. Every later one dismisses them
   * instead.
   */
  var firstState = true
  /**
   * Keyed by user id. A view that has been collected is skipped by setDecorationColor.
   */
  var decorationViews = HashMap<String, WeakReference<RoomDecorationView>>()

  /**
   * Only the old and new palette rows are refreshed. The chosen color is then applied to the
   * writable canvas, and the whole call is a no-op for a read-only canvas.
   */
  val colorListener = object : QuickDrawColorPaletteItem.OnColorSelectedListener {
    override fun onColorSelected(position: Int, hexColor: String) {
      quickDrawColorPaletteAdapter.apply {
        val oldIndex = selectedIndex
        if (oldIndex != position) {
          notifyItemChanged(oldIndex)
          selectedIndex = position
          notifyItemChanged(position)
        }
      }
      canvasController?.strokeColor = hexColor
    }
  }

  val canvasListener = object : Observable.Observer2<Client.QuickDrawGame.Canvas> {
    override fun onChanged(canvas: Client.QuickDrawGame.Canvas) {
      canvasView.canvas = canvas
      canvasView.setCanvas(canvas)
    }
  }

  val stateListener = object : Observable.Observer2<QuickDrawGameState2> {
    override fun onChanged(state: QuickDrawGameState2) {
      // States that arrive while the fragment is not added are ignored entirely.
      if (isAdded) {
        if (gameController != null) {
          if (gameOverPending && state.isGameInProgress() && state !is QuickDrawGameState2.Hidden) {
            houseActivity?.onGameEnded()
            gameOverPending = false
          }
        }
        when (state) {
          is QuickDrawGameState2.WaitingForPlayers -> {
            quickDrawAnalyticsContext.sendGameStartEvent(state.artistId,
              QuickDrawAnalytics.QuickDrawConstants.StartType.START_ALONE)
            headerView.bindPrompt(state)
            setArtistId(state.artistId)
          }
          is QuickDrawGameState2.CountDown -> {
            if (state.isArtist) {
              quickDrawAnalyticsContext.sendGameStartEvent(state.initiatorId,
                QuickDrawAnalytics.QuickDrawConstants.StartType.START)
            }
            headerView.bindPrompt(state)
            setArtistId(state.artistId)

            // Countdown length is the server deadline minus now, e.g. endsAt 3400 ms ahead gives
            // 3400 ms. The pending tick is removed first so only one countdown chain runs.
            countDownTimer = TimeInterval(state.endsAt.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            handler.removeCallbacks(countdownTick)
            countDownView.visibility = View.VISIBLE
            updateCountdown()
          }
          is QuickDrawGameState2.Drawing -> {
            // The timer is resynced from endsAt on every Drawing state, and the old tick is
            // cancelled so two one-second chains never overlap.
            handler.removeCallbacks(timerTick)
            setArtistId(state.artistId)
            remainingSeconds = TimeInterval(state.endsAt.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS).convertTo(TimeUnit.SECONDS).toInt()
            updateTimer()
            // A null previousAnswer is treated as a pass here.
            showAnswer(state.previousPrompt, state.previousAnswer == true, state)

            if (firstState) {
              showTooltips(true, state.artistId)
              firstState = false
            } else {
              dismissTooltips()
            }
          }
          is QuickDrawGameState2.Guessing -> {
            handler.removeCallbacks(timerTick)
            remainingSeconds = TimeInterval(state.endsAt.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS).convertTo(TimeUnit.SECONDS).toInt()
            updateTimer()
            setArtistId(state.artistId)

            val previousAnswer = state.previousAnswer
            // The answer flashes only when the prompt has changed and a previous answer exists.
            // lastPrompt stops repeated Guessing states with the same prompt from flashing again.
            if (state.prompt.prompt != lastPrompt && previousAnswer != null) {
              showAnswer(state.previousPrompt, previousAnswer, state)
              lastPrompt = state.prompt.prompt
            } else {
              headerView.bindPrompt(state)
            }

            if (firstState) {
              showTooltips(false, state.artistId)
              firstState = false
            } else {
              dismissTooltips()
            }
          }
          is QuickDrawGameState2.Hidden -> {
            // Hands the presenter to a new QuickDrawGameListener, installed and started as the
            // controller's state handler, before this fragment removes itself.
            gameOverPending = true
            houseActivity?.onGameStarted()
            gameController?.let {
              gamesUIController.gameStateHandler =
                QuickDrawGameListener(gamesUIController.houseActivity, gameId, deckId, it, gamesUIController).also { listener ->
                  listener.onStart()
                }
            }
            leaveGame()
          }
          is QuickDrawGameState2.WaitingForSummary -> {
            // Shows the game-over overlay, fading it in while the image springs from -40° to 0°
            // and from 0.3 to full scale. It also reports who ended the game, using the "you"
            // string when that user is the local one.
            gameOverLayout.visibility = View.VISIBLE
            state.endingUser?.let { endingUser ->
              session.mainThreadDispatcher.reportError(R.drawable.ic_qd_game_over_notification, null,
                String.format(Locale.US, getString(R.string.qd_game_over_notification), when {
                  endingUser.isSelf -> getString(R.string.qd_you)
                  else -> endingUser.fullName
                }))
            }
            animateGameOver(0f, 1f, -40f, 0f, 0.3f, 1f)
            dismissTooltips()
          }
          is QuickDrawGameState2.Summary -> {
            houseActivity?.onGameEnded()
            // Plays the game-over animation in reverse.
            animateGameOver(1f, 0f, 0f, -40f, 1f, 0.3f)
            gameController?.let { presenter ->
              if (presenter.isArtist()) {
                // Counts distinct path colors across every round's canvas, e.g. paths colored red,
                // blue, red give 2.
                quickDrawAnalyticsContext.sendGameEndEvent(presenter, state.rounds.map { it.canvas }.flatMap { canvas ->
                  canvas.pathsList
                }.map { path ->
                  path.colorHex
                }.distinct().size, presenter.seenContent())
              }
            }
            // Opens the summary after 500 ms, only if the fragment is still added. onStop's
            // removeCallbacksAndMessages cancels it. The state's deckId wins over the fragment's
            // own.
            handler.postDelayed({
              if (isAdded) {
                QuickDrawSummaryFragment.show(hostActivity, gameId, state.deckId ?: deckId, state.artistId, state.rounds)
              }
            }, 500)
          }
          is QuickDrawGameState2.Idle -> {
            houseActivity?.onGameEnded()
            // When the room has streaming users, the end is recorded as a forced quit with a color
            // count of 0 before leaving.
            val roomPresentState = dataManager.currentRoom.roomState
            if (roomPresentState.room.hasStreamingUsers()) {
              gameController?.also { presenter ->
                presenter.endReason = QuickDrawAnalytics.QuickDrawConstants.EndReason.FORCE_QUIT_BY_FNM_STREAM_START
                quickDrawAnalyticsContext.sendGameEndEvent(presenter, 0, presenter.seenContent())
              }
            }
            leaveGame()
          }
          else -> {
          }
        }
      }
    }
  }

  /**
   * The overlay and image alpha animate over 300 ms. Rotation and both scale axes use springs with
   * identical parameters, so they move together.
   */
  fun animateGameOver(
    overlayInitialAlpha: Float,
    overlayFinalAlpha: Float,
    rotateStartDeg: Float,
    rotateEndDeg: Float,
    scaleStart: Float,
    scaleEnd: Float
  ) {
    gameOverLayout.alpha = overlayInitialAlpha
    gameOverImage.alpha = overlayInitialAlpha
    gameOverLayout.animate().alpha(overlayFinalAlpha).setDuration(300).start()
    gameOverImage.animate().alpha(overlayFinalAlpha).setDuration(300).start()

    SpringAnimationUtils.Companion.create(gameOverImage, DynamicAnimation.ROTATION,
      rotateStartDeg, rotateEndDeg, 200f, 0.5f).start()
    SpringAnimationUtils.Companion.create(gameOverImage, DynamicAnimation.SCALE_X,
      scaleStart, scaleEnd, 200f, 0.5f).start()
    SpringAnimationUtils.Companion.create(gameOverImage, DynamicAnimation.SCALE_Y,
      scaleStart, scaleEnd, 200f, 0.5f).start()
  }

  val headerListener = object : QuickDrawHeaderView.HeaderActionListener {
    override fun onPassClicked() {
      gameController?.onAnswerSubmitted(QuickDrawAnswer.PASS)
      dismissTooltips()
    }

    override fun onCorrectClicked() {
      gameController?.onAnswerSubmitted(QuickDrawAnswer.CORRECT)
      dismissTooltips()
    }
  }

  lateinit var quickDrawColorPaletteAdapter: ColorPaletteAdapter
  val popupDismissListener = object : BasePopup.EmptyListener() {
    override fun onDismiss() {
      dismissTooltips()
    }
  }

  /**
   * Updates the video view, then keeps decorationViews in step with the room. It drops entries for
   * users who left and adds a black-tinted decoration for each new user other than the current
   * artist.
   */
  val roomListener: Observable.Observer2<RoomState> = object : Observable.Observer2<RoomState> {
    override fun onChanged(mergedRoom: RoomState) {
      roomVideoView.setRoom(mergedRoom)
      val participantIds = mergedRoom.room.users.map { it.id }.toSet()
      // Ids are collected first and removed afterwards, so the map is not modified while it is
      // being iterated.
      val discardedIds = decorationViews.mapNotNull { it.key.takeIf { !participantIds.contains(it) } }
      discardedIds.forEach { decorationViews.remove(it) }

      mergedRoom.room.users.forEach { user ->
        if (!decorationViews.containsKey(user.id) && user.id != artistId) {
          val decorationView = RoomDecorationView(requireContext())
          decorationView.applyTint(R.color.black)
          roomVideoView.addDecorationView(user.id, decorationView)
          decorationViews[user.id] = WeakReference(decorationView)
        }
      }
    }
  }

  /**
   * For a non-null prompt, flashes the result for 1000 ms: the header shows the prompt with its
   * correct or pass label and tint, and the artist decoration and canvas border take the matching
   * color. Afterwards the header is rebound and both reset to white. A null prompt only rebinds
   * the header.
   */
  fun showAnswer(prompt: String?, correct: Boolean, state: QuickDrawGameState2) {
    if (prompt != null) {
      headerView.apply {
        if (correct) {
          applyTint(R.color.quick_draw_glare_tint_prompt_correct_color, R.color.quick_draw_prompt_correct_color)
        } else {
          applyTint(R.color.quick_draw_glare_tint_prompt_pass_color, R.color.quick_draw_prompt_pass_color)
        }
        passAnswerView.visibility = View.GONE
        correctAnswerView.visibility = View.GONE
        categoryText.visibility = View.VISIBLE
        headerText.text = prompt
        categoryText.text = context.getString(if (correct) R.string.qd_prompt_correct else R.string.qd_prompt_pass)
      }

      val currentStateColorInt = ContextCompat.getColor(requireContext(), if (correct)
        R.color.quick_draw_prompt_correct_color else R.color.quick_draw_prompt_pass_color)
      setDecorationColor(if (correct) R.color.quick_draw_prompt_correct_color else R.color.quick_draw_prompt_pass_color)
      applyCanvasStroke(currentStateColorInt)

      // The revert captures the state passed in. onStop's removeCallbacksAndMessages can cancel it
      // before it runs.
      @Suppress("MagicNumber") handler.postDelayed(object : Runnable {
        override fun run() {
          headerView.bindPrompt(state)
          setDecorationColor(R.color.white)
          applyCanvasStroke(ContextCompat.getColor(requireContext(), R.color.white))
        }
      }, 1000)
    } else {
      headerView.bindPrompt(state)
    }
  }

  /**
   * A guesser gets one tooltip, under the category text, naming the artist. The artist gets
   * correct and pass tooltips under those buttons. Dismissing any one of them dismisses all three
   * through popupDismissListener.
   */
  fun showTooltips(artist: Boolean, artistId: String?) {
    val ctx = requireContext()
    if (!artist) {
      // An artist id with no matching participant yields an empty name and a log entry.
      val artistName = dataManager.currentRoom.roomState.participants.find { participant ->
        participant.id == artistId
      }?.publicUserModel?.fullName ?: "".also {
        Logger3.log("Artist id doesn't match with current room participants $artistId")
      }
      val guesserContent = TooltipContent.TextContent(String.format(getString(R.string.qd_guesser_tooltip_message),
        artistName))
      guesserTooltip = TooltipPopup(ctx).also {
        it.setContent(guesserContent)
        it.addListener(popupDismissListener)
        PopupContainer.showPopupAtAnchor(it, headerView.categoryText, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
      }
      return
    }
    val correctContent =
      TooltipContent.OutcomeContent(QuickDrawAnswer.CORRECT, getString(R.string.qd_artist_correct_tooltip_message))
    correctTooltip = TooltipPopup(ctx).also {
      it.setContent(correctContent)
      it.addListener(popupDismissListener)
      PopupContainer.showPopupAtAnchor(it, headerView.correctAnswerView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    }
    passTooltip = TooltipContent.OutcomeContent(QuickDrawAnswer.PASS, getString(R.string.qd_artist_pass_tooltip_message))
      .run {
        TooltipPopup(ctx).apply {
          setContent(this@run)
          addListener(popupDismissListener)
          PopupContainer.showPopupAtAnchor(this, headerView.passAnswerView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The activity must implement HouseActivityHost and the game_id argument must be present;
    // otherwise these casts throw.
    gamesUIController = (activity as HouseActivityHost).getGamesUiController()
    gameId = arguments?.getString("game_id") as String
    val quickDrawGame = session.getGamesController().getGame(gameId) as? GameHandle.QuickDraw

    // When the id does not resolve to a Quick Draw handle, the fragment removes itself and skips
    // the rest of setup, so gameController stays null.
    if (quickDrawGame == null) {
      requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
      return
    }
    gameController = quickDrawGame.quickDrawController

    // Bundle.getString returns the default for a missing or null deck_id, so show with a null
    // deckId falls back to localPlayerId, then to "default".
    deckId = arguments?.getString("deck_id", gameController?.localPlayerId ?: "default").let { it ?: "default" }

    // Non-null only when the canvas feature is writable. onViewCreated uses this to hide the
    // palette and clear button.
    canvasController = (gameController?.canvasFeature?.value as? CanvasState.WritableCanvas)?.canvas
    houseActivity = activity as? HouseActivity

    quickDrawAnalyticsContext = QuickDrawAnalytics(gameId,
      dataManager.currentRoom,
      session.analytics,
      session.getGamePlayers(GameKind.QUICK_DRAW) as HPInRoomGamePlayers,
      deckId)

    // Portrait is locked here and released in onDestroy.
    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.quick_draw_play_fragment, container, false)

  /**
   * Removes the decoration of every current room user from the video view, releases the state
   * holder and unlocks orientation.
   */
  override fun onDestroy() {
    dismissTooltips()

    dataManager.currentRoom.roomState.room.users.forEach { roomVideoView.removeDecorationView(it.id) }
    decorationViews.clear()

    gameController?.stateHolder?.release()

    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    super.onDestroy()
  }

  /**
   * Observers live only between onStart and onStop, so game and room updates never reach a stopped
   * fragment.
   */
  override fun onStart() {
    houseActivity?.onGameStarted()
    dataManager.currentRoom.addObserver(roomListener, true)
    gameController?.stateHolder?.addObserver(stateListener, true)
    gameController?.canvasFeature?.value?.canvasModel?.addObserver(canvasListener, true)
    super.onStart()
  }

  override fun onStop() {
    dataManager.currentRoom.removeObserver(roomListener)
    gameController?.stateHolder?.removeObserver(stateListener)
    gameController?.canvasFeature?.value?.canvasModel?.removeObserver(canvasListener)
    // Clears every pending post at once: timer ticks, answer reverts and the delayed summary.
    handler.removeCallbacksAndMessages(null)
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    headerView = view.findViewById(R.id.quick_draw_play_fragment_header_view)!!
    canvasView = view.findViewById(R.id.quick_draw_play_fragment_canvas_view)!!
    canvasViewDecorationView = view.findViewById(R.id.quick_draw_play_fragment_canvas_view_room_decoration)!!
    clearView = view.findViewById(R.id.quick_draw_play_fragment_clear_view)!!
    timerView = view.findViewById(R.id.quick_draw_play_fragment_timer_view)!!
    countDownView = view.findViewById(R.id.quick_draw_play_fragment_game_start_countdown_view)!!
    colorPaletteRecyclerView = view.findViewById(R.id.quick_draw_play_fragment_color_palette_recycler_View)!!
    gameOverLayout = view.findViewById(R.id.quick_draw_play_fragment_game_over_layout)!!
    gameOverImage = view.findViewById(R.id.quick_draw_fragment_game_over_image)!!
    roomVideoView = view.findViewById(R.id.quick_draw_play_fragment_room_video_view)!!
    val gameRoomContainer: ViewGroup = view.findViewById(R.id.quick_draw_fragment_game_room_container)!!
    deckBackgroundImageView = view.findViewById(R.id.quick_draw_play_fragment_deck_image_view)!!
    deckBackgroundImageViewContainer = view.findViewById(R.id.quick_draw_play_fragment_deck_image_view_container)!!
    deckNameView = view.findViewById(R.id.quick_draw_play_fragment_deck_name_view)!!

    // Uses the deck's colors when a deck resolves, otherwise the bundled color array.
    val colorResIds = getDeck()?.colors ?: resources.getStringArray(
      R.array.quickDrawColorPaleteePro).toList()
    quickDrawColorPaletteAdapter = ColorPaletteAdapter(colorResIds)
    quickDrawColorPaletteAdapter.selectionListener = colorListener

    colorPaletteRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    colorPaletteRecyclerView.adapter = quickDrawColorPaletteAdapter
    // Clears are debounced to 1500 ms. Builder paths and in-progress finger paths are both cleared
    // before the empty canvas is pushed to the holder and drawn.
    clearView.setOnClickListener(object : DebouncedClickListener(1500) {
      override fun onDebouncedClick(view: View) {
        canvasController?.apply {
          canvasBuilder.clearPaths()
          fingerPaths.clear()
          canvasHolder.setState(buildCanvas())
          delegate.drawCanvas(buildCanvas())
        }
      }
    })

    headerView.listener = headerListener

    canvasView.apply {
      if (controller != canvasController) {
        controller = canvasController
      }
      // The canvas view is its own touch listener only when a controller exists. Otherwise the
      // listener is cleared and touches are ignored.
      setOnTouchListener(controller?.let { this })
    }

    if (canvasController != null) {
      colorPaletteRecyclerView.visibility = View.VISIBLE
      clearView.visibility = View.VISIBLE
    } else {
      colorPaletteRecyclerView.visibility = View.GONE
      clearView.visibility = View.GONE
    }
    
    // The deck image is shown only when the client configuration enables Quick Draw decks.
    deckBackgroundImageViewContainer.visibility = if (isDeckLoaded()) {
      View.VISIBLE
    } else {
      View.GONE
    }

    getDeck()?.let { deck->
      ImageLoader(deckBackgroundImageView).load(deck.imageUrl)
      deck.localizedPrompt?.let { localizedPrompt ->
        if (!localizedPrompt.name.isNullOrEmpty()) {
          deckNameView.text = localizedPrompt.name
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Looks up the deck whose id equals localPlayerId, or deckId when there is no presenter. It
   * returns null when decks are disabled or no deck matches.
   */
  fun getDeck(): QuickDrawDeckModel? {
    return if (isDeckLoaded()) {
      (gameController?.localPlayerId ?: deckId).let { id -> dataManager.getQuickDrawDecks().values.firstOrNull { it.id == id } }
    } else {
      null
    }
  }

  /**
   * A missing configuration counts as decks disabled.
   */
  fun isDeckLoaded(): Boolean = (dataManager.clientConfiguration.value as ClientConfigurationModel?)?.enableQuickDrawDecks ?: false

  fun dismissTooltips() {
    correctTooltip?.dismissFromParent()
    passTooltip?.dismissFromParent()
    guesserTooltip?.dismissFromParent()
  }

  /**
   * Tints only the current artist's decoration, and only if its entry and view still exist.
   */
  fun setDecorationColor(@ColorRes colorResId: Int) {
    decorationViews[artistId]?.get()?.applyTint(colorResId)
  }

  /**
   * Applies the stroke color and configured width to the canvas border. For the local artist, the
   * radii array holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so zeroing
   * indices 4–5 squares only the bottom-right corner. Everyone else sees four rounded corners. The
   * background must be a GradientDrawable for the cast to succeed.
   */
  fun applyCanvasStroke(@ColorInt hexStrokeColor: Int) {
    (canvasViewDecorationView.background as GradientDrawable).apply {
      setStroke(
        resources.getDimensionPixelSize(R.dimen.quick_draw_canvas_view_decoration_stroke_width),
        hexStrokeColor)

      val cornerRadius = resources.getDimension(R.dimen.quick_draw_canvas_view_decoration_corner_radius)

      if (artistId == session.currentUserId) {
        val cornerRadiusArray = FloatArray(8)
        for (i in 0 until 4) {
          cornerRadiusArray[i] = cornerRadius
        }
        cornerRadiusArray[4] = 0.0f
        cornerRadiusArray[5] = 0.0f
        for (i in 6 until 8) {
          cornerRadiusArray[i] = cornerRadius
        }
        setCornerRadii(cornerRadiusArray)
      } else {
        setCornerRadius(cornerRadius)
      }

    }
  }

  /**
   * Removes this fragment by the same class-name tag that show uses.
   */
  fun leaveGame() {
    hostActivity.removeFragments(QuickDrawPlayFragment::class.java.name)
  }

  /**
   * Repeating the same id does nothing. A change to a non-null id resets the border and the artist
   * decoration to white.
   */
  fun setArtistId(id: String?) {
    if (artistId != id) {
      artistId = id
      if (id != null) {
        applyCanvasStroke(ContextCompat.getColor(requireContext(), R.color.white))
        setDecorationColor(R.color.white)
      }
    }
  }

  fun updateCountdown() {
    when {
      // 150 ms or less hides the countdown and ends its tick chain.
      countDownTimer.millis <= 150 -> {
        countDownView.visibility = View.GONE
      }
      else -> {
        countDownView.text = countDownTimer.round(TimeInterval.RoundingStrategy.UP).toString()
        // Schedules the next tick at the sub-second remainder, keeping ticks on second boundaries.
        // A remainder under 150 ms gets an extra 1000 ms, e.g. 1400 ms remaining
        // posts the next tick in 400 ms, but 1100 ms posts it in 1100 ms.
        val delay = (countDownTimer.millis % 1000).run {
          if (this < 150) {
            this + 1000
          } else {
            this
          }
        }
        // Deducts the scheduled delay so the next tick lands on the next boundary, e.g. 2400 ms
        // becomes 2000 ms after a 400 ms wait.
        countDownTimer = TimeInterval(countDownTimer.millis - delay, TimeUnit.MILLISECONDS)
        handler.postDelayed(countdownTick, delay)
      }
    }
  }

  fun updateTimer() {
    // Once the timer has shown 00:00, remainingSeconds is -1 and the next tick stops here.
    if (remainingSeconds < 0) {
      return
    }
    // The last nine seconds are drawn in the red color resource.
    timerView.setTextColor(if (remainingSeconds < 10) {
      ContextCompat.getColor(requireContext(), R.color.quick_draw_red)
    } else {
      ContextCompat.getColor(requireContext(), R.color.quick_draw_grey)
    })
    // Zero-pads minutes and seconds, e.g. 75 seconds shows as 01:15.
    var min = (remainingSeconds / 60).toString()
    var sec = (remainingSeconds % 60).toString()

    if (min.length == 1) {
      min = "0$min"
    }
    if (sec.length == 1) {
      sec = "0$sec"
    }
    timerView.text = "$min:$sec"
    remainingSeconds--
    handler.postDelayed(timerTick, 1000)
  }
}
