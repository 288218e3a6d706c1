/*
 * Implements the steps that UnoGameFragment runs through AnimationLock, along with the listeners
 * its turn scenes bind. Each step is a function that receives the lock's completion: it fades to
 * one of the fragment's scenes with goToScene, binds that scene's views in the enter action, and
 * lets the fade's end call the completion so the next queued step can start. Table state flows
 * through bindTable, which may add a card to the fragment's discard pile before showing the last
 * five cards and the hand. The user's choices flow back to UnoUserTurnViewController and UnoRules
 * through the small listener classes.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.uno.controllers.view_controllers.UnoUserTurnViewController
import com.ralviza.houseparty.ui.games.uno.views.UnoCardView
import com.ralviza.houseparty.ui.games.uno.views.UnoDiscardPileView
import com.ralviza.houseparty.ui.games.uno.views.UnoDrawACardView
import com.ralviza.houseparty.ui.games.uno.views.UnoGameOverView
import com.ralviza.houseparty.ui.games.uno.views.UnoPillButtonView
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView
import com.ralviza.houseparty.utilities.bindToLifecycle
import kotlin.jvm.internal.Ref
import party.stella.proto.client.Client

/*
 * The steps of UnoGameFragment's animation queue and the listeners of its turn views. Each step
 * gets the queue's completion and calls it once its scene is shown, so the next step can start.
 */

/**
 * Runs one animation at a time: an animation gets a completion to call when it is done, and the
 * next queued animation starts then.
 */
class AnimationLock {
    /**
     * Steps waiting to run, in the order they arrived; each one receives a completion to call when
     * it is done.
     */
    private val queue = ArrayDeque<(() -> Unit) -> Unit>()
    /**
     * True from the moment a step starts until the queue is found empty; while it is true,
     * runLocked only enqueues.
     */
    private var running = false

    /**
     * If A and then B are queued, A starts at once and B starts only when A calls its completion.
     */
    fun runLocked(animation: (() -> Unit) -> Unit) {
        queue.addLast(animation)
        if (!running) runNext()
    }

    private fun runNext() {
        val next = queue.removeFirstOrNull()
        if (next == null) {
            running = false
            return
        }
        running = true
        // The flag belongs to each step's own completion, so a late extra call from a finished
        // step cannot cut short the step that is running now.
        var completed = false
        // A step that completes synchronously, such as PlayerHandUpdateAction, starts the next
        // step within the same call.
        next {
            // A step that completes twice releases the queue only once.
            if (!completed) {
                completed = true
                runNext()
            }
        }
    }
}

/** Fades to [scene], binds its views with [setup] once they are in place, then completes the step. */
internal fun UnoGameFragment.goToScene(scene: Scene, completeAction: () -> Unit, setup: (ViewGroup) -> Unit) {
    // setup runs after the scene's layout has been placed in the root, so its findViewById calls
    // see the new scene's views.
    scene.setEnterAction { setup(unoContainerRoot) }
    val fade = Fade()
    fade.setDuration(250L)
    // The step completes when the fade ends, not when the scene is entered, so the next step waits
    // for the 250 ms fade.
    fade.addListener(bindToLifecycle(TransitionEndAdapter { _: Transition -> completeAction() }, lifecycle))
    TransitionManager.go(scene, fade)
}

/** Shows the discard pile, with [topCard] put on it when given, and the user's hand. */
internal fun UnoGameFragment.bindTable(root: ViewGroup, topCard: Client.UnoGame.Card?, playerHand: List<Client.UnoGame.Card>) {
    // When a top card is given, it is added to the pile first and the result is shown; with none,
    // the pile is shown as it is. Any view the scene lacks is skipped.
    val pile = if (topCard != null) addCardToDiscardPile(topCard) else discardPileCards
    root.findViewById<UnoDiscardPileView>(R.id.uno_game_fragment_top_discard_pile_view)?.updateLastFiveCards(pile)
    root.findViewById<UnoPlayerHandView>(R.id.uno_game_fragment_player_hand_view)?.setCards(playerHand)
}

/**
 * The value is forced non-null, so it may only be called on scenes that contain the play-a-card
 * view; on any other scene it throws.
 */
