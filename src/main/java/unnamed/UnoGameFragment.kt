/*
 * Runs the on-screen side of an Uno game inside a room, turning each game view state into animated
 * scenes, card flights and overlays. A state observer registered in onStart receives each view
 * state from the game controller and picks the matching view controller, which calls back into
 * this fragment's show and animate methods. Those methods queue their work on a shared animation
 * lock, so each animation is handed a completion callback that it passes on to the end of its
 * transition. Scenes are inflated into the container found in onViewCreated, so nothing that
 * touches a scene may run before the view exists. The fragment is attached through the companion's
 * show and removed by class name, and it needs a game ID argument that maps to a live Uno game.
 */
package unnamed

import android.animation.Animator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.games.GameUIControllerDelegate
import com.ralviza.houseparty.ui.house.HouseActivity

import com.ralviza.houseparty.utilities.bindToLifecycle

import com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoGameOverVC
import com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoTheirTurnVC
import com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoTurnResultVC
import com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoUserTurnViewController
import com.ralviza.houseparty.ui.games.uno.views.UnoCallUnoView
import com.ralviza.houseparty.ui.games.uno.views.UnoCalledUnoView
import com.ralviza.houseparty.ui.games.uno.views.UnoCardView
import com.ralviza.houseparty.ui.games.uno.views.UnoDiscardPileView
import com.ralviza.houseparty.ui.games.uno.views.UnoDrawACardView
import com.ralviza.houseparty.ui.games.uno.views.UnoGameOverView
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView
import com.ralviza.houseparty.ui.games.uno.views.UnoShufflingPlayersView
import kotlin.jvm.internal.Ref
import party.stella.proto.client.Client

/**
 * Serves as the display delegate for the turn view controllers and as the player view provider for
 * the room decoration controller, which reaches back here for participant IDs, per-player
 * decoration views and the overlay used for flying cards.
 */
class UnoGameFragment : BaseFragment(), UnoUserTurnDelegate, PlayerViewProvider {
    lateinit var gameId: String
    var gameUiListener: GameUIControllerDelegate? = null
    lateinit var gamesUiController: GamesUiController
    lateinit var gameController: UnoGameController
    lateinit var roomDecorationController: UnoRoomDecorationController
    lateinit var gameAnalytics: UnoAnalyticsTracker
    /**
     * Set when a Hidden state arrives and cleared when a later in-progress state that isn't Hidden
     * comes in, which is when game controls are shown again.
     */
    var hasPendingDismiss = false

    /**
     * When set, decoration views go through the room view decorator instead of this fragment's overlay.
     */
    var useRoomViewDecorator = false
    /**
     * Holds the scene setup for the transition in progress; it is assigned before
     * TransitionManager.go so the scene's enter action has something to run.
     */
    var pendingCompleteAction: (() -> Unit)? = null
    lateinit var roomViewDecorator: GamesUiController.DecorationHost
    /**
     * Assigned in onViewCreated; every scene below inflates into it, so touching a scene before
     * then throws because the lateinit is unset.
     */
    lateinit var unoContainerRoot: ViewGroup

