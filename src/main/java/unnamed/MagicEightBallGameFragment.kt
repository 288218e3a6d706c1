/*
 * Runs the in-room Magic Eight Ball game screen. onCreate finds the running game's session by the
 * id in the arguments, and while started the fragment observes that session's phase holder,
 * reacting to each phase with ball animations, hints, badges and shake or gyroscope input. A shake
 * from the asker stamps a shaken-at time into the game state, sends it to the players and feeds it
 * back into the session; tapping the grab text either restarts the game or sends a grab to the
 * asker. answerRevealed, isAsker and askTime carry state between phases, choosing the next asking
 * transition and when grab text appears.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView

import com.google.common.collect.ImmutableSet
import androidx.appcompat.app.AlertDialog
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.house.HouseActivity
import com.ralviza.houseparty.ui.games.magiceightball.MagicEightBallView

import party.stella.proto.client.Client

import unnamed.MagicEightBallSession.GamePhase

import java.util.Date

/**
 * Must be created through show, which supplies the game id argument that onCreate reads.
 */
class MagicEightBallGameFragment : BaseFragment() {

    /**
     * Stays null when onCreate dismisses early, and every use goes through ?. so callbacks then do
     * nothing.
     */
    private var gameViewModel: MagicEightBallSession? = null
    /**
     * Holds the startLogged and endLogged flags that keep the start and end events to one each.
     */
    private lateinit var magicEightBallAnalytics: MagicEightBallAnalytics
    /**
     * Set in onAttach and cleared in onDetach, so phase callbacks after detach skip onGameEnded
     * and setGameIdle.
     */
    private var host: HouseActivityHost? = null
    private lateinit var gameId: String
    /**
     * Set by either reveal phase and never cleared here, so every later AskingPhase takes a replay
     * path instead of the slide-in.
     */
    private var answerRevealed: Boolean = false
    /**
     * Records which reveal phase ran last; AskingPhase uses it to pick the reshake clip or the
     * resize transition.
     */
    private var isAsker: Boolean = false
    private lateinit var roomViewDecorator: GamesUiController.DecorationHost
    private var roomViewController: RoomViewController? = null
    private var badgeView: BadgeView? = null
    private var grabTextView: AppCompatTextView? = null
    private lateinit var magicEightBallView: MagicEightBallView
    private lateinit var hintTextView: AppCompatTextView
    private lateinit var shakeSensor: ShakeDetector
    private lateinit var gyroscopeSensor: GyroscopeSampler
    private lateinit var transitionAnimator: TransitionAnimator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the hosting activity does not implement
        // HouseActivityHost.
        host = context as HouseActivityHost
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the game id checks, so it is set even when onCreate dismisses.
        roomViewDecorator = (activity as HouseActivityHost).getDecorationHost()
        val gameId = arguments?.getString("game_id")
        // A missing id is logged and the fragment removed; the lateinit fields below are then left
        // unassigned.
        if (gameId == null) {
            Logger3.logException(IllegalStateException("Game ID can't be null"))
            dismiss()
            return
        }
        this.gameId = gameId
        val game = session.getGamesController().getGame(this.gameId)
        // The as? cast yields null both for an unknown id and for a game of another kind, and
        // either case dismisses without logging.
        val runningGame = game as? GameHandle.MagicEightBall
        if (runningGame == null) {
            dismiss()
            return
        }
        gameViewModel = runningGame.magicEightBallController
        val analytics = session.getAnalytics()
        val currentRoom = dataManager.currentRoom
        // Built only once a matching game exists, which dismiss relies on by reaching it only
        // inside gameViewModel?.let.
        magicEightBallAnalytics = MagicEightBallAnalytics(this.gameId, analytics, currentRoom)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.magic_eight_ball_game_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomViewController = RoomViewController(roomViewDecorator)
        badgeView = BadgeView(requireContext())
        // shakeListener and tiltListener are property initializers, so they already exist when
        // these detectors are built.
        shakeSensor = ShakeDetector(view.context, shakeListener)
        gyroscopeSensor = GyroscopeSampler(view.context, tiltListener)
        // The !! calls throw at once if the layout lacks any of these ids.
        magicEightBallView = view.findViewById(R.id.magic_eight_ball_view)!!
        hintTextView = view.findViewById(R.id.magic_eight_ball_hint_text)!!
        // Tapping the grab text is the only path into grab().
        grabTextView = view.findViewById<AppCompatTextView>(R.id.magic_eight_ball_grab_text)!!
            .apply { setOnClickListener { grab() } }
        transitionAnimator = TransitionAnimator(
            view.findViewById(R.id.magic_eight_ball_transition_lottie)
        )
        // Any touch-down on the root collapses the badge; returning false leaves the event
        // unconsumed for other handlers.
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) badgeView?.collapse()
            false
        }
    }

    override fun onStart() {
        super.onStart()
        // A reveal played again below starts as a fresh one does: the answer's last fade is ended
        // and the ball reset.
        magicEightBallView.answerLayout.animate().cancel()
        magicEightBallView.resetAnimation()
        // The observer is registered only between onStart and onStop, so phase changes while
        // stopped are not handled here.
        gameViewModel?.stateHolder?.addObserver(gameStateListener, true)
        // Input is matched to the current phase on return: shaking only while asking, tilt only
        // during the asker's reveal.
        if (gameViewModel?.stateHolder?.value is GamePhase.AskingPhase) {
            shakeSensor.start()
        } else if (gameViewModel?.stateHolder?.value is GamePhase.AskingAnswerRevealPhase) {
            val sensor = gyroscopeSensor
            val defaultSensor = sensor.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            // Devices without a gyroscope get no tilt effect; the sampler itself is registered as
            // the listener at the fastest rate.
            if (defaultSensor != null) {
                sensor.sensorManager.registerListener(sensor, defaultSensor, SensorManager.SENSOR_DELAY_FASTEST)
            }
        }
    }

    override fun onStop() {
        // Undoes onStart: both inputs stop and the observer is detached before the superclass
        // call.
        shakeSensor.stop()
        gyroscopeSensor.sensorManager.unregisterListener(gyroscopeSensor)
        gameViewModel?.stateHolder?.removeObserver(gameStateListener)
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only visibility is refreshed because hintVisibility hides hints in landscape; the asking
        // phase drives the hint text and the reveal phases drive the grab text.
        when (gameViewModel?.stateHolder?.value) {
            is GamePhase.AskingPhase -> refreshHint()
            is GamePhase.ViewingAnswerRevealPhase, is GamePhase.AskingAnswerRevealPhase -> {
                grabTextView?.visibility = hintVisibility()
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        badgeView?.collapse()
        // Drops a still-pending delayed visibility update so it cannot run after the fragment is
        // destroyed.
        grabTextView?.removeCallbacks(hintUpdateRunnable)
        super.onDestroy()
    }

    /**
     * Removes this fragment by the class-name tag that show uses, then logs the end event if a
     * session was found.
     */
    private fun dismiss() {
        hostActivity.removeFragments(MagicEightBallGameFragment::class.java.getName())
        // The method property is chosen in order: a local quit gives game_end, otherwise a running
        // live event gives fn_mode_stream_start, otherwise room_leave.
        gameViewModel?.let { gameViewModel ->
            val method = if (gameViewModel.localModel.quit) {
                "game_end"
            } else {
                val currentRoom = dataManager.currentRoom.roomState.room
                if (currentRoom.isLiveEventRunning) {
                    "fn_mode_stream_start"
                } else {
                    "room_leave"
                }
            }

            val analytics = magicEightBallAnalytics
            val answersSeen = gameViewModel.localModel.answersSeen.size
            // answers_seen counts repeats and unique_answers_seen does not; for answers seen A, B,
            // A the values are 3 and 2.
            val uniqueAnswersSeen = ImmutableSet.copyOf(gameViewModel.localModel.answersSeen).size
            // The first asker in the history is the initiator; the property is left out when the
            // history is empty or absent.
            val initiator = gameViewModel.localModel.gameState?.askerHistoryList?.firstOrNull()
            // The end event is only logged once, and only after the start event
            if (analytics.startLogged && !analytics.endLogged) {
                analytics.endLogged = true
                val properties = analytics.baseProperties()
                // The cast assumes baseProperties returns a HashMap, and the entries added here go
                // into the same object passed to track.
                val propertiesMap = properties as HashMap<String, Any>
                propertiesMap["type"] = "end"
                propertiesMap["method"] = method
                propertiesMap["answers_seen"] = answersSeen
                propertiesMap["unique_answers_seen"] = uniqueAnswersSeen
                if (initiator != null) {
                    propertiesMap["initiator"] = initiator
                }
                (analytics.syncAnalytics as HPAnalytics).tracker.track("magic_eight_ball", properties, false)
            }
        }

    }

    /**
     * Each phase branch below updates views and animations, then the common tail reports idleness
     * to the host and logs the start event.
     */
    private val gameStateListener = object : Observable.Observer2<GamePhase> {
        override fun onChanged(gameState: GamePhase) {
            when (gameState) {
                is GamePhase.WaitingToPlayPhase -> {
                    Logger3.log("MagicEightBallGameFragment", "handleWaitingToPlayState: $gameState")
                    hintTextView.visibility = View.GONE
                    grabTextView?.visibility = View.GONE

                    // Counts players who must upgrade; if any do, an alert is shown every time
                    // this phase arrives.
                    if ((gameViewModel?.players?.values?.count { it.availability == InRoomGamePlayer.Availability.THEY_NEED_TO_UPGRADE } ?: 0) > 0) {
                        AlertDialog.Builder(requireContext()).apply {
                            setMessage(R.string.yourFriendsNeedToSwitchToTheLatestMobileVersionToP)
                            setPositiveButton(R.string.alert_dialog_ok, null)
                        }.show()
                    }
                }
                is GamePhase.AskingPhase -> {
                    Logger3.log("MagicEightBallGameFragment", "handleAskingState: $gameState")
                    // Three paths follow: a fresh slide-in before any reveal, a reshake for the
                    // last asker, or a resize back from the badge for the others.
                    roomViewController?.clearDecorations()
                    grabTextView?.removeCallbacks(hintUpdateRunnable)
                    grabTextView?.visibility = View.GONE
                    if (!answerRevealed) {
                        // Slide the ball in from the left edge of the screen
                        val onSlideInEnd = { refreshHint() }
                        magicEightBallView.resetForSlideIn()
                        // Uses the system display width so the ball starts fully off screen; on a
                        // 1080-pixel-wide screen translationX runs from -1080 to 0 over 400 ms,
                        // slowing toward the end.
                        val displayMetrics = Resources.getSystem().displayMetrics
                        val translationX =
                            ObjectAnimator.ofFloat(
                                magicEightBallView,
                                "translationX",
                                -displayMetrics.widthPixels.toFloat(),
                                0f
                            )
                                .apply {
                                    duration = 400
                                    interpolator = DecelerateInterpolator()
                                    // Ending the slide calls refreshHint, which shows the hint and
                                    // restarts shake detection.
                                    addListener(SlideInEndListener(onSlideInEnd))
                                }
                        translationX.start()
                    } else if (isAsker) {
                        // The last asker asks again: replay the ball frames 120 to 164
                        val onResetEnd = { refreshHint() }
                        // Setting frame 120 before limiting the range makes playback start from
                        // the first frame of that range.
                        magicEightBallView.ballAnimationView.setFrame(120)
                        magicEightBallView.ballAnimationView.setMinAndMaxFrame(120, 164)
                        val ballAnimationView = magicEightBallView.ballAnimationView
                        ballAnimationView.addAnimatorListener(ReshakeAnimationListener(magicEightBallView, onResetEnd))
                        magicEightBallView.ballAnimationView.playAnimation()
                    } else {
                        // Someone else asked last: grow the ball from 180dp back to 295dp
                        val eightBallView = magicEightBallView
                        val animator = transitionAnimator
                        val onResizeEnd = { refreshHint() }
                        eightBallView.prepareForResize()
                        // Pixel sizes depend on density; at density 2 these are 360 and 590
                        // pixels.
                        val startSize = UiUtils.dpToPx(eightBallView.context, 180f)
                        val endSize = UiUtils.dpToPx(eightBallView.context, 295f)
                        val startSizePx = startSize.toInt()
                        val endSizePx = endSize.toInt()
                        val ballAnimationView = eightBallView.ballAnimationView
                        val afterResize = TransitionEndAction(eightBallView, onResizeEnd)
                        // A detached view has no screen position, so the end action runs at once
                        // and no transition is drawn.
                        if (!ballAnimationView.isAttachedToWindow) {
                            afterResize.invoke()
                        } else {
                            val location = IntArray(2)
                            ballAnimationView.getLocationOnScreen(location)
                            // Half the size difference keeps both sizes centred on one point; with
                            // 360 and 590 pixels the offset is -115, moving the larger frame 115
                            // pixels up and left.
                            val offset = (startSizePx - endSizePx) / 2
                            // The arguments pair the 180dp size, current position and frame 120
                            // with the 295dp size, shifted position and frame 164.
                            animator.animateTransition(
                                startSizePx,
                                startSizePx,
                                location[0],
                                location[1],
                                120,
                                endSizePx,
                                endSizePx,
                                location[0] + offset,
                                location[1] + offset,
                                164,
                                TransitionEndListener(ballAnimationView, ballAnimationView, afterResize)
                            )
                        }
                    }
                }
                is GamePhase.ViewingPhase -> {
                    Logger3.log("MagicEightBallGameFragment", "handleViewingState: $gameState")
                    grabTextView?.removeCallbacks(hintUpdateRunnable)
                    hintTextView.visibility = View.GONE
                    grabTextView?.visibility = View.GONE

                    // Puts the badge on the asker's tile, clearing older decorations first; it
                    // needs both the badge and the controller from onViewCreated.
                    badgeView?.let { badgeView ->
                        roomViewController?.let { roomViewController ->
                            val user = gameState.state.asker
                            roomViewController.clearDecorations()
                            roomViewController.showDecoration(user, badgeView)
                        }
                    }

                    // The asker's full name is formatted into the grabbed-first message shown
                    // through the dispatcher.
                    if (gameState.state.showToast) {
                        session.getMainThreadDispatcher().reportError(
                            R.drawable.ic_magic_8_ball_notification, null,
                            String.format(
                                getString(R.string.magic_eight_ball_grabbed_the_ball_first),
                                gameState.state.asker.fullName
                            )
                        )
                    }

                    val badgeView = this@MagicEightBallGameFragment.badgeView
                    // After a reveal the ball is held at frame 120 and the hidden badge icon at
                    // frame 164, and the transition is posted to run on a later pass of the icon's
                    // message queue; without a reveal the ball is simply reset as a viewer.
                    if (answerRevealed && badgeView != null) {
                        val eightBallView = magicEightBallView
                        val animator = transitionAnimator
                        val decorationIconView = badgeView.decorationIconView
                        eightBallView.ballAnimationView.setFrame(120)
                        decorationIconView.setFrame(164)
                        decorationIconView.visibility = View.INVISIBLE
                        decorationIconView.post(
                            DecorationTransitionRunnable(eightBallView, animator, decorationIconView)
                        )
                    } else {
                        magicEightBallView.setRole(MagicEightBallView.AnswerRole.VIEWER)
                        magicEightBallView.resetAnimation()
                    }
                }
                is GamePhase.IdlePhase -> {
                    // The idle phase ends the screen: decorations cleared, host told, and dismiss
                    // logs the end event.
                    Logger3.log("MagicEightBallGameFragment", "handleNoneState: $gameState")
                    roomViewController?.clearDecorations()
                    host?.onGameEnded()
                    dismiss()
                }
                is GamePhase.AskingAnswerRevealPhase -> {
                    Logger3.log("MagicEightBallGameFragment", "handleAskingAnswerReveal: $gameState")
                    // Both flags are set here so a following AskingPhase takes the reshake path.
                    answerRevealed = true
                    isAsker = true
                    hintTextView.visibility = View.GONE

                    val reveal = gameState.state
                    // canGrabAt becomes the time before which showGrabText delays the grab text
                    // and hintVisibility keeps hints hidden.
                    askTime = reveal.canGrabAt

                    // Play the reveal frames 0 to 105 for the asker
                    val eightBallView = magicEightBallView
                    val answer = reveal.answer
                    // For the asker the grab text offers to ask again once the reveal ends.
                    val onRevealEnd = { showGrabText(askAgain = true) }
                    eightBallView.setRole(MagicEightBallView.AnswerRole.ASKER)
                    eightBallView.ballAnimationView.setFrame(0)
                    eightBallView.ballAnimationView.setMinAndMaxFrame(0, 105)
                    val ballAnimationView = eightBallView.ballAnimationView
                    ballAnimationView.addAnimatorListener(AnswerRevealAnimationListener(eightBallView, answer, onRevealEnd))
                    eightBallView.ballAnimationView.playAnimation()
                }
                is GamePhase.ViewingAnswerRevealPhase -> {
                    Logger3.log("MagicEightBallGameFragment", "handleViewingAnswerReveal: $gameState")

                    // Viewers see the answer fly from the badge icon to the ball; the whole
                    // transition needs badgeView, so nothing animates if it is absent.
                    badgeView?.collapse()

                    answerRevealed = true
                    isAsker = false
                    hintTextView.visibility = View.GONE

                    val reveal = gameState.state
                    askTime = reveal.canGrabAt

                    badgeView?.let { badgeView ->
                        val eightBallView = magicEightBallView
                        val answer = reveal.answer
                        val animator = transitionAnimator
                        val decorationIconView = badgeView.decorationIconView
                        val onRevealEnd = { showGrabText(askAgain = false) }
                        eightBallView.setRole(MagicEightBallView.AnswerRole.VIEWER)
                        decorationIconView.setFrame(0)
                        // Frame 105 is where the asker's 0 to 105 reveal clip ends, so the
                        // viewer's ball begins at that same point.
                        eightBallView.ballAnimationView.setFrame(105)
                        animator.transitionBetweenViews(
                            decorationIconView,
                            eightBallView.ballAnimationView,
                            MagicEightBallRevealAction(eightBallView, answer, onRevealEnd)
                        )
                    }
                }
            }

            // Only IdlePhase reports idle; every other phase reports not idle.
            host?.setGameIdle(gameState is GamePhase.IdlePhase)

            // The first phase that counts as in progress logs the start event, which dismiss
            // requires before it logs an end.
            if (gameState.isGameInProgress()) {
                val analytics = magicEightBallAnalytics
                // The start event is only logged once
                if (!analytics.startLogged) {
                    analytics.startLogged = true
                    val properties = analytics.baseProperties()
                    (properties as HashMap<String, Any>)["type"] = "start"
                    (analytics.syncAnalytics as HPAnalytics).tracker.track("magic_eight_ball", properties, false)
                }
            }
        }
    }

    private val shakeListener = object : ShakeDetector.ShakeListener {
        override fun onShake() {
            // Stopping at once keeps one gesture to one update; refreshHint restarts detection
            // when asking again.
            shakeSensor.stop()
            gameViewModel?.let { session ->
                Logger3.log(session.logTag, "Shake()")
                val currentUser = session.firstPlayer()
                if (currentUser != null) {
                    val gameState = session.localModel.gameState
                    if (gameState != null) {
                        // Only the current asker's shake is sent; anyone else just gets a warning
                        // in the log.
                        if (gameState.askerId != currentUser.id) {
                            Logger3.warn(session.logTag, "You're not the asker")
                        } else {
                            // Copies the current state, stamps the shaken-at time converted to
                            // server time, stores it locally, sends it to every player's public
                            // user and then applies it locally as coming from the current user.
                            val builder = Client.MagicEightBallGame.GameState.newBuilder()
                                .mergeFrom(gameState)
                            builder.setShakenAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(Date())))
                            val state = builder.build()
                            session.localModel.gameState = state
                            val game = Client.MagicEightBallGame.newBuilder().apply {
                                setGameState(state)
                            }.build()
                            session.send(game, InRoomGamePlayer.publicUsers(session.players.values))
                            session.handleGameUpdate(game, currentUser)
                        }
                    } else {
                        Logger3.warn(session.logTag, "Game state was null")
                    }
                } else {
                    Logger3.warn(session.logTag, "Current user wasn't in the game")
                }
            }

            // Vibrates for 100 ms after any shake while a context exists, whether or not an update
            // was sent.
            context?.let { (it.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(100L) }
        }
    }

    private val tiltListener = object : GyroscopeSampler.SampleListener {
        override fun onSamplesReady(x: Float, y: Float) {
            // Samples are scaled by 10 into pixel offsets; a sample of 0.5 on x moves the tilt
            // container 5 pixels.
            magicEightBallView.tiltContainer.translationX = x * 10
            magicEightBallView.tiltContainer.translationY = y * 10
        }
    }

    /**
     * Posted with a delay by showGrabText; it rechecks visibility rather than forcing the text
     * visible.
     */
    private val hintUpdateRunnable = Runnable { grabTextView?.visibility = hintVisibility() }

    /**
     * Marks the grab attempt, then finds the asker among the players by id; a missing asker goes
     * to onAskerMissing, the local player as asker restarts the game with themselves appended to
     * the history, and anyone else sends a grab to the asker only.
     */
    private fun grab() {
        gameViewModel?.let { session ->
            val startParams = MagicEightBallStartParams.defaults(requireContext())
            Logger3.log(session.logTag, "Grab the eight ball!")
            val localModel = session.localModel
            localModel.hasAttemptedGrab = true
            val gameState = localModel.gameState
            val askerPlayer = session.players.values.firstOrNull { it.publicUser.id == gameState?.askerId }
            val asker = askerPlayer?.publicUser
            if (asker == null) {
                session.onAskerMissing()
            } else if (asker.id == session.firstPlayer()?.id) {
                val askerId = asker.id
                val askerHistory: Collection<String> =
                    session.localModel.gameState?.askerHistoryList ?: emptyList()
                session.startGame(startParams, asker, askerId, askerHistory + listOf(asker.id))
            } else {
                // Picks one default answer at random; shuffled().first() throws if the answer list
                // is empty.
                val answer = startParams.answers.shuffled().first()
                val game = Client.MagicEightBallGame.newBuilder().apply {
                    setGrab(Client.MagicEightBallGame.Grab.newBuilder().apply { setAnswer(answer) }.build())
                }.build()
                session.send(game, listOf(asker))
            }
        }
    }

    /**
     * Starts at construction time, so before any reveal the time condition in hintVisibility
     * already passes.
     */
    private var askTime = Date()

    private fun showGrabText(askAgain: Boolean) {
        // Skipped when detached, since getString would throw without a host.
        if (isAdded) {
            grabTextView?.text = if (askAgain) {
                getString(R.string.magic_eight_ball_ask_again)
            } else {
                getString(R.string.magic_eight_ball_grab_the_ball)
            }
            // The runnable fires after this delay and rechecks hintVisibility, which shows the
            // text only once the same interval is zero or less; removing the old callback first
            // keeps a single pending update.
            val delay = DateUtilsKt.timeIntervalSinceNow(askTime).toMillis()
            grabTextView?.removeCallbacks(hintUpdateRunnable)
            grabTextView?.postDelayed(hintUpdateRunnable, delay)
        }
    }

    private fun hintVisibility(): Int {
        // Hints show only when attached, in any orientation but landscape, and once askTime has
        // been reached.
        val isShowing = isAdded &&
                resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE &&
                DateUtilsKt.timeIntervalSinceNow(askTime).toMillis() <= 0
        return if (isShowing) View.VISIBLE else View.GONE
    }

    private fun refreshHint() {
        hintTextView.visibility = hintVisibility()

        // Shake detection restarts only while the fragment is visible, so a hidden fragment
        // ignores shakes.
        if (isVisible) shakeSensor.start()
    }

    companion object {
        /**
         * Does nothing for an inactive activity; otherwise it replaces the game container's
         * content with a new fragment tagged by class name, the tag dismiss removes by.
         */
        fun show(activity: HouseActivity, gameId: String) {
            if (!activity.isActive) {
                return
            }
            val tag = MagicEightBallGameFragment::class.java.name
            val fragment = MagicEightBallGameFragment()
            fragment.arguments = Bundle().apply { putString("game_id", gameId) }
            activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.house_activity_game_container, fragment, tag)
                    .commit()
        }
    }

}