internal fun ViewGroup.playACardView(): UnoPlayACardView = findViewById(R.id.uno_game_fragment_play_a_card_view)!!

/**
 * A null text hides the pill and any other text shows it with that title; a scene without the pill
 * is left untouched.
 */
internal fun ViewGroup.annotate(text: String?) {
    findViewById<UnoPillButtonView>(R.id.uno_game_fragment_player_move_annotation_view)?.let {
        it.setTitle(text)
        it.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}

/** A tapped playable card is played; a Wild Draw Four first shows its rules while they are new to the user. */
class PickCardListener(
    val controller: UnoUserTurnViewController,
    val playableCards: List<Client.UnoGame.Card>,
    val playerHand: List<Client.UnoGame.Card>,
    val topCard: Client.UnoGame.Card?,
) : (Client.UnoGame.Card) -> Unit {
    override fun invoke(card: Client.UnoGame.Card) {
        // The check sees the whole hand: for example, 3 other cards plus 2 playable ones gives 5
        // cards passed to canPlayWildDrawFour.
        val hand = playerHand + playableCards
        if (controller.canPlayWildDrawFour(hand, card)) {
            // The card is not played here; instead, the tutorial step opens with the same combined
            // hand.
            UnoUserTurnViewController.showWild4Tutorial(controller, card, hand, playableCards, topCard, false)
        } else {
            UnoRules.playCard(controller.gameController, card)
        }
    }
}

/** Keeps the drawn card, which ends the turn. */
class KeepCardListener(val controller: UnoUserTurnViewController) : () -> Unit {
    override fun invoke() {
        UnoRules.cancelCardPlay(controller.gameController)
    }
}

/** The colour picked for the wild card just played ends the turn. */
class WildColorListener(val controller: UnoUserTurnViewController) : (Client.UnoGame.Card.Color) -> Unit {
    override fun invoke(color: Client.UnoGame.Card.Color) {
        UnoRules.pickColor(controller.gameController, color)
    }
}

/** Closing the challenge result ends the turn. */
class ChallengeResultAction(val controller: UnoUserTurnViewController) : () -> Unit {
    override fun invoke() {
        // A new CloseChallengeResultAction is created for each call.
        CloseChallengeResultAction(controller).invoke()
    }
}

/** Reminds the user that it is their turn when they have not moved for a while. */
class UserTurnTimeoutRunnable(val fragment: UnoGameFragment) : Runnable {
    override fun run() {
        // Once the fragment is no longer added and ready, a reminder that fires does nothing.
        if (fragment.isAddedAndReady()) {
            fragment.showCalledUno(fragment.getString(R.string.uno_my_turn_reminder_title), null)
        }
    }
}

/**
 * Wraps a Kotlin lambda as a Runnable; each call of run calls the lambda once.
 */
class FunctionRunnable(val action: () -> Unit) : Runnable {
    override fun run() = action()
}

/** Hides the called-Uno pill again. */
class CalledUnoHideAction(val fragment: UnoGameFragment) : () -> Unit {
    override fun invoke() {
        // Fades the pill over 250 ms and sets it to GONE only when the animation ends. Its alpha
        // stays at 0 afterwards, so showing it again needs the alpha restored as well as the
        // visibility.
        fragment.calledUnoView().animate().alpha(0f).setDuration(250L).setListener(AnimatorEndListener { _: Animator ->
            fragment.calledUnoView().visibility = View.GONE
        })
    }
}

class ShufflingFinishedListener(val completeAction: () -> Unit, val lockCompleteAction: () -> Unit) : () -> Unit {
    /**
     * The caller's action runs before the lock's completion, so it has already run when the next
     * queued step starts.
     */
    override fun invoke() {
        completeAction()
        lockCompleteAction()
    }
}

class CardFromPlayerFinished(val completeAction: () -> Unit, val lockCompleteAction: () -> Unit) : () -> Unit {
    /**
     * Same order as ShufflingFinishedListener, here for a card flown out of a player's tile.
     */
    override fun invoke() {
        completeAction()
        lockCompleteAction()
    }
}

/** Removes the flown card from the room overlay when it lands, then finishes. */
class CardFlyAnimationListener(
    val controller: UnoRoomDecorationController,
    val finishedAction: () -> Unit,
    val cardView: UnoCardView,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The landed card leaves the overlay before finishedAction runs, so the next step starts
        // without it.
        controller.viewProvider.removeDecorationView(cardView)
        finishedAction()
    }
}

