package com.ralviza.houseparty.ui.games.uno.controllers.view_controllers

import androidx.lifecycle.LifecycleOwner
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.uno.views.UnoDiscardPileView
import party.stella.proto.client.Client
import unnamed.ApiProvider
import unnamed.StringResourceFormatter
import unnamed.TurnResultState
import unnamed.UnoBaseViewControllerDelegate
import unnamed.UnoGameController
import unnamed.UnoRoomDecorationController
import unnamed.UnoRules
import unnamed.acknowledgeTurnResult

/**
 * Replays the last turn for everyone: the cards the player put down, the cards drawn as penalties
 * and the outcome of a Wild Draw Four challenge, then marks the turn result as seen so the game
 * moves on to the next turn.
 */
class UnoTurnResultVC(
    @JvmField val delegate: UnoBaseViewControllerDelegate,
    @JvmField val gameController: UnoGameController,
    @JvmField val roomDecorationController: UnoRoomDecorationController,
    @JvmField val strings: StringResourceFormatter,
    lifecycleOwner: LifecycleOwner,
    @JvmField val userData: ApiProvider,
) : UnoBaseViewController<UnoGameController.ViewState.TurnResult>(delegate, gameController, lifecycleOwner) {

    /**
     * Shows the turn's actions from [fromIndex] on, in order; each show is queued behind the one
     * before it by the screen.
     */
    fun showResult(viewModel: UnoGameController.ViewState.TurnResult, fromIndex: Int) {
        val result = viewModel.turnResultState
        val currentUserId = delegate.getCurrentUserId()
        // The stored state carries the actions of the turn just played; the rules read them as
        // the previous player's (the state's current player is the one to play next).
        val storedState = gameController.localModel.gameState
        val actor = UnoRules.previousPlayer(storedState)
        val playerId = actor.id
        val byCurrentUser = playerId == currentUserId
        val hand = result.playerHand
        for (action in result.actions.drop(fromIndex)) {
            when (action) {
                is TurnResultState.TurnAction.Dealt -> {
                    delegate.showShufflingPlayers {}
                    delegate.animateDiscard(UnoDiscardPileView.Companion.createStaticMeta(action.card), hand, false)
                }
                is TurnResultState.TurnAction.Played -> {
                    val meta = UnoDiscardPileView.Companion.createRandomMeta(action.card)
                    if (byCurrentUser) {
                        delegate.animateDiscard(meta, hand, true)
                    } else {
                        delegate.animateCardFromPlayer(meta, playerId) {}
                    }
                    // A draw two makes the next player take two cards.
                    if (action.card.rank == Client.UnoGame.Card.Rank.draw_two) {
                        val victim = UnoRules.nextPlayer(storedState.toBuilder().setCurrentPlayer(actor).build())
                        showPenalty(victim.id, victim.fullName, 2, hand, currentUserId)
                    }
                }
                is TurnResultState.TurnAction.PickedNew ->
                    delegate.animateDiscard(UnoDiscardPileView.Companion.createStaticMeta(action.card), hand, byCurrentUser)
                is TurnResultState.TurnAction.Draw ->
                    if (byCurrentUser) {
                        delegate.animateDrawCards(null, hand, null, null, null)
                    } else {
                        delegate.animateDrawToPlayer(playerId, 1, false, 1)
                    }
                // Accepting a Wild Draw Four costs four cards.
                is TurnResultState.TurnAction.Accept -> showPenalty(playerId, actor.fullName, 4, hand, currentUserId)
                is TurnResultState.TurnAction.ChallengedWildDrawFour -> {
                    // A successful challenge makes the challenged player draw four; a failed one
                    // costs the challenger six.
                    if (action.successfully) {
                        val name = gameController.localModel.gameState.playerHandsList
                            .firstOrNull { it.player.id == action.challengedPlayerId }?.player?.fullName ?: ""
                        showPenalty(action.challengedPlayerId, name, 4, hand, currentUserId)
                    } else {
                        showPenalty(playerId, actor.fullName, 6, hand, currentUserId)
                    }
                }
                is TurnResultState.TurnAction.Kicked ->
                    delegate.showCalledUno(strings.format(R.string.uno_player_kicked, action.player.fullName), null)
                else -> Unit
            }
        }
        acknowledgeTurnResult(gameController)
    }

    private fun showPenalty(playerId: String, playerName: String, cardCount: Int, hand: List<Client.UnoGame.Card>, currentUserId: String) {
        if (playerId == currentUserId) {
            delegate.animateChallengeDraw(null, hand, playerName, false, cardCount) {}
        } else {
            delegate.animateDrawToPlayer(playerId, cardCount, true, cardCount)
        }
    }
}
