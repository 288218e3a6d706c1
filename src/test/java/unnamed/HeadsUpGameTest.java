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

    /** In Bob's room Ann picks a served deck and Bob as guesser; Bob (on the server's socket) answers each card as his tilts do, Ann acts each card out, both see the summary. */
    @Test
    public void theGuesserAnswersEachCardAndBothSeeTheSummary() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            room.server.gamePaths.addHeadsUpDeck("{\"id\":\"animals\",\"name\":\"Animals\",\"imageUrl\":\"animals.png\",\"cards\":[\"Cat\",\"Dog\",\"Owl\"],\"skus\":[],\"free\":true}");
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new HeadsUpViewModel(id, seat, seat.players, Collections.emptyList()));
            bob.answerDiscovery(GameKind.HEADS_UP);
            room.house.openGame(GameKind.HEADS_UP);
            androidx.fragment.app.FragmentManager fragments = room.house.getSupportFragmentManager();
            AppRun.idleUntil(() -> fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName()) != null
                    && ((HeadsUpDecksFragment) fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName())).adapter != null
                    && !((HeadsUpDecksFragment) fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName())).adapter.models.isEmpty());
            HeadsUpDecksFragment picker = (HeadsUpDecksFragment) fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName());
            HouseCardAdapter cells = new HouseCardAdapter(room.house); // the deck section's cells, with the picker's listener
            cells.listener = picker.adapter.listener;
            new DeckPickerClickListener(cells, picker.adapter.models.get(0).decks.get(0)).onClick(null); // the deck cell's tap
            AppRun.idleUntil(() -> fragments.findFragmentByTag(HeadsUpDeckDetailFragment.class.getName()) != null
                    && ((HeadsUpDeckDetailFragment) fragments.findFragmentByTag(HeadsUpDeckDetailFragment.class.getName())).getView() != null);
            HeadsUpDeckDetailFragment detail = (HeadsUpDeckDetailFragment) fragments.findFragmentByTag(HeadsUpDeckDetailFragment.class.getName());
            detail.actionView.playButton.performClick();
            AppRun.idleUntil(() -> guesserRow(detail, "Bob") != null);
            guesserRow(detail, "Bob").performClick();

            bob.until(() -> bob.controller != null && ((HeadsUpViewModel) bob.controller).stateHolder.getState() instanceof GameState.PlayingAsGuesser);
            HeadsUpViewModel bobs = (HeadsUpViewModel) bob.controller;
            HeadsUpViewModel ann = ((GameHandle.HeadsUp) InRoomGamesTest.app().getGamesController().getGameState().getValue().game).headsUpController;
            AppRun.idleUntil(() -> ann.stateHolder.getState() instanceof GameState.PlayingAsActor
                    && fragments.findFragmentByTag(HeadsUpGameContainerFragment.class.getName()) != null
                    && fragments.findFragmentByTag(HeadsUpGameContainerFragment.class.getName()).getChildFragmentManager().findFragmentByTag(HeadsUpGamePlayFragment.class.getName()) != null);
            java.util.List<String> cards = new java.util.ArrayList<>();
            for (CorrectionChoice tilt : new CorrectionChoice[] {CorrectionChoice.CORRECT, CorrectionChoice.SKIP, CorrectionChoice.CORRECT}) {
                cards.add(((GameState.PlayingAsActor) ann.stateHolder.getState()).phrase);
                int answered = bobs.remoteGame.getAnswersCount();
                bobs.onInput(tilt);
                bob.until(() -> ann.remoteGame.getAnswersCount() == answered + 1);
            }
            assertEquals(java.util.Arrays.asList("Cat", "Dog", "Owl"), new java.util.ArrayList<>(new java.util.TreeSet<>(cards)));
            GameSummary2 summary = ((GameState.GameOver) ann.stateHolder.getState()).summary;
            assertEquals(2, summary.correctCount);
            assertEquals(false, summary.answers.get(1).correct);
            assertEquals(summary.correctCount, ((GameState.GameOver) bobs.stateHolder.getState()).summary.correctCount);
        } finally {
            room.stop();
        }
    }

    /** The detail sheet's row for the named player, once the guessers show. */
    static android.view.View guesserRow(HeadsUpDeckDetailFragment detail, String name) {
        for (int i = 0; i < detail.guesserList.getChildCount(); i++) {
            if (name.equals(((android.widget.TextView) detail.guesserList.getChildAt(i)).getText().toString())) {
                return detail.guesserList.getChildAt(i);
            }
        }
        return null;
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