/** Flies the next of several drawn cards to the player; the last one shows the count. */
class DrawToPlayerContinuation(
    val fragment: UnoGameFragment,
    val playerId: String,
    val remaining: Int,
    val showCardCount: Boolean,
    val cardCountLabel: Int,
    val lockCompleteAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // With remaining set to 3: the first call animates one card and chains a continuation with
        // 2, that one chains a continuation with 1, and the last call chains the lock's
        // completion, releasing the queue after three flights. A value of 0 or below acts like 1.
        val next: () -> Unit = if (remaining > 1) {
            DrawToPlayerContinuation(fragment, playerId, remaining - 1, showCardCount, cardCountLabel, lockCompleteAction)
        } else {
            lockCompleteAction
        }
        // The count label goes only with the final card, and only when showCardCount is true.
        val label = if (remaining <= 1 && showCardCount) cardCountLabel else null
        fragment.roomDecorationController.animateDrawPenalty(playerId, label, bindToLifecycle(next, fragment.lifecycle))
    }
}

/** Runs the setup stored for the scene being entered, once. */
class PendingSetupEnterAction(val fragment: UnoGameFragment) : Runnable {
    override fun run() {
        // The setup is read and cleared before it is invoked, so a second run finds null and does
        // nothing; a missing setup is skipped.
        val setup = fragment.pendingCompleteAction
        fragment.pendingCompleteAction = null
        setup?.invoke()
    }
}

/**
 * Both names refer to this one class, so the discard scene and the challenge-result scene share
 * the same run-once setup.
 */
typealias DiscardSceneEnterAction = PendingSetupEnterAction
typealias ChallengeResultEnterAction = PendingSetupEnterAction

/** Puts the played card on the pile and shows the hand without it. */
class DiscardSceneSetup(
    val fragment: UnoGameFragment,
    val card: UnoDiscardPileView.CardMeta?,
    val playerHand: List<Client.UnoGame.Card>,
    val fromCurrentUser: Boolean,
) : () -> Unit {
    override fun invoke() {
        val root = fragment.unoContainerRoot
        // These are bindTable's steps, except that the card is taken out of its CardMeta; a null
        // meta shows the pile unchanged.
        val pile = if (card != null) fragment.addCardToDiscardPile(card.card) else fragment.discardPileCards
        root.findViewById<UnoDiscardPileView>(R.id.uno_game_fragment_top_discard_pile_view)?.updateLastFiveCards(pile)
        root.findViewById<UnoPlayerHandView>(R.id.uno_game_fragment_player_hand_view)?.setCards(playerHand)
    }
}

/**
 * Turns the end of a transition into the step's completion; which transition ended is ignored.
 * ChallengeResultTransitionEnd does the same.
 */
class DiscardTransitionEnd(val completeAction: () -> Unit) : (Transition) -> Unit {
    override fun invoke(transition: Transition) = completeAction()
}

class ChallengeResultTransitionEnd(val completeAction: () -> Unit) : (Transition) -> Unit {
    override fun invoke(transition: Transition) = completeAction()
}

/** Shows the challenged player's hand and whether the challenge succeeded; closing it ends the turn. */
class ChallengeResultSceneSetup(
    val fragment: UnoGameFragment,
    val playerHand: List<Client.UnoGame.Card>,
    val isSuccessful: Boolean,
    val opponentName: String,
    val opponentsHand: List<Client.UnoGame.Card>,
    val challengeAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val root = fragment.unoContainerRoot
        // With no top card, the pile is shown as it stands.
        fragment.bindTable(root, null, playerHand)
        root.findViewById<UnoPlayerHandView>(R.id.uno_game_fragment_opponent_hand_view)?.setCards(opponentsHand)
        root.annotate(
            fragment.getString(if (isSuccessful) R.string.uno_challenge_successful else R.string.uno_challenge_failed, opponentName),
        )
        // The pill itself is the control that closes the result.
        root.findViewById<View>(R.id.uno_game_fragment_player_move_annotation_view)?.setOnClickListener { challengeAction() }
    }
}

