/*
 * Exercises UnoRules on protobuf GameState builders, plus one test that links three
 * UnoGameController instances through a GameTable. Most rules tests start from table(), a
 * three-player state whose counts fix the expected numbers: one card in each hand and six in the
 * draw pile. nextAfter runs one turn's actions through setPlayers and reads whose turn it is. The
 * last test plays a card, hides one player's game and advances the looper's clock to check that
 * the claimed turn holds on two of the controllers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.client.Client;
import party.stella.proto.client.Client.UnoGame.Card;
import party.stella.proto.client.Client.UnoGame.GameState;
import party.stella.proto.client.Client.UnoGame.Player;
import party.stella.proto.client.Client.UnoGame.PlayerHand;
import party.stella.proto.client.Client.UnoGame.TurnAction;

/** The Uno rules the game controller plays by (UnoRules): what may be played, who plays next, draws, challenges and Uno calls. */
@RunWith(RobolectricTestRunner.class)
public class UnoRulesTest {
    static Card card(Card.Color color, Card.Rank rank) {
        return Card.newBuilder().setColor(color).setRank(rank).build();
    }

    /**
     * The full name repeats the id, so two players built from the same id are equal protobuf
     * messages, which the state comparisons below depend on.
     */
    static Player player(String id) {
        return Player.newBuilder().setId(id).setFullName(id).build();
    }

    /** Ann, Bob and Cid at the table, Ann's turn, a red five on the discard pile and six cards to draw. */
    static GameState.Builder table() {
        // Play runs clockwise from Ann, with the red five on top and red as the colour to match.
        GameState.Builder state = GameState.newBuilder().setClockwise(true).setCurrentPlayer(player("ann"))
                .addDiscardPile(card(Card.Color.red, Card.Rank.five)).setCurrentColor(Card.Color.red);
        for (String id : Arrays.asList("ann", "bob", "cid")) {
            state.addPlayerHands(PlayerHand.newBuilder().setPlayer(player(id)).addCards(card(Card.Color.green, Card.Rank.one)));
        }
        // These six cards explain the counts below: a draw two gives Bob 1 + 2 = 3, an upheld
        // challenge gives Ann 1 + 4 = 5, and a failed one gives Bob 1 + 6 = 7 and empties the
        // pile.
        for (int i = 0; i < 6; i++) {
            state.addDrawPile(card(Card.Color.blue, Card.Rank.forNumber(i)));
        }
        return state;
    }

    static TurnAction play(Card card) {
        return TurnAction.newBuilder().setPlayCard(TurnAction.PlayCard.newBuilder().setPlayedCard(card)).build();
    }

    /** Who plays after Ann's turn of these actions, with everyone still at the table. */
    static String nextAfter(GameState.Builder state, TurnAction... actions) {
        List<InRoomGamePlayer> seated = new ArrayList<>();
        for (String id : Arrays.asList("ann", "bob", "cid")) {
            seated.add(new InRoomGamePlayer(PublicUserModel.forIdAndPresence(false, id), InRoomGamePlayer.Availability.READY, new ArrayList<>(), null, 8));
        }
        // The old actions are cleared first, so a builder can go through this helper more than
        // once.
        state.clearTurnActions().addAllTurnActions(Arrays.asList(actions));
        // setPlayers changes the builder's current player from the actions, and the return value
        // reads that change back.
        UnoRules.setPlayers(state, seated);
        return state.getCurrentPlayer().getId();
    }

    @Test
    public void aCardMatchingTheColourOrTheRankOrAWildMayBePlayedAnyOtherMayNot() {
        GameState state = table().build();
        // The red nine matches the colour, the blue five matches the rank, the wild draw four
        // carries no colour, and the blue nine matches nothing.
        assertTrue(UnoRules.canPlay(state, card(Card.Color.red, Card.Rank.nine)));
        assertTrue(UnoRules.canPlay(state, card(Card.Color.blue, Card.Rank.five)));
        assertTrue(UnoRules.canPlay(state, card(Card.Color.none, Card.Rank.wild_draw_four)));
        assertFalse(UnoRules.canPlay(state, card(Card.Color.blue, Card.Rank.nine)));
    }

