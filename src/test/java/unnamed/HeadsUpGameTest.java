package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import party.stella.proto.client.Client;

/** Heads Up between two clients: bob guesses (tilting in HeadsUpGamePlayFragment gives onInput), ann acts out the cards. */
@RunWith(RobolectricTestRunner.class)
public class HeadsUpGameTest {

    @Test
    public void theGuesserAnswersEachCardAndBothSeeTheSummary() {
        GameTable table = new GameTable("ann", "bob");
        HeadsUpViewModel ann = new HeadsUpViewModel("g1", table.delegate("ann"), table.players("ann"), Collections.emptyList());
        HeadsUpViewModel bob = new HeadsUpViewModel("g1", table.delegate("bob"), table.players("bob"), Collections.emptyList());
        table.seat("ann", ann);
        table.seat("bob", bob);
        long now = System.currentTimeMillis();
        Client.HeadsUpGame game = Client.HeadsUpGame.newBuilder().setInitiatorId("ann").setGuesserId("bob")
                .setDeck(Client.HeadsUpGame.Deck.newBuilder().setId("animals").setName("Animals"))
                .addCards("Cat").addCards("Dog").addCards("Owl")
                .setStartsAt(com.google.protobuf.util.Timestamps.fromMillis(now - 1000))
                .setEndsAt(com.google.protobuf.util.Timestamps.fromMillis(now + 60_000)).build();
        ann.sendUpdate(game, ann.readyPlayers);
        ann.handleGameUpdate(game, ann.firstPlayer());
        assertEquals("Cat", ((GameState.PlayingAsActor) ann.stateHolder.getState()).phrase);
        assertTrue(bob.stateHolder.getState() instanceof GameState.PlayingAsGuesser);

        ann.addAnswer(true); // only the guesser changes the card
        assertEquals("Cat", ((GameState.PlayingAsActor) ann.stateHolder.getState()).phrase);
        bob.onInput(CorrectionChoice.CORRECT);
        assertEquals("Dog", ((GameState.PlayingAsActor) ann.stateHolder.getState()).phrase);
        assertEquals(Boolean.TRUE, ((GameState.PlayingAsActor) ann.stateHolder.getState()).previousAnswer);
        bob.onInput(CorrectionChoice.SKIP);
        bob.onInput(CorrectionChoice.CORRECT);

        GameSummary2 summary = ((GameState.GameOver) ann.stateHolder.getState()).summary;
        assertEquals(2, summary.correctCount);
        assertEquals(false, summary.answers.get(1).correct);
        assertEquals(summary.correctCount, ((GameState.GameOver) bob.stateHolder.getState()).summary.correctCount);
        assertTrue(table.gameInfo("bob").get(0) instanceof GameUpdateEvent);
    }

    /** Time up: the card still showing counts as not guessed. */
    @Test
    public void theCardShowingWhenTimeIsUpCountsAsMissed() {
        HeadsUpViewModel bob = new HeadsUpViewModel("g1", new GameTable("ann", "bob").delegate("bob"), new GameTable("ann", "bob").players("bob"), Collections.emptyList());
        long now = System.currentTimeMillis();
        bob.handleGameUpdate(Client.HeadsUpGame.newBuilder().setGuesserId("bob").addCards("Cat").addCards("Dog").addAnswers(true)
                .setStartsAt(com.google.protobuf.util.Timestamps.fromMillis(now - 60_000))
                .setEndsAt(com.google.protobuf.util.Timestamps.fromMillis(now - 1)).build(), GameTable.user("ann", "bob"));
        GameSummary2 summary = ((GameState.GameOver) bob.stateHolder.getState()).summary;
        assertEquals(1, summary.correctCount);
        assertEquals("Dog", summary.answers.get(1).phrase);
        assertEquals(false, summary.answers.get(1).correct);
    }
}