class PlayedCardRevealEnd(val cardView: UnoCardView, val card: Client.UnoGame.Card, val listener: UnoPlayACardView.ActionClickedListener) : (Animator) -> Unit {
    /**
     * When the reveal ends, the card's face is shown and the card is reported through the
     * listener's negative callback; KeptCardRevealEnd reports it through the positive one.
     */
    override fun invoke(animation: Animator) {
        cardView.setCard(card)
        listener.onNegativeClicked(card)
    }
}

class KeptCardRevealEnd(val cardView: UnoCardView, val listener: UnoPlayACardView.ActionClickedListener, val card: Client.UnoGame.Card) : (Animator) -> Unit {
    override fun invoke(animation: Animator) {
        cardView.setCard(card)
        listener.onPositiveClicked(card)
    }
}

class PlayerHandUpdateAction(val fragment: UnoGameFragment, val playerHand: List<Client.UnoGame.Card>) : (() -> Unit) -> Unit {
    /**
     * The hand changes in place with no transition, and the step completes at once, so it holds
     * the queue only for the length of the call.
     */
    override fun invoke(completeAction: () -> Unit) {
        fragment.unoContainerRoot.findViewById<UnoPlayerHandView>(R.id.uno_game_fragment_player_hand_view)?.setCards(playerHand)
        completeAction()
    }
}

class TheirTurnAnimation(
    val fragment: UnoGameFragment,
    val card: Client.UnoGame.Card?,
    val playerHand: List<Client.UnoGame.Card>,
    val involvesCurrentUser: Boolean?,
) : (() -> Unit) -> Unit {
    override fun invoke(completeAction: () -> Unit) {
        fragment.goToScene(fragment.theirTurnScene.value, completeAction) { root ->
            fragment.bindTable(root, card, playerHand)
            // The challenged user is told the challenge is being decided.
            root.annotate(if (involvesCurrentUser == true) fragment.getString(R.string.uno_you_were_challenged) else null)
        }
    }
}

class PickACardAnimation(
    val fragment: UnoGameFragment,
    val card: Client.UnoGame.Card?,
    val playerHand: List<Client.UnoGame.Card>,
    val playableCards: List<Client.UnoGame.Card>,
    val onCardPickedClickListener: (Client.UnoGame.Card) -> Unit,
    val drawListener: UnoDrawACardView.DrawClickListener,
) : (() -> Unit) -> Unit {
    override fun invoke(completeAction: () -> Unit) {
        // Uses the same table binding as the other turn scenes, then makes each shown card
        // playable.
        fragment.goToScene(fragment.userTurnScene.value, completeAction) { root ->
            fragment.bindTable(root, card, playerHand)
            val playable = root.findViewById<UnoPlayerHandView>(R.id.uno_game_fragment_playable_cards_view)!!
            playable.setCards(playableCards)
            // Each shown card view plays the card at its place in the hand.
            var index = 0
            // Only UnoCardView children use up a card, and pairing stops once the cards run out.
            // For example, children [card, divider, card] with cards [A, B] bind A to the first
            // child and B to the third.
            for (i in 0 until playable.handLayout.childCount) {
                val child = playable.handLayout.getChildAt(i)
                if (child is UnoCardView && index < playable.cards.size) {
                    // Each listener captures its own card rather than the shared index, so later
                    // increments do not change it.
                    val picked = playable.cards[index++]
                    child.setOnClickListener { onCardPickedClickListener(picked) }
                }
            }
            root.findViewById<UnoDrawACardView>(R.id.uno_game_fragment_draw_a_card_view)?.let {
                it.listener = drawListener
                // Drawing stays available alongside playing a card.
                it.drawEnabled = true
            }
            root.annotate(fragment.getString(R.string.uno_your_turn))
        }
    }
}