    @Test
    public void theTurnPassesOnAndAReverseTurnsItASkipPassesOverTheNextPlayer() {
        // With the seats in the order ann, bob, cid: a plain card passes to Bob, a reverse goes
        // back round to Cid, and a skip jumps over Bob to Cid.
        assertEquals("bob", nextAfter(table(), play(card(Card.Color.red, Card.Rank.two))));
        assertEquals("cid", nextAfter(table(), play(card(Card.Color.red, Card.Rank.reverse))));
        assertEquals("cid", nextAfter(table(), play(card(Card.Color.red, Card.Rank.skip))));
        GameState.Builder reversed = table();
        nextAfter(reversed, play(card(Card.Color.red, Card.Rank.reverse)));
        assertFalse(reversed.getClockwise());
    }

    @Test
    public void aDrawTwoFeedsTheNextPlayerAndAChallengeCostsTheLoserFourOrSix() {
        Card drawTwo = card(Card.Color.red, Card.Rank.draw_two);
        // Hand 0 is Ann's, and it is replaced by the draw two alone, so playing it leaves her
        // empty.
        GameState.Builder annHoldsADrawTwo = table().setPlayerHands(0, PlayerHand.newBuilder().setPlayer(player("ann")).addCards(drawTwo));
        GameState drawn = UnoRules.apply(annHoldsADrawTwo.build(), "ann", Arrays.asList(play(drawTwo)));
        assertEquals(0, UnoRules.cardsForPlayer(drawn, "ann").size());
        assertEquals(3, UnoRules.cardsForPlayer(drawn, "bob").size());

        TurnAction upheld = TurnAction.newBuilder().setChallengeWildDrawFour(TurnAction.ChallengeWildDrawFour.newBuilder()
                .setChallengedPlayerId("ann").setChallengeSuccessful(true)).build();
        // Bob wins his challenge on Ann, so she draws four: 1 + 4 = 5.
        assertEquals(5, UnoRules.cardsForPlayer(UnoRules.apply(table().build(), "bob", Arrays.asList(upheld)), "ann").size());
        TurnAction failed = upheld.toBuilder().setChallengeWildDrawFour(upheld.getChallengeWildDrawFour().toBuilder().setChallengeSuccessful(false)).build();
        // A failed challenge makes Bob draw six, which empties the six-card pile.
        GameState lost = UnoRules.apply(table().build(), "bob", Arrays.asList(failed));
        assertEquals(7, UnoRules.cardsForPlayer(lost, "bob").size());
        assertEquals(0, lost.getDrawPileCount());
        // The others apply the challenge among Ann's wild draw four's actions: the challenger still draws.
        assertEquals(lost, UnoRules.apply(table().build(), "ann", Arrays.asList(failed)));
    }

    @Test
    public void aPlayerCaughtWithOneCardDrawsTwoButNotOneWhoCalledUno() {
        TurnAction caught = TurnAction.newBuilder().setUnoConfirmation(TurnAction.UnoConfirmation.newBuilder()
                .setOnPlayer(player("ann")).setFromPlayer(player("bob"))).build();
        // Bob catching Ann costs her two cards: 1 + 2 = 3.
        assertEquals(3, UnoRules.cardsForPlayer(UnoRules.apply(table().build(), "bob", Arrays.asList(caught)), "ann").size());
        TurnAction calledOnHerself = caught.toBuilder().setUnoConfirmation(caught.getUnoConfirmation().toBuilder().setFromPlayer(player("ann"))).build();
        // When Ann confirms her own Uno, her hand stays at 1.
        assertEquals(1, UnoRules.cardsForPlayer(UnoRules.apply(table().build(), "ann", Arrays.asList(calledOnHerself)), "ann").size());
        // Ann played down to her last card: on Bob's turn he may call Uno on her, unless she precalled it.
        GameState.Builder played = table().setCurrentPlayer(player("bob"));
        assertEquals("ann", UnoRules.toTableState(played.addTurnActions(play(card(Card.Color.red, Card.Rank.nine))).build(), "bob",
                new ArrayList<>(), true, true).canCallUnoOnPlayerId);
        // The precall goes in at index 0, before the play, and that is what clears
        // canCallUnoOnPlayerId to null.
        played.addTurnActions(0, TurnAction.newBuilder().setPrecallUno(TurnAction.PrecallUno.getDefaultInstance()));
        assertEquals(null, UnoRules.toTableState(played.build(), "bob", new ArrayList<>(), true, true).canCallUnoOnPlayerId);
    }