    /**
     * Scene.getSceneForLayout caches one Scene per root and layout, and the NONE lazy mode assumes
     * these are only read on the main thread.
     */
    val discardPileScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_discard_pile, requireContext()) }
    val blankScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_blank, requireContext()) }
    val playerHandScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_player_hand, requireContext()) }
    val turnResultScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_turn_result, requireContext()) }
    val drawPileScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_draw_pile, requireContext()) }
    val userTurnScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_user_turn, requireContext()) }
    val theirTurnScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_their_turn, requireContext()) }
    val decorationScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.room_decoration_container, requireContext()) }
    val shuffleScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_shuffle, requireContext()) }
    val challengeScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_challenge, requireContext()) }
    val unoCallScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_uno_call, requireContext()) }
    val gameResultScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_game_result, requireContext()) }
    val calledUnoScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_called_uno, requireContext()) }
    val drawCardScene: Lazy<Scene> = lazy(LazyThreadSafetyMode.NONE) { Scene.getSceneForLayout(unoContainerRoot, R.layout.uno_game_fragment_draw_card, requireContext()) }

    /**
     * Newest first and capped at five entries by addToDiscardPile.
     */
    var discardPileCards: List<UnoDiscardPileView.CardMeta> = emptyList()
    /**
     * Main-thread handler that carries only the 30-second turn timeout; each new view state and
     * onStop clear it.
     */
    val handler = Handler()

    /**
     * Each turn view controller is built on the first state that needs it, so gameController must
     * be set by then; onStart only registers the observer after checking that.
     */
    val userTurnController: Lazy<UnoUserTurnViewController> =
        lazy { UnoUserTurnViewController(this, gameController, this, session.userData) }
    val turnResultController: Lazy<UnoTurnResultVC> =
        lazy {
            UnoTurnResultVC(
                this,
                gameController,
                roomDecorationController,
                ResourceStringFormatter(resources),
                this, session.userData,
            )
        }
    val gameOverController: Lazy<UnoGameOverVC> =
        lazy { UnoGameOverVC(this, gameController, this) }
    val theirTurnController: Lazy<UnoTheirTurnVC> =
        lazy {
            UnoTheirTurnVC(
                this,
                gameController,
                this, session.userData,
            )
        }
    /**
     * Starts as Idle so that an Idle state arriving first counts as "already idle" and doesn't end
     * the game.
     */
    var lastViewModelState: UnoGameController.ViewState = UnoGameController.ViewState.Idle.INSTANCE
    /**
     * Stays true only while the very first state is being handled and only if that state carries a
     * table; it is forced to false after every state.
     */
    var isFirstState = true
    /**
     * Shared by all show and animate methods so that their scene changes don't overlap.
     */
    val animationLock = AnimationLock()

    val gameUiObserver = object : Observable.Observer2<UnoGameController.ViewState> {
        override fun onChanged(viewModel: UnoGameController.ViewState) {
            val logMessage = "viewModel = $viewModel"

            // A dismiss was requested earlier, but the game is running again, so the controls come
            // back and the flag is cleared.
            if (hasPendingDismiss && viewModel.isGameInProgress() && viewModel !is UnoGameController.ViewState.Hidden) {
                gameUiListener?.showGameControls(true)
                hasPendingDismiss = false
            }

            val gameState = viewModel.table
            val isRestored = gameState != null
            isFirstState = isFirstState && isRestored
            // Cancels any pending turn timeout from the previous state before handling the new
            // one.
            handler.removeCallbacksAndMessages(null)

            val isNone = viewModel is UnoGameController.ViewState.Idle
            when (viewModel) {
                is UnoGameController.ViewState.Idle -> if (lastViewModelState != UnoGameController.ViewState.Idle.INSTANCE) {
                    onGameOver()
                } else {
                    Logger3.warn("UnoGameFragment", "Previous ViewModel state is in None state. Ignore end game. Probably race condition")
                }

                is UnoGameController.ViewState.TurnResult -> {
                    // A turn result that is already present in the first restored state is only
                    // acknowledged, not replayed as an animation.
                    if (isFirstState) {
                        acknowledgeTurnResult(gameController)
                    } else {
                        val controller = turnResultController.value
                        controller.delegate.getCallUnoView().updateState(
                            toCallUnoState(viewModel.turnResultState.table),
                            (controller.userData as AppPreferences).getHasSeenCallUnoTutorial(),
                        )
                        // The call-Uno view is refreshed before the result animation starts so its
                        // state matches the result's table.
                        controller.showResult(viewModel, 0)
                    }
                }

                is UnoGameController.ViewState.MyTurn -> {
                    val controller = userTurnController.value
                    val userTurn = viewModel.myTurnState
                    val playerHand = userTurn.unplayableCards
                    val action = userTurn.turnType
                    val state = userTurn.table
                    when (action) {
                        is MyTurnState.TurnType.PlayOrDraw -> {
                            val playableCards = action.playableCardsList
                            val topCard = state.topCardOfDiscardPile
                            // The listener keeps the playable cards, the rest of the hand and the
                            // top card so that it can check the picked card against them.
                            val cardPickedListener = PickCardListener(controller, playableCards, playerHand, topCard)
                            controller.delegate.showPickACard(topCard, playerHand, playableCards, cardPickedListener, controller.drawCardListener)
                        }
                        is MyTurnState.TurnType.Draw -> {
                            controller.delegate.showDrawACard(state.topCardOfDiscardPile, playerHand, controller.drawCardListener)
                        }
                        is MyTurnState.TurnType.PlayOrKeepDrawnCard -> {
                            val card = action.card
                            val topCard = state.topCardOfDiscardPile
                            // Cards in hand sharing the discard pile's top color; with no top card
                            // the comparison is against null.
                            val sameColorCards = playerHand.filter { it.color == topCard?.color }
                            val playOrKeepListener = UnoPlayCardCallback(controller, sameColorCards, playerHand, topCard)
                            // The final flag is the negation of canPlayWildDrawFour for these
                            // same-color cards and the drawn card.
                            controller.delegate.showPlayOrKeep(card, topCard, playerHand, playOrKeepListener, !controller.canPlayWildDrawFour(sameColorCards, card))
                        }
                        is MyTurnState.TurnType.KeepDrawnCard -> {
                            val card = action.card
                            val topCard = state.topCardOfDiscardPile
                            controller.delegate.showKeepCard(card, topCard, playerHand, KeepCardListener(controller))
                        }
                        is MyTurnState.TurnType.ChooseWildColor -> {
                            val wildCard = action.card
                            val colorListener = WildColorListener(controller)
                            controller.delegate.showColorPicker(wildCard, playerHand, colorListener)
                        }
                        is MyTurnState.TurnType.ChallengeOrAcceptWild4 -> {
                            controller.delegate.showChallengeDrawFour(playerHand, controller.playACardListener)
                        }
                        is MyTurnState.TurnType.ChallengeResult -> {
                            controller.delegate.showChallengeResult(
                                playerHand,
                                action.success,
                                action.opponentName,
                                action.opponentsHand,
                                ChallengeResultAction(controller),
                            )
                        }
                        else -> Unit
                    }
                    controller.delegate.getCallUnoView().visibility = View.VISIBLE
                    controller.delegate.getCallUnoView().updateState(
                        toCallUnoState(userTurn.table),
                        (controller.userData as AppPreferences).getHasSeenCallUnoTutorial(),
                    )
                    // After 30 seconds without a newer state, the timeout runnable fires; a new
                    // state or onStop cancels it first.
                    handler.postDelayed(UserTurnTimeoutRunnable(this@UnoGameFragment), 30000L)
                }

                is UnoGameController.ViewState.TheirTurn -> {
                    val controller = theirTurnController.value
                    controller.delegate.getCallUnoView().visibility = View.VISIBLE
                    // The tutorial flag is passed as false here, unlike on the player's own turn
                    // and on turn results.
                    controller.delegate.getCallUnoView().updateState(toCallUnoState(viewModel.theirTurnState.table), false)
                    val playerId = viewModel.theirTurnState.challengedPlayerId
                    // Three-valued: null when nobody is being challenged, otherwise whether the
                    // challenged player is the local user.
                    val involvesCurrentUser = if (playerId != null) controller.delegate.getCurrentUserId() == playerId else null
                    val delegate = controller.delegate
                    val theirTurn = viewModel.theirTurnState
                    delegate.showTheirTurn(theirTurn.table.topCardOfDiscardPile, theirTurn.myCards, involvesCurrentUser)
                }

                is UnoGameController.ViewState.GameOver -> {
                    val controller = gameOverController.value
                    controller.delegate.showGameOver(viewModel.gameOverState)
                    controller.delegate.getCallUnoView().visibility = View.GONE
                }

                is UnoGameController.ViewState.Hidden -> {
                    hasPendingDismiss = true
                    gameUiListener?.onGameExit()
                    val uiController = gamesUiController
                    val id = gameId
                    val controller = gameController
                    // The game state handler is swapped to a UnoUiListener before this fragment
                    // removes itself, so later game states go to that listener.
                    uiController.gameStateHandler = UnoUiListener(uiController.houseActivity, id, controller, uiController, uiController.roomFragment)
                    dismiss()
                }
            }
            isFirstState = false
            lastViewModelState = viewModel

            gameUiListener?.setGameEnded(isNone)

            if (viewModel !is UnoGameController.ViewState.Hidden) {
                // Announce each Uno call only once
                val calledUnoEvent = viewModel.table?.uno
                // HashSet.add returns true only for a key not seen before, and the set is only
                // added to here, so each Uno event key is announced once. For example, a second
                // state carrying the same uno key skips the announcement.
                if (calledUnoEvent?.let { calledPlayerIds.add(it.key) } == true) {
                    showCalledUno(
                        when {
                            calledUnoEvent == null -> null
                            // A player calling Uno on themselves is shown as a precall; otherwise
                            // the message names both the caller and the target.
                            calledUnoEvent.fromPlayer.id == calledUnoEvent.onPlayer.id -> getString(
                                R.string.uno_precalled,
                                calledUnoEvent.fromPlayer.fullName,
                            )
                            else -> getString(
                                R.string.uno_called_on_player,
                                calledUnoEvent.fromPlayer.fullName,
                                calledUnoEvent.onPlayer.fullName,

                            )
                        },
                        null,
                    )
                }
            }
        }
    }
    val calledPlayerIds = hashSetOf<String>()
    /**
     * Handles a tap on the call-Uno button in one of two ways: calling Uno on another player when
     * the table allows it, or precalling Uno for oneself.
     */
    val callUnoListener = object : UnoCallUnoView.TapListener {
        override fun onTap() {
            val controller = gameController
            Logger3.warn(controller.logTag, "Uno Input: UNO!")
            val gameState = controller.stateHolder.value.table
            val onPlayerId = gameState?.canCallUnoOnPlayerId
            // Calling on someone needs, in order, the local player, the target's and caller's
            // entries in the hand list, and the public user whose turn it is; a missing piece is
            // logged and the tap does nothing more.
            if (onPlayerId != null) {
                val currentUser = InRoomGamePlayer.currentUser(controller.players.values)
                if (currentUser != null) {
                    val onPlayer = controller.localModel.gameState.playerHandsList
                        .firstOrNull { it.player.id == onPlayerId }?.player
                    if (onPlayer != null) {
                        val fromPlayer = controller.localModel.gameState.playerHandsList
                            .firstOrNull { it.player.id == currentUser.id }?.player
                        if (fromPlayer != null) {
                            val currentPlayerUser = controller.players.values.firstOrNull {
                                // The player whose turn it is comes from the state with earlier
                                // turn actions applied, and the same call gives the turn index
                                // stamped on the request.
                                it.id == UnoRules.gameStateWithPreviousTurnActions(controller.localModel).currentPlayer.id
                            }?.publicUser
                            if (currentPlayerUser != null) {
                                val game = Client.UnoGame.newBuilder().apply {
                                    setUnoRequest(
                                        Client.UnoGame.UnoRequest.newBuilder().apply {
                                            setFromPlayer(fromPlayer)
                                            setOnPlayer(onPlayer)
                                            setTurnIndex(UnoRules.gameStateWithPreviousTurnActions(controller.localModel).turnIndex)
                                        }.build(),
                                    )
                                }.build()
                                // If the player whose turn it is doesn't match the local user, the
                                // request is broadcast to that player alone; otherwise it goes
                                // straight into the local controller as if received.
                                if (currentPlayerUser != currentUser) {
                                    val update = Client.GameMessage.Update.newBuilder().apply {
                                        setUnoGame(game)
                                    }.build()
                                    controller.delegate.broadcastUpdate(controller, update, listOf(currentPlayerUser))
                                } else {
                                    controller.handleGameUpdate(game, currentUser)
                                }
                            } else {
                                LogUtils.error("PlayerUp left", controller.logTag)
                            }
                        } else {
                            LogUtils.error("No fromPlayer", controller.logTag)
                        }
                    } else {
                        LogUtils.error("No onPlayer", controller.logTag)
                    }
                } else {
                    LogUtils.error("No current user", controller.logTag)
                }
            } else {
                val state = controller.stateHolder.value.table
                // With nobody to call on, a precall is only possible in the CanPrecallUno mode; it
                // is added to the pending turn actions and onUpdate is then called on the
                // controller.
                if (state?.unoMode == UnoCallState.CanPrecallUno) {
                    val turnActions = controller.localModel.turnActions
                    val action = Client.UnoGame.TurnAction.newBuilder().apply {
                        setPrecallUno(Client.UnoGame.TurnAction.PrecallUno.getDefaultInstance())
                    }.build()
                    turnActions.add(action)
                    controller.onUpdate()

                } else {
                    LogUtils.info("There's nobody to call uno on right now :(", controller.logTag)
                }
            }

            // Record that the player has seen the call Uno tutorial.
            if (!(session.userData as AppPreferences).getHasSeenCallUnoTutorial()) {
                // The flag goes into the preferences editor and into the in-memory field, then
                // commitPending is called.
                val userData = session.userData as AppPreferences
                userData.editor.putBoolean("HAS_SEEN_CALL_UNO_TUTORIAL", true)
                userData.hasSeenCallUnoTutorial = true
                userData.commitPending()
            }
        }
    }
    val gameOverListener = object : UnoGameOverView.GameOverListener {
        // Ends this game's UI and controller before opening the game selector, so the next game
        // begins from a fresh fragment.
        override fun onPlayAgainClicked() {
            onGameOver()
            gameController.dismiss()
            GameLauncher.openGameSelector(hostActivity)
        }

        override fun onEndGameClicked() {
            onGameOver()
            // Unlike play again, this stops the session's games controller instead of dismissing
            // only this game.
            session.gamesController.stop()
        }
    }
    /**
     * One decoration view per user ID, created on first request and reused after that.
     */
    val playerDecorations = hashMapOf<String, UnoDecorationView>()
    /**
     * Not read or written anywhere else in this class.
     */
    var fragmentTagValue = ""
    var roomObserver: Observable.Observer2<RoomState>? = null

    /**
     * Queued on the animation lock so the hand only redraws once the running animation has
     * finished.
     */
    fun updatePlayerHand(playerHand: List<Client.UnoGame.Card>) {
        animationLock.runLocked(PlayerHandUpdateAction(this, playerHand))
    }

    fun addCardToDiscardPile(card: Client.UnoGame.Card): List<UnoDiscardPileView.CardMeta> {
        // A card added through here gets a random placement, but addToDiscardPile swaps in a
        // static placement when the pile is empty or the card is a wild.
        return addToDiscardPile(UnoDiscardPileView.Companion.createRandomMeta(card))
    }

    fun revealPlayedCard(
        cardView: UnoCardView,
        playACardView: UnoPlayACardView,
        card: Client.UnoGame.Card,
        listener: UnoPlayACardView.ActionClickedListener,
    ) {
        // The card appears over 100 ms while the play-a-card panel fades over 350 ms; the listener
        // then runs only once the slower fade ends.
        cardView.visibility = View.VISIBLE
        cardView.alpha = 0f
        cardView.animate().alpha(1f).setDuration(100L).setListener(null)
        playACardView.alpha = 1f
        playACardView.animate().alpha(0f).setDuration(350L).setListener(AnimatorEndListener(PlayedCardRevealEnd(cardView, card, listener)))
    }

    fun revealKeptCard(
        cardView: UnoCardView,
        playACardView: UnoPlayACardView,
        listener: UnoPlayACardView.ActionClickedListener,
        card: Client.UnoGame.Card,
    ) {
        // Same timing as revealPlayedCard, but it ends in KeptCardRevealEnd, and the listener and
        // card parameters come in the opposite order.
        cardView.visibility = View.VISIBLE
        cardView.alpha = 0f
        cardView.animate().alpha(1f).setDuration(100L).setListener(null)
        playACardView.alpha = 1f
        playACardView.animate().alpha(0f).setDuration(350L).setListener(AnimatorEndListener(KeptCardRevealEnd(cardView, listener, card)))
    }

    override fun showDrawACard(
        card: Client.UnoGame.Card?,
        playerHand: List<Client.UnoGame.Card>,
        unoOnDrawACardListener: UnoDrawACardView.DrawClickListener,
    ) {
        animationLock.runLocked(DrawACardAnimation(this, card, playerHand, unoOnDrawACardListener))
    }

    /**
     * The two transitions share a duration, 150 ms by default, and target the hand view plus the
     * transition names playerCard0 through playerCard500, which covers hands of up to 501 named
     * cards.
     */
    fun createPlayerHandTransition(duration: Long = 150L): TransitionSet {
        val transitionSet = TransitionSet()

        val move: Transition = ChangeBounds()
        move.setDuration(duration)
        move.setInterpolator(LinearInterpolator())
        (0..500).forEach {
            move.addTarget("playerCard$it")
        }
        move.addTarget(R.id.uno_game_fragment_player_hand_view)
        transitionSet.addTransition(move)

        val scale: Transition = ChangeTransform()
        scale.setDuration(duration)
        (0..500).forEach {
            scale.addTarget("playerCard$it")
        }
        scale.addTarget(R.id.uno_game_fragment_player_hand_view)
        transitionSet.addTransition(scale)

        return transitionSet
    }

    /**
     * Decoration views live in a ViewGroupOverlay, either the room's video container or this
     * fragment's root; if the root isn't a ViewGroup, or there's no view, nothing happens.
     */
    override fun removeDecorationView(decorationView: View) {
        if (useRoomViewDecorator) {
            roomViewDecorator.getVideoContainer().overlay.remove(decorationView)
        } else {
            (view as? ViewGroup)?.overlay?.remove(decorationView)
        }
    }

    /**
     * Returns the new pile, newest first, capped at five, and also stores it in discardPileCards.
     */
    private fun addToDiscardPile(placement: UnoDiscardPileView.CardMeta): List<UnoDiscardPileView.CardMeta> {
        // Re-adding the top card by ID replaces its data but keeps its rotation and offsets, so
        // the card doesn't jump; for example, a wild may come back with new data.
        val discardedList = if (placement.card.id == discardPileCards.firstOrNull()?.card?.id) {
            // The same card was added again: keep its position and swap in the new card data.
            (
                listOf(
                    UnoDiscardPileView.CardMeta(placement.card, discardPileCards[0].rotation, discardPileCards[0].translationX, discardPileCards[0].translationY),
                ) + discardPileCards.drop(1)
                ).take(5)
        } else if (discardPileCards.isNotEmpty() && placement.card.rank != Client.UnoGame.Card.Rank.wild_draw_four && placement.card.rank != Client.UnoGame.Card.Rank.wild) {
            (listOf(placement) + discardPileCards).take(5)
        } else {
            (listOf(UnoDiscardPileView.Companion.createStaticMeta(placement.card)) + discardPileCards).take(5)
        }

        discardPileCards = discardedList

        return discardedList
    }

    override fun animateDrawToPlayer(playerId: String, cardCount: Int, showCardCount: Boolean, cardCountLabel: Int) {
        // Each penalty animation gets this block's completion callback, so the lock holds for the
        // whole chain.
        animationLock.runLocked(object : (() -> Unit) -> Unit {
            override fun invoke(lockCompleteAction: () -> Unit) {
                if (cardCount > 1) {
                    // With more than one card, one card is animated without a label and the
                    // remaining count goes to the continuation. For example, a count of 3 animates
                    // one and passes 2 on.
                    roomDecorationController.animateDrawPenalty(playerId, null, bindToLifecycle(DrawToPlayerContinuation(this@UnoGameFragment, playerId, cardCount - 1, showCardCount, cardCountLabel, lockCompleteAction), lifecycle))
                } else if (showCardCount) {
                    // The last card shows the count label only when showCardCount is true.
                    roomDecorationController.animateDrawPenalty(playerId, cardCountLabel, bindToLifecycle(lockCompleteAction, lifecycle))
                } else {
                    roomDecorationController.animateDrawPenalty(playerId, null, bindToLifecycle(lockCompleteAction, lifecycle))
                }
            }
        })
    }

    override fun getParticipantIds(): List<String> {
        // Remote participants come first and the local participant is appended when present; the
        // value is cast to RoomState, so a room that isn't a RoomState throws here.
        val participantIds = ArrayList((dataManager.currentRoom.value as RoomState).participants.map { it.publicUserModel.id })
        val localParticipant = (dataManager.currentRoom.value as RoomState).localParticipant
        if (localParticipant != null) {
            participantIds.add(localParticipant.id)
        }
        return participantIds
    }

    override fun showChallengeResult(
        playerHand: List<Client.UnoGame.Card>,
        isSuccessful: Boolean,
        opponentName: String,
        opponentsHand: List<Client.UnoGame.Card>,
        challengeAction: () -> Unit,
    ) {
        animationLock.runLocked(object : (() -> Unit) -> Unit {
            override fun invoke(completeAction: () -> Unit) {
                // The setup and the enter action are stored before go because TransitionManager.go
                // enters the scene, which runs its enter action right after swapping in the
                // layout.
                pendingCompleteAction = ChallengeResultSceneSetup(this@UnoGameFragment, playerHand, isSuccessful, opponentName, opponentsHand, challengeAction)
                challengeScene.value.setEnterAction(ChallengeResultEnterAction(this@UnoGameFragment))

                // The fade covers only the hand, dim background, play-a-card and move annotation
                // views, over 500 ms.
                val fade = Fade()
                fade.setDuration(500L)
                fade.setInterpolator(DecelerateInterpolator())
                fade.addTarget(R.id.uno_game_fragment_player_hand_view)
                fade.addTarget(R.id.uno_game_fragment_dim_background_view)
                fade.addTarget(R.id.uno_game_fragment_play_a_card_view)
                fade.addTarget(R.id.uno_game_fragment_player_move_annotation_view)
                // The lock is released from the fade's end listener, through
                // ChallengeResultTransitionEnd.
                val transition = fade.addListener(
                    bindToLifecycle(TransitionEndAdapter(ChallengeResultTransitionEnd(completeAction)), lifecycle),
                )
                TransitionManager.go(challengeScene.value, transition)
            }
        })
    }

    /**
     * Views in an overlay are neither measured nor laid out by their parent, so a caller adding
     * one must size and place it itself, as animateCardFromPlayer does.
     */
    override fun addDecorationView(decorationView: View) {
        if (useRoomViewDecorator) {
            roomViewDecorator.getVideoContainer().overlay.add(decorationView)
        } else {
            (view as? ViewGroup)?.overlay?.add(decorationView)
        }
    }

    override fun showColorPicker(
        wildCard: Client.UnoGame.Card,
        playerHand: List<Client.UnoGame.Card>,
        colorSelectedListener: (Client.UnoGame.Card.Color) -> Unit,
    ) {
        animationLock.runLocked(ColorPickerAnimation(this, wildCard, playerHand, colorSelectedListener))
    }

    override fun showCalledUno(header: String?, footer: String?) {
        // Resets the banner to large, transparent and visible, and hides the pill so it can
        // reappear after the zoom-in.
        calledUnoView().apply {
            scaleX = 2.5f
            scaleY = 2.5f
            alpha = 0f
            visibility = View.VISIBLE
            if (isCalled) {
                isCalled = false
                pillButton.setVisibility(View.GONE)
            }
        }
        // Zooms from 2.5x down to normal size while fading in over 250 ms.
        val animator = calledUnoView().animate().alpha(1f).setDuration(250L).scaleX(1f).scaleY(1f)
        val endListener = AnimatorEndListener(object : (Animator) -> Unit {
            override fun invoke(animation: Animator) {
                calledUnoView().apply {
                    if (!isCalled) {
                        isCalled = true
                        pillButton.setVisibility(View.VISIBLE)
                    }
                }
                calledUnoView().apply {
                    // Title and subtitle are only set on the pill when they differ from the stored
                    // messages.
                    if (header != calledMessage) {
                        calledMessage = header
                        pillButton.setTitle(header)
                    }
                }
                calledUnoView().apply {
                    if (footer != tutorialMessage) {
                        tutorialMessage = footer
                        pillButton.setSubtitle(footer)
                    }
                }

                // Runs 3 seconds later, only while the fragment's lifecycle allows it
                val hideAction = bindToLifecycle(CalledUnoHideAction(this@UnoGameFragment), lifecycle)
                Handler(Looper.getMainLooper()).postDelayed(FunctionRunnable(hideAction), 3000L)
            }
        })
        // The end listener is attached through bindToLifecycle, like the hide action inside it.
        animator.setListener(bindToLifecycle(endListener, lifecycle))
    }

    override fun getPlayerDecorationView(userId: String): UnoDecorationView {
        // Lazily creates and caches the view for this user ID, so repeated calls return the same
        // instance.
        if (!playerDecorations.containsKey(userId)) {
            playerDecorations[userId] = UnoDecorationView(hostActivity)
        }
        return playerDecorations.getValue(userId)
    }

    override fun showChallengeDrawFour(
        playerHand: List<Client.UnoGame.Card>,
        challengeActionListener: UnoPlayACardView.ActionClickedListener,
    ) {
        animationLock.runLocked(ChallengeDrawFourAnimation(this, playerHand, challengeActionListener))
    }

    override fun showPickACard(
        card: Client.UnoGame.Card?,
        playerHand: List<Client.UnoGame.Card>,
        playableCards: List<Client.UnoGame.Card>,
        onCardPickedClickListener: (Client.UnoGame.Card) -> Unit,
        unoOnDrawACardListener: UnoDrawACardView.DrawClickListener,
    ) {
        animationLock.runLocked(PickACardAnimation(this, card, playerHand, playableCards, onCardPickedClickListener, unoOnDrawACardListener))
    }

    fun dismiss() {
        // Removes fragments by this class's name, the same string the companion uses as the
        // fragment tag.
        hostActivity.removeFragments(UnoGameFragment::class.java.name)
    }

    override fun animateDiscard(
        card: UnoDiscardPileView.CardMeta?,
        playerHand: List<Client.UnoGame.Card>,
        fromCurrentUser: Boolean,
    ) {
        animationLock.runLocked(object : (() -> Unit) -> Unit {
            override fun invoke(completeAction: () -> Unit) {
                // As in showChallengeResult, the setup and enter action must be in place before
                // the scene change.
                pendingCompleteAction = DiscardSceneSetup(this@UnoGameFragment, card, playerHand, fromCurrentUser)
                discardPileScene.value.setEnterAction(DiscardSceneEnterAction(this@UnoGameFragment))

                // The top card moves with an anticipating motion, after a 200 ms delay, for 300
                // ms.
                val topOfDiscard: Transition = ChangeBounds()
                topOfDiscard.setInterpolator(AnticipateInterpolator(3f))
                topOfDiscard.setDuration(300L)
                topOfDiscard.setStartDelay(200L)
                topOfDiscard.addTarget("topOfDiscard")

                val discardPile: Transition = ChangeBounds()
                discardPile.setInterpolator(AccelerateInterpolator(3f))
                discardPile.setDuration(300L)
                discardPile.setStartDelay(200L)
                discardPile.addTarget("discardPile")

                // The rotation and scale change applies to the top card only; the pile and the top
                // view's children are excluded so they don't animate twice.
                val topOfDiscardTransform: Transition = ChangeTransform()
                topOfDiscardTransform.setStartDelay(200L)
                topOfDiscardTransform.setDuration(250L)
                topOfDiscardTransform.addTarget("topOfDiscard")
                topOfDiscardTransform.excludeTarget("discardPile", true)
                topOfDiscardTransform.excludeChildren(R.id.uno_game_fragment_top_discard_pile_view, true)

                // Hand cards slide in over 500 ms starting at 300 ms, after the pile has started
                // moving; the 150 ms hand transition is included too.
                val slide: Transition = Slide()
                slide.setDuration(500L)
                slide.setInterpolator(DecelerateInterpolator())
                for (index in 0..500) {
                    slide.addTarget("playerCard$index")
                }
                slide.setStartDelay(300L)

                val transitionSet = TransitionSet()
                transitionSet.addTransition(createPlayerHandTransition())
                transitionSet.addTransition(discardPile)
                transitionSet.addTransition(topOfDiscardTransform)
                transitionSet.addTransition(topOfDiscard)
                transitionSet.addTransition(slide)
                // The lock's completion runs once the whole transition set ends, through
                // DiscardTransitionEnd.
                val transition = transitionSet.addListener(
                    bindToLifecycle(TransitionEndAdapter(DiscardTransitionEnd(completeAction))
, lifecycle),
                )
                TransitionManager.go(discardPileScene.value, transition)
            }
        })
    }

    override fun animateDrawCards(
        card: UnoDiscardPileView.CardMeta?,
        playerHand: List<Client.UnoGame.Card>,
        header: String?,
        footer: String?,
        completeAction: (() -> Unit)?,
    ) {
        animationLock.runLocked(DrawCardsAnimation(this, card, playerHand, header, footer, completeAction))
    }

    override fun getCurrentUserId(): String {
        // Casts the current user value to PublicUserModel, so it throws if there isn't one yet.
        return (dataManager.currentUser.value as PublicUserModel).id
    }

    override fun showTheirTurn(
        card: Client.UnoGame.Card?,
        playerHand: List<Client.UnoGame.Card>,
        involvesCurrentUser: Boolean?,
    ) {
        animationLock.runLocked(TheirTurnAnimation(this, card, playerHand, involvesCurrentUser))
    }

    override fun getCallUnoView(): UnoCallUnoView {
        // Looked up on every call with requireView, so this throws before onCreateView or after
        // the view is destroyed.
        return requireView().findViewById(R.id.uno_game_fragment_uno_call_view)!!
    }

    override fun animateCardFromPlayer(card: UnoDiscardPileView.CardMeta, playerId: String, completeAction: () -> Unit) {
        animationLock.runLocked(object : (() -> Unit) -> Unit {
            override fun invoke(lockCompleteAction: () -> Unit) {
                val controller = roomDecorationController
                val placement = card
                val id = playerId
                // Chains the caller's action with the lock's release so both run when the flight
                // finishes.
                val finishedAction = CardFromPlayerFinished(completeAction, lockCompleteAction)
                val decorationView = controller.viewProvider.getPlayerDecorationView(id)
                val container = controller.decorationHost.getVideoContainer()
                val height = container.height
                val width = container.width
                val cardWidth = decorationView.context.resources.getDimensionPixelSize(R.dimen.uno_card_view_width)
                val cardHeight = decorationView.context.resources.getDimensionPixelSize(R.dimen.uno_card_view_height)
                val cardView = UnoCardView(decorationView.context, null)
                val playerLocation = decorationView.getCardsCenterOnScreen()
                val containerLocation = IntArray(2)
                container.getLocationInWindow(containerLocation)
                cardView.setCard(placement.card)
                // The card's top-left is placed so its center sits on the player's cards. Only y
                // is shifted into the container's coordinates; for example, a 200-pixel-wide card
                // centered at x = 540 gets left = 440.
                val left = playerLocation[0] - cardWidth / 2
                val halfCardHeight = cardHeight / 2
                val top = playerLocation[1] - containerLocation[1] - halfCardHeight
                // Overlay children don't get a layout pass, so the card is measured and laid out
                // by hand before it is added.
                cardView.measure(
                    View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cardHeight, View.MeasureSpec.EXACTLY),
                )
                cardView.layout(left, top, cardWidth + left, cardHeight + top)
                controller.viewProvider.addDecorationView(cardView)
                cardView.getLocationInWindow(IntArray(2))
                // Horizontal distance to the container's center. For example, in a 1080-pixel-wide
                // container with the player at x = 200, deltaX is 340. targetY centers the card
                // vertically.
                val deltaX = width / 2 - playerLocation[0]
                val targetY = height / 2 - halfCardHeight
                // The card starts at 0.3 scale and 0.75 alpha, offset by its discard placement,
                // then grows to full size and takes on the placement's rotation over 300 ms.
                cardView.scaleX = 0.3f
                cardView.scaleY = 0.3f
                cardView.alpha = 0.75f
                cardView.translationX = placement.translationX
                cardView.translationY = placement.translationY
                // Fly the card from the player's tile to the middle of the room
                cardView.animate().xBy(deltaX.toFloat()).y(targetY.toFloat()).scaleX(1f).scaleY(1f).alpha(1f)
                    .rotation(placement.rotation).setDuration(300L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(CardFlyAnimationListener(controller, finishedAction, cardView))
            }
        })
    }

    override fun animateChallengeDraw(
        card: UnoDiscardPileView.CardMeta?,
        playerHand: List<Client.UnoGame.Card>,
        playerName: String,
        hidePill: Boolean,
        cardCount: Int,
        animationCompleteAction: () -> Unit,
    ) {
        // The pill header is left out when hidePill is set; otherwise it names the player and the
        // card count. The footer is always null.
        animateDrawCards(
            card,
            playerHand,
            if (hidePill) null else requireContext().getString(R.string.uno_challenge_draw_pill_text, playerName, cardCount),
            null,
            animationCompleteAction,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a HouseActivity, since the cast throws otherwise; it supplies the games
        // UI controller and the decoration host.
        val provider = activity as HouseActivity
        gamesUiController = provider.getGamesUiController()
        roomViewDecorator = provider.getDecorationHost()
        arguments?.getString("game_id")?.let { gameIdValue ->
            gameId = gameIdValue
            roomDecorationController = UnoRoomDecorationController(this, roomViewDecorator)
            gameUiListener = activity as GameUIControllerDelegate

            (session.getGamesController().getGame(gameId) as? GameHandle.Uno)?.unoController?.let {
                gameController = it
                gameAnalytics = UnoAnalyticsTracker(
                    session.features.currentRoom,
                    session.analytics,
                    it,
                )
            } ?: run {
                // The game no longer exists.
                dismiss()
                return
            }

            // Locks the screen to portrait for the life of the game; onDestroy releases it.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } ?: run {
            // With no game ID argument the error is logged and the fragment dismisses itself.
            ViewExtensions.logError("UnoGameFragment", IllegalStateException("Game ID can't be null"))
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.uno_game_fragment, container, false)
        return view
    }

    override fun onDestroy() {
        // Drops the activity listener and gives the activity back a free orientation.
        gameUiListener = null
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Covers the dismiss paths in onCreate, where no controller was ever set.
        if (!::gameController.isInitialized) return
        // The decoration controller is added before the UI observer; onStop removes them in the
        // opposite order.
        gameController.stateHolder.addObserver(roomDecorationController, true)
        gameController.stateHolder.addObserver(gameUiObserver, true)

        // On the local player's turn, plays the success vibration pattern on a dedicated
        // HandlerThread so the main thread isn't blocked.
        gameController.onMyTurnCallback = {
            val context = hostActivity
            val pattern = VibrationFeedbackPattern.SUCCESS
            val vibrationFeedbackPatternStyles = pattern.vibrationFeedbackPatternStyles
            if (vibrationFeedbackPatternStyles.isEmpty()) {
                throw IllegalArgumentException("Invalid ComplexFeedbackStyle")
            }
            val thread = HandlerThread("generateImpact")
            thread.start()
            val impactHandler = Handler(thread.looper)
            val delay = Ref.LongRef()
            delay.element = 0L
            vibrationFeedbackPatternStyles.forEachIndexed { index, style ->
                impactHandler.postDelayed(
                    VibrationStepRunnable(style, impactHandler, context, delay, vibrationFeedbackPatternStyles, thread),
                    delay.element,
                )
                // Each step starts at the sum of the earlier steps' durations, and the finish
                // runnable goes 100 ms after the last step starts. For example, durations 50, 80
                // and 40 start at 0, 50 and 130, with the finish at 230.
                if (index >= vibrationFeedbackPatternStyles.size - 1) {
                    impactHandler.postDelayed(
                        VibrationFinishRunnable(impactHandler, context, delay, vibrationFeedbackPatternStyles, thread),
                        delay.element + 100,
                    )
                } else {
                    delay.element += style.durationMs
                }
            }
        }

        gameAnalytics.gameController.stateHolder.addObserver(gameAnalytics.gameStateListener, true)

        // When the room changes and the fragment is added and ready, players are given roles in
        // the current game, or all decorations are cleared when there is no game state.
        roomObserver = Observable.Observer2<RoomState> {
            if (isAddedAndReady()) {
                with(roomDecorationController) {
                    val state = gameState
                    if (state != null) {
                        assignPlayerRoles(viewProvider.getParticipantIds(), state)
                    } else {
                        clearAllDecorations()
                    }
                }
            }
        }.also { dataManager.currentRoom.addObserver(it, true) }
    }

    override fun onStop() {
        // The room observer and the turn timeout are cleared before the controller check, since
        // both may exist even without a controller.
        roomObserver?.let { dataManager.currentRoom.removeObserver(it) }
        handler.removeCallbacksAndMessages(null)
        super.onStop()

        if (!::gameController.isInitialized) return
        gameController.stateHolder.removeObserver(gameUiObserver)
        gameController.stateHolder.removeObserver(roomDecorationController)
        // Clearing the callback stops vibration on turns that arrive while the fragment is
        // stopped.
        gameController.onMyTurnCallback = null

        gameAnalytics.gameController.stateHolder.removeObserver(gameAnalytics.gameStateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any scene is used, because each lazy scene reads unoContainerRoot.
        unoContainerRoot = view.findViewById<ViewGroup>(R.id.uno_root_container)!!
        getCallUnoView().tapListener = callUnoListener
    }

    override fun showGameOver(gameOverState: GameOverState) {
        animationLock.runLocked(GameOverAnimation(this, gameOverState))
    }

    override fun showKeepCard(
        activeCard: Client.UnoGame.Card,
        card: Client.UnoGame.Card?,
        playerHand: List<Client.UnoGame.Card>,
        keepCardListener: () -> Unit,
    ) {
        animationLock.runLocked(KeepCardAnimation(this, activeCard, card, playerHand, keepCardListener))
    }

    override fun showShufflingPlayers(completeAction: () -> Unit) {
        animationLock.runLocked(object : (() -> Unit) -> Unit {
            override fun invoke(lockCompleteAction: () -> Unit) {
                val finishListener = ShufflingFinishedListener(completeAction, lockCompleteAction)
                // The view is made visible and its step reset to 0 before advance, so each run
                // starts the shuffle from the beginning.
                requireView().findViewById<UnoShufflingPlayersView>(R.id.uno_game_fragment_shuffling_players_view)!!.visibility = View.VISIBLE
                val shufflingView = requireView().findViewById<UnoShufflingPlayersView>(R.id.uno_game_fragment_shuffling_players_view)!!
                shufflingView.onFinished = finishListener
                shufflingView.currentStep = 0
                shufflingView.visibility = View.VISIBLE
                shufflingView.advance()
            }
        })
    }

    override fun showPlayOrKeep(
        activeCard: Client.UnoGame.Card,
        card: Client.UnoGame.Card?,
        playerHand: List<Client.UnoGame.Card>,
        playOrKeepCardActionListener: UnoPlayACardView.ActionClickedListener,
        isPlayable: Boolean,
    ) {
        animationLock.runLocked(PlayOrKeepAnimation(this, activeCard, card, playerHand, playOrKeepCardActionListener, isPlayable))
    }

    override fun showPlayCard(
        card: Client.UnoGame.Card,
        playableCards: List<@JvmWildcard Client.UnoGame.Card>,
        listener: UnoPlayACardView.ActionClickedListener,
        withChallenge: Boolean,
        showRules: Boolean,
    ) {
        // withChallenge isn't passed on; only showRules goes to the animation.
        animationLock.runLocked(PlayCardAnimation(this, card, playableCards, listener, showRules))
    }

    override fun showDrawnCard(

        card: Client.UnoGame.Card,
        playerHand: List<Client.UnoGame.Card>,
        challengeActionListener: UnoPlayACardView.ActionClickedListener,
        withChallenge: Boolean,
        showChallengeAction: Boolean,
    ) {
        // Chooses between the two drawn-card animations; both are queued on the animation lock.
        if (withChallenge) {
            showDrawnCardWithChallenge(card, playerHand, challengeActionListener, showChallengeAction)
        } else {
            showDrawnCardWithoutChallenge(card, playerHand, challengeActionListener, showChallengeAction)
        }
    }

    fun onGameOver() {
        // Marks the game finished for the activity before removing this fragment.
        gameUiListener?.setGameFinished(true)

        dismiss()
    }

    fun calledUnoView(): UnoCalledUnoView {
        // Looked up on every call and throws without a view, like getCallUnoView.
        return requireView().findViewById(R.id.uno_game_fragment_called_uno_view)!!
    }

    private fun showDrawnCardWithChallenge(
        card: Client.UnoGame.Card,
        playerHand: List<Client.UnoGame.Card>,
        challengeActionListener: UnoPlayACardView.ActionClickedListener,
        showChallengeAction: Boolean,
    ) {
        animationLock.runLocked(DrawnCardWithChallengeAnimation(this, card, playerHand, challengeActionListener, showChallengeAction))
    }

    private fun showDrawnCardWithoutChallenge(
        card: Client.UnoGame.Card,
        playerHand: List<Client.UnoGame.Card>,
        challengeActionListener: UnoPlayACardView.ActionClickedListener,
        showChallengeAction: Boolean,
    ) {
        animationLock.runLocked(DrawnCardWithoutChallengeAnimation(this, card, playerHand, challengeActionListener, showChallengeAction))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val FRAGMENT_TAG: String = UnoGameFragment::class.java.name

        fun show(activity: BaseUtilsActivity, gameId: String) {
            // Returns early when the activity isn't active, logging it, and no transaction is
            // started.
            if (!activity.isActive) {
                Logger3.log("UnoGameFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val tag = FRAGMENT_TAG
            // An existing fragment with this tag is removed in the same transaction that adds the
            // new one, so only one game fragment is attached.
            val existingFragment = fragmentManager.findFragmentByTag(tag)
            if (existingFragment != null) {
                transaction.remove(existingFragment)
            }
            val fragment = UnoGameFragment()
            val bundle = Bundle()
            // onCreate reads this same key; without it the new fragment dismisses itself.
            bundle.putString("game_id", gameId)
            fragment.arguments = bundle
            transaction.replace(R.id.house_activity_game_container, fragment, tag).commit()
        }
    }
}