class DrawACardAnimation(
    val fragment: UnoGameFragment,
    val card: Client.UnoGame.Card?,
    val playerHand: List<Client.UnoGame.Card>,
    val drawListener: UnoDrawACardView.DrawClickListener,
) : (() -> Unit) -> Unit {
    override fun invoke(completeAction: () -> Unit) {
        // In the draw-pile scene drawing is the only action offered, with the note that no card
        // can be played.
        fragment.goToScene(fragment.drawPileScene.value, completeAction) { root ->
            fragment.bindTable(root, card, playerHand)
            root.findViewById<UnoDrawACardView>(R.id.uno_game_fragment_draw_a_card_view)?.let {
                it.listener = drawListener
                it.drawEnabled = true
            }
            root.annotate(fragment.getString(R.string.uno_no_playable_cards))
        }
    }
}

/** The drawn card can be played or kept. */
class PlayOrKeepAnimation(
    val fragment: UnoGameFragment,
    val activeCard: Client.UnoGame.Card,
    val card: Client.UnoGame.Card?,
    val playerHand: List<Client.UnoGame.Card>,
    val listener: UnoPlayACardView.ActionClickedListener,
    val isPlayable: Boolean,
) : (() -> Unit) -> Unit {
    override fun invoke(completeAction: () -> Unit) {
        fragment.goToScene(fragment.drawCardScene.value, completeAction) { root ->
            fragment.bindTable(root, card, playerHand)
            val playView = root.playACardView()
            // This is Kotlin's default-argument entry point; a mask of 0 means every argument is
            // used exactly as given.
            UnoPlayACardView.`bindCardActions$default`(
                playView, activeCard, R.string.uno_keep, R.drawable.ic_uno_cancel_outline_white,
                R.string.uno_play, R.drawable.ic_uno_play_outline_white, false, isPlayable, true, 0,
            )
            playView.setActionClickedListener(listener)
        }
    }
}

/** The drawn card cannot be played: the only action keeps it. */
class KeepCardAnimation(
    val fragment: UnoGameFragment,
    val activeCard: Client.UnoGame.Card,
    val card: Client.UnoGame.Card?,
    val playerHand: List<Client.UnoGame.Card>,
    val keepCardListener: () -> Unit,
) : (() -> Unit) -> Unit {
    override fun invoke(completeAction: () -> Unit) {
        fragment.goToScene(fragment.drawCardScene.value, completeAction) { root ->
            fragment.bindTable(root, card, playerHand)
            val playView = root.playACardView()
            UnoPlayACardView.`bindCardActions$default`(
                playView, activeCard, R.string.uno_keep, R.drawable.ic_uno_cancel_outline_white,
                R.string.uno_keep, R.drawable.ic_uno_cancel_outline_white, true, true, false, 0,
            )
            // Both callbacks run keepCardListener, so whichever button the view reports, the card
            // is kept.
            playView.setActionClickedListener(object : UnoPlayACardView.ActionClickedListener {
                override fun onNegativeClicked(card: Client.UnoGame.Card) = keepCardListener()

                override fun onPositiveClicked(card: Client.UnoGame.Card) = keepCardListener()
            })
        }
    }
}

class ColorPickerAnimation(
    val fragment: UnoGameFragment,
    val wildCard: Client.UnoGame.Card,
    val playerHand: List<Client.UnoGame.Card>,
    val colorSelectedListener: (Client.UnoGame.Card.Color) -> Unit,
) : (() -> Unit) -> Unit {
    override fun invoke(completeAction: () -> Unit) {
        fragment.goToScene(fragment.userTurnScene.value, completeAction) { root ->
            fragment.bindTable(root, null, playerHand)
            // The picker's card images are bound here directly: UnoWildColorPickerView itself is a
            // MotionLayout, which the constraintlayout on the class path (1.1.3) does not have.
            root.findViewById<View>(R.id.uno_game_fragment_wild_color_picker_view)?.visibility = View.VISIBLE
            // The draw view is hidden so that only the colour picker takes input in this scene.
            root.findViewById<View>(R.id.uno_game_fragment_draw_a_card_view)?.visibility = View.GONE
            root.findViewById<UnoCardView>(R.id.uno_active_wild_card)?.setCard(wildCard)
            listOf(
                R.id.uno_red_card to Client.UnoGame.Card.Color.red,
                R.id.uno_blue_card to Client.UnoGame.Card.Color.blue,
                R.id.uno_yellow_card to Client.UnoGame.Card.Color.yellow,
                R.id.uno_green_card to Client.UnoGame.Card.Color.green,
            ).forEach { (id, color) -> root.findViewById<View>(id)?.setOnClickListener { colorSelectedListener(color) } }
            root.annotate(fragment.getString(R.string.uno_pick_a_color))
        }
    }
}