    @Test
    public void aReshuffleTurnsTheDiscardPileUnderItsTopCardIntoTheSameDrawPileForEveryPlayer() {
        // Ten cards lie on the discard pile once the nine below are added on top of the red five;
        // turnIndex is set to 7.
        GameState.Builder emptied = table().clearDrawPile().setTurnIndex(7);
        for (int i = 0; i < 9; i++) {
            emptied.addDiscardPile(card(Card.Color.yellow, Card.Rank.forNumber(i)));
        }
        List<TurnAction> reshuffle = Arrays.asList(TurnAction.newBuilder().setReshuffleDeck(TurnAction.ReshuffleDeck.getDefaultInstance()).build());
        GameState ann = UnoRules.apply(emptied.build(), "ann", reshuffle);
        // Only the top card, the last one added, stays on the discard pile; the other nine become
        // the draw pile.
        assertEquals(Arrays.asList(card(Card.Color.yellow, Card.Rank.eight)), ann.getDiscardPileList());
        assertEquals(9, ann.getDrawPileCount());
        // Applying the same reshuffle again gives the same order, so each player builds an
        // identical draw pile.
        assertEquals(ann.getDrawPileList(), UnoRules.apply(emptied.build(), "ann", reshuffle).getDrawPileList());
    }

    static String currentPlayer(UnoGameController game) {
        // The current player is read from the controller's local model, with the previous turn
        // actions applied.
        return UnoRules.gameStateWithPreviousTurnActions(game.localModel).getCurrentPlayer().getId();
    }

    /**
     * Bob's play hands the turn to Ann, who then quits (hides the game): Cal, after her, claims the turn. Bob's play,
     * which no one acknowledged, goes out again later and leaves Bob and Cal on Cal's turn.
     */
    @Test
    public void aTurnClaimedFromAPlayerWhoQuitStandsWhenTheTurnBeforeIsSentAgain() {
        GameTable seats = new GameTable("bob", "ann", "cal");
        List<UnoGameController> games = new ArrayList<>();
        // Bob is at turn index 1 and it is his turn; the hands are cleared and then rebuilt below
        // as a red nine and a green one for each seat.
        GameState.Builder deal = table().setTurnIndex(1).setCurrentPlayer(player("bob")).clearPlayerHands();
        for (String id : Arrays.asList("bob", "ann", "cal")) {
            games.add(new UnoGameController("uno", seats.delegate(id), seats.players(id)));
            // Each controller is registered at its seat right after it is built, so the GameTable
            // can pass messages to it.
            seats.seat(id, games.get(games.size() - 1));
            deal.addPlayerHands(PlayerHand.newBuilder().setPlayer(player(id)).addCards(card(Card.Color.red, Card.Rank.nine)).addCards(card(Card.Color.green, Card.Rank.one)));
        }
        GameSender.sendGameState(games.get(0), Client.UnoGame.newBuilder().setSetup(Client.UnoGame.Setup.newBuilder()
                .setStartedAt(DateUtilsKt.protobuf(new java.util.Date())).setGameState(deal)).build());
        // The red nine matches the red five, and the play hands the turn to Ann.
        UnoRules.playCard(games.get(0), card(Card.Color.red, Card.Rank.nine));
        // Hiding Ann's game is her quitting, after which Cal claims the turn.
        UnoRules.setHidden(games.get(1), true);
        assertEquals("cal", currentPlayer(games.get(0)));
        // Eleven seconds pass on the looper's clock, long enough for Bob's unacknowledged play to
        // go out again, as the test's own comment describes.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("cal", currentPlayer(games.get(0)));
        assertEquals("cal", currentPlayer(games.get(2)));
    }
}
