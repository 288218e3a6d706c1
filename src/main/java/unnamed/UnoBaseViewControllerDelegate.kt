/*
 * Declares three interfaces: the screen operations that Uno view controllers call, an extension of
 * them for the local user's own turn, and the view access a room decoration controller needs. A
 * show call puts one step on screen and takes the callbacks, listeners or completion lambdas,
 * through which the user's choice or the end of the step returns to the controller. An animate
 * call moves cards and takes a completion wherever the caller has to continue once the movement
 * ends.
 */
package unnamed

import com.ralviza.houseparty.ui.games.uno.views.UnoCallUnoView
import com.ralviza.houseparty.ui.games.uno.views.UnoDiscardPileView
import com.ralviza.houseparty.ui.games.uno.views.UnoDrawACardView
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayACardView
import party.stella.proto.client.Client

/**
 * What the Uno view controllers ask of the screen that hosts them (UnoGameFragment): each call
 * shows one step of the game, queued behind the animation that is running.
 */
interface UnoBaseViewControllerDelegate {
    fun getCurrentUserId(): String

    fun getCallUnoView(): UnoCallUnoView

    /**
     * header and footer are the pill's two optional texts, and either may be null.
     */
    fun showCalledUno(header: String?, footer: String?)

    /**
     * completeAction runs once the shuffle has been shown, which lets the caller carry on.
     */
    fun showShufflingPlayers(completeAction: () -> Unit)

    fun showGameOver(gameOverState: GameOverState)

    /**
     * Only the value true marks the current user as involved; TheirTurnAnimation treats null and
     * false the same way.
     */
    fun showTheirTurn(card: Client.UnoGame.Card?, playerHand: List<Client.UnoGame.Card>, involvesCurrentUser: Boolean?)

    /**
     * A tapped playable card comes back through onCardPickedClickListener, and a draw comes back
     * through the draw listener.
     */
    fun showPickACard(
        card: Client.UnoGame.Card?,
        playerHand: List<Client.UnoGame.Card>,
        playableCards: List<Client.UnoGame.Card>,
        onCardPickedClickListener: (Client.UnoGame.Card) -> Unit,
        unoOnDrawACardListener: UnoDrawACardView.DrawClickListener,
    )

    fun showDrawACard(card: Client.UnoGame.Card?, playerHand: List<Client.UnoGame.Card>, unoOnDrawACardListener: UnoDrawACardView.DrawClickListener)

    fun showPlayOrKeep(
        activeCard: Client.UnoGame.Card,
        card: Client.UnoGame.Card?,
        playerHand: List<Client.UnoGame.Card>,
        playOrKeepCardActionListener: UnoPlayACardView.ActionClickedListener,
        isPlayable: Boolean,
    )

    /**
     * KeepCardAnimation binds both buttons of the view to keepCardListener, so either tap keeps
     * the card.
     */
    fun showKeepCard(activeCard: Client.UnoGame.Card, card: Client.UnoGame.Card?, playerHand: List<Client.UnoGame.Card>, keepCardListener: () -> Unit)

    fun showColorPicker(wildCard: Client.UnoGame.Card, playerHand: List<Client.UnoGame.Card>, colorSelectedListener: (Client.UnoGame.Card.Color) -> Unit)

    fun showChallengeDrawFour(playerHand: List<Client.UnoGame.Card>, challengeActionListener: UnoPlayACardView.ActionClickedListener)

    fun showChallengeResult(
        playerHand: List<Client.UnoGame.Card>,
        isSuccessful: Boolean,
        opponentName: String,
        opponentsHand: List<Client.UnoGame.Card>,
        challengeAction: () -> Unit,
    )

    fun showDrawnCard(
        card: Client.UnoGame.Card,
        playerHand: List<Client.UnoGame.Card>,
        challengeActionListener: UnoPlayACardView.ActionClickedListener,
        withChallenge: Boolean,
        showChallengeAction: Boolean,
    )

    fun animateDiscard(card: UnoDiscardPileView.CardMeta?, playerHand: List<Client.UnoGame.Card>, fromCurrentUser: Boolean)

    /**
     * Unlike the other steps, completeAction here is optional; DrawCardsAnimation runs it, when it
     * is given, before the animation queue moves on.
     */
    fun animateDrawCards(
        card: UnoDiscardPileView.CardMeta?,
        playerHand: List<Client.UnoGame.Card>,
        header: String?,
        footer: String?,
        completeAction: (() -> Unit)?,
    )

    fun animateChallengeDraw(
        card: UnoDiscardPileView.CardMeta?,
        playerHand: List<Client.UnoGame.Card>,
        playerName: String,
        hidePill: Boolean,
        cardCount: Int,
        animationCompleteAction: () -> Unit,
    )

    /**
     * DrawToPlayerContinuation flies one card per call and passes cardCountLabel only with the
     * last card, and only when showCardCount is true.
     */
    fun animateDrawToPlayer(playerId: String, cardCount: Int, showCardCount: Boolean, cardCountLabel: Int)

    fun animateCardFromPlayer(card: UnoDiscardPileView.CardMeta, playerId: String, completeAction: () -> Unit)
}

/**
 * The local player's turn adds the play-card prompt (with the Wild Draw Four rules on first use).
 */
interface UnoUserTurnDelegate : UnoBaseViewControllerDelegate {
    fun showPlayCard(
        card: Client.UnoGame.Card,
        playableCards: List<@JvmWildcard Client.UnoGame.Card>,
        listener: UnoPlayACardView.ActionClickedListener,
        withChallenge: Boolean,
        showRules: Boolean,
    )
}

/**
 * Gives the room decoration controller the players' tiles and an overlay to draw on.
 */
interface PlayerViewProvider {
    /**
     * addDecorationView and removeDecorationView put views into the room's shared overlay;
     * CardFlyAnimationListener, for example, removes a flown card here once it has landed.
     */
    fun getCurrentUserId(): String

    fun getParticipantIds(): List<String>

    fun getPlayerDecorationView(userId: String): UnoDecorationView

    fun addDecorationView(decorationView: android.view.View)

    fun removeDecorationView(decorationView: android.view.View)
}