/** Accept (draw four) or challenge the Wild Draw Four just played on the user. */
class ChallengeDrawFourAnimation(
    val fragment: UnoGameFragment,
    val playerHand: List<Client.UnoGame.Card>,
    val listener: UnoPlayACardView.ActionClickedListener,
) : (() -> Unit) -> Unit {
    override fun invoke(completeAction: () -> Unit) {
        fragment.goToScene(fragment.challengeScene.value, completeAction) { root ->
            fragment.bindTable(root, null, playerHand)
            // The first entry of the pile is shown. When the pile is empty, a plain Wild Draw Four
            // card is built, so the view always has a card to show.
            val wildDrawFour = fragment.discardPileCards.firstOrNull()?.card
                ?: Client.UnoGame.Card.newBuilder().setRank(Client.UnoGame.Card.Rank.wild_draw_four).build()
            val playView = root.playACardView()
            playView.visibility = View.VISIBLE
            UnoPlayACardView.`bindCardActions$default`(
                playView, wildDrawFour, R.string.uno_accept, R.drawable.ic_uno_play_outline_white,
                R.string.uno_challenge, R.drawable.ic_uno_cancel_outline_white, true, true, false, 0,
            )
            playView.setActionClickedListener(listener)
        }
    }
}

/** A card drawn by the user, with the challenge action when it follows a Wild Draw Four. */
open class DrawnCardAnimation(
    val fragment: UnoGameFragment,
    val card: Client.UnoGame.Card,
    val playerHand: List<Client.UnoGame.Card>,
    val listener: UnoPlayACardView.ActionClickedListener,
    val showChallengeAction: Boolean,
    val scene: () -> Scene,
) : (() -> Unit) -> Unit {
    override fun invoke(completeAction: () -> Unit) {
        // The scene comes from a function called when the step runs, so each subclass fixes its
        // scene while the choice is made only at that time.
        fragment.goToScene(scene(), completeAction) { root ->
            fragment.bindTable(root, null, playerHand)
            val playView = root.playACardView()
            // When true, the view offers accept and challenge; otherwise it shows the normal play
            // actions for the card.
            if (showChallengeAction) {
                UnoPlayACardView.`bindCardActions$default`(
                    playView, card, R.string.uno_accept, R.drawable.ic_uno_play_outline_white,
                    R.string.uno_challenge, R.drawable.ic_uno_cancel_outline_white, true, true, false, 0,
                )
            } else {
                playView.showPlayActions(card, true)
            }
            playView.setActionClickedListener(listener)
        }
    }
}

/**
 * Always uses the challenge scene; whether the challenge actions appear still depends on
 * showChallengeAction.
 */
class DrawnCardWithChallengeAnimation(
    fragment: UnoGameFragment,
    card: Client.UnoGame.Card,
    playerHand: List<Client.UnoGame.Card>,
    listener: UnoPlayACardView.ActionClickedListener,
    showChallengeAction: Boolean,
) : DrawnCardAnimation(fragment, card, playerHand, listener, showChallengeAction, { fragment.challengeScene.value })

/**
 * Always uses the draw-card scene, with the same showChallengeAction switch.
 */
class DrawnCardWithoutChallengeAnimation(
    fragment: UnoGameFragment,
    card: Client.UnoGame.Card,
    playerHand: List<Client.UnoGame.Card>,
    listener: UnoPlayACardView.ActionClickedListener,
    showChallengeAction: Boolean,
) : DrawnCardAnimation(fragment, card, playerHand, listener, showChallengeAction, { fragment.drawCardScene.value })

/** Cards drawn into the user's hand, with a pill saying why. */
class DrawCardsAnimation(
    val fragment: UnoGameFragment,
    val card: UnoDiscardPileView.CardMeta?,
    val playerHand: List<Client.UnoGame.Card>,
    val header: String?,
    val footer: String?,
    val completeAction: (() -> Unit)?,
) : (() -> Unit) -> Unit {
    override fun invoke(lockCompleteAction: () -> Unit) {
        // The caller's optional action runs before the lock is released, both at the end of the
        // fade.
        fragment.goToScene(fragment.playerHandScene.value, {
            completeAction?.invoke()
            lockCompleteAction()
        }) { root ->
            fragment.bindTable(root, card?.card, playerHand)
            // The pill appears when either text is present; a header alone still shows it.
            if (header != null || footer != null) {
                fragment.showCalledUno(header, footer)
            }
        }
    }
}

class GameOverAnimation(val fragment: UnoGameFragment, val gameOverState: GameOverState) : (() -> Unit) -> Unit {
    override fun invoke(completeAction: () -> Unit) {
        fragment.goToScene(fragment.gameResultScene.value, completeAction) { root ->
            val gameOverView = root.findViewById<UnoGameOverView>(R.id.uno_game_fragment_game_over_view)!!
            gameOverView.listener = fragment.gameOverListener
            // A winner sets the picture and the "won" title; a tie gets the tie text, and any
            // other type gets the draw text.
            val type = gameOverState.gameOverType
            // The winner's picture, or the default picture when the winner has none.
            if (type is GameOverState.GameOverType.Winner) gameOverView.winnerPictureView.setIdentifier(type.player.avatarId)
            gameOverView.promptView.setTitle(
                when (type) {
                    is GameOverState.GameOverType.Winner -> fragment.getString(R.string.uno_player_won, type.player.fullName)
                    is GameOverState.GameOverType.Tie -> fragment.getString(R.string.uno_game_tie)
                    else -> fragment.getString(R.string.uno_game_draw)
                },
            )
        }
    }
}

/** Haptic patterns: each step vibrates for its duration, one after the other. */
enum class VibrationFeedbackPattern(val vibrationFeedbackPatternStyles: List<VibrationFeedbackStyle>) {
    /**
     * Two steps: 50 ms first, then 80 ms.
     */
    SUCCESS(listOf(VibrationFeedbackStyle(50L), VibrationFeedbackStyle(80L))),
}

class VibrationFeedbackStyle(val durationMs: Long)

class VibrationStepRunnable(
    val style: VibrationFeedbackStyle,
    val handler: Handler,
    val context: Context,
    val delay: Ref.LongRef,
    val styles: List<VibrationFeedbackStyle>,
    val thread: HandlerThread,
) : Runnable {
    override fun run() {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(style.durationMs)
    }
}

/** Ends the pattern's thread once the last step has played. */
class VibrationFinishRunnable(
    val handler: Handler,
    val context: Context,
    val delay: Ref.LongRef,
    val styles: List<VibrationFeedbackStyle>,
    val thread: HandlerThread,
) : Runnable {
    override fun run() {
        // removeCallbacksAndMessages(null) drops every step still pending on this handler before
        // the thread is asked to quit.
        handler.removeCallbacksAndMessages(null)
        thread.quitSafely()
    }
}

/** The card about to be played, with the Wild Draw Four rules while they are new to the user. */
class PlayCardAnimation(
    val fragment: UnoGameFragment,
    val card: Client.UnoGame.Card,
    val playableCards: List<Client.UnoGame.Card>,
    val listener: UnoPlayACardView.ActionClickedListener,
    val showRules: Boolean,
) : (() -> Unit) -> Unit {
    override fun invoke(completeAction: () -> Unit) {
        fragment.goToScene(fragment.drawCardScene.value, completeAction) { root ->
            fragment.bindTable(root, null, playableCards.filter { it != card })
            val playView = root.playACardView()
            UnoPlayACardView.`bindCardActions$default`(
                playView, card, R.string.cancel, R.drawable.ic_uno_cancel_outline_white,
                R.string.uno_play, R.drawable.ic_uno_play_outline_white, true, true, false, 0,
            )
            playView.setActionClickedListener(listener)
            // Without showRules the pill is hidden.
            root.annotate(if (showRules) fragment.getString(R.string.uno_wild_draw_four_rules) else null)
        }
    }
}
