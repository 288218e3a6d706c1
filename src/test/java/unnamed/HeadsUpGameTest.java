package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import party.stella.proto.client.Client;

/** Heads Up between two clients: bob guesses (tilting in HeadsUpGamePlayFragment gives onInput), ann acts out the cards. */
@RunWith(RobolectricTestRunner.class)
public class HeadsUpGameTest {

    /** In Bob's room, on a phone's screen where the decks' covers don't load, Ann closes the decks, opens them again and taps a served deck's card and Bob as guesser; Bob (on the server's socket) answers each card as his tilts do, Ann acts each card out, both see the summary. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGuesserAnswersEachCardAndBothSeeTheSummary() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new HeadsUpViewModel(id, seat, seat.players, Collections.emptyList()));
            androidx.fragment.app.FragmentManager fragments = room.house.getSupportFragmentManager();
            // The decks' close button closes the pre-game sheet; the game opens again from the room.
            bob.answerDiscovery(GameKind.HEADS_UP);
            room.house.openGame(GameKind.HEADS_UP);
            bob.until(() -> fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName()) != null && fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName()).getView() != null);
            AppRun.tap(fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName()).requireView().findViewById(com.herzick.houseparty.R.id.heads_up_decks_fragment_close_button));
            bob.until(() -> fragments.findFragmentByTag(HeadsUpPreGameContainerFragment.class.getName()) == null);
            HeadsUpDeckDetailFragment detail = pickDeckAndGuesser(room, bob, "Bob");

            bob.until(() -> bob.controller != null && ((HeadsUpViewModel) bob.controller).stateHolder.getState() instanceof GameState.PlayingAsGuesser);
            HeadsUpViewModel bobs = (HeadsUpViewModel) bob.controller;
            HeadsUpViewModel ann = ((GameHandle.HeadsUp) InRoomGamesTest.app().getGamesController().getGameState().getValue().game).headsUpController;
            bob.until(() -> ann.stateHolder.getState() instanceof GameState.PlayingAsActor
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

    /** Ann picks herself as guesser: her play screen labels its halves Pass and Correct, a tap on the left half passes the card, one on the right half marks it correct. */
    @Test
    public void theGuesserTapsTheLeftHalfToPassAndTheRightHalfForCorrect() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new HeadsUpViewModel(id, seat, seat.players, Collections.emptyList()));
            pickDeckAndGuesser(room, bob, "Ann");
            androidx.fragment.app.FragmentManager fragments = room.house.getSupportFragmentManager();
            bob.until(() -> InRoomGamesTest.app().getGamesController().getGameState().getValue().game instanceof GameHandle.HeadsUp
                    && ((GameHandle.HeadsUp) InRoomGamesTest.app().getGamesController().getGameState().getValue().game).headsUpController.stateHolder.getState() instanceof GameState.PlayingAsGuesser
                    && playScreen(fragments) != null && playScreen(fragments).passButton.isShown() && playScreen(fragments).getView().getWidth() > 0);
            HeadsUpViewModel ann = ((GameHandle.HeadsUp) InRoomGamesTest.app().getGamesController().getGameState().getValue().game).headsUpController;
            HeadsUpGamePlayFragment play = playScreen(fragments);
            assertEquals("Pass", ((com.ralviza.houseparty.ui.games.headsup.HeadsUpGamePlayTutorialView) play.getView().findViewById(com.herzick.houseparty.R.id.headsup_game_play_pass_tutorial_view)).titleTextView.getText().toString());
            assertEquals("Correct", ((com.ralviza.houseparty.ui.games.headsup.HeadsUpGamePlayTutorialView) play.getView().findViewById(com.herzick.houseparty.R.id.headsup_game_play_correct_tutorial_view)).titleTextView.getText().toString());
            android.view.View screen = play.getView();
            tap(screen, screen.getWidth() / 4f, screen.getHeight() / 2f);
            bob.until(() -> ann.remoteGame.getAnswersCount() == 1 && play.correctButton.isEnabled());
            tap(screen, screen.getWidth() * 3 / 4f, screen.getHeight() / 2f);
            bob.until(() -> ann.remoteGame.getAnswersCount() == 2);
            assertEquals(java.util.Arrays.asList(false, true), ann.remoteGame.getAnswersList());
        } finally {
            room.stop();
        }
    }

    /** Ann's first play as guesser shows the Pass and Correct labels over the screen, each on its own half. */
    @Test
    public void thePassAndCorrectLabelsEachLieOnTheirOwnHalf() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            // The tutorial flags live as long as the process (TutorialDataHolder): this is Ann's first play as guesser.
            ((PermissionType2) TutorialDataHolder.tutorialData).shouldShowHeadsUpPlayTutorial = true;
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new HeadsUpViewModel(id, seat, seat.players, Collections.emptyList()));
            pickDeckAndGuesser(room, bob, "Ann");
            androidx.fragment.app.FragmentManager fragments = room.house.getSupportFragmentManager();
            bob.until(() -> playScreen(fragments) != null && playScreen(fragments).getView() != null && playScreen(fragments).getView().getWidth() > 0
                    && playScreen(fragments).getView().findViewById(com.herzick.houseparty.R.id.headsup_game_play_correct_tutorial_view).isShown());
            android.view.View screen = playScreen(fragments).getView();
            int[] at = new int[2];
            screen.getLocationInWindow(at);
            int middle = at[0] + screen.getWidth() / 2;
            com.ralviza.houseparty.ui.games.headsup.HeadsUpGamePlayTutorialView pass = screen.findViewById(com.herzick.houseparty.R.id.headsup_game_play_pass_tutorial_view);
            com.ralviza.houseparty.ui.games.headsup.HeadsUpGamePlayTutorialView correct = screen.findViewById(com.herzick.houseparty.R.id.headsup_game_play_correct_tutorial_view);
            // Robolectric measures a character as a pixel: the descriptions are made as wide as a phone draws them, wider than the screen.
            for (com.ralviza.houseparty.ui.games.headsup.HeadsUpGamePlayTutorialView label : java.util.Arrays.asList(pass, correct)) {
                label.descriptionTextView.setText(String.join(" ", Collections.nCopies(10, label.descriptionTextView.getText())));
            }
            AppRun.idleUntil(() -> !pass.isLayoutRequested() && !correct.isLayoutRequested());
            pass.getLocationInWindow(at);
            assertTrue(at[0] + pass.getWidth() <= middle);
            correct.getLocationInWindow(at);
            assertTrue(at[0] >= middle);
        } finally {
            room.stop();
        }
    }

    /** Ann, the guesser, taps the close button of her status view under the top bar: asked, she ends the game, and Bob's game is abandoned. */
    @Test
    public void theGuessersCloseButtonEndsTheGame() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new HeadsUpViewModel(id, seat, seat.players, Collections.emptyList()));
            pickDeckAndGuesser(room, bob, "Ann");
            android.view.View close = room.house.gamesHeaderContainer.headsUpStatusView.closeButton;
            bob.until(() -> bob.controller != null && close.isShown() && close.getWidth() > 0);
            AppRun.tap(close);
            AppRun.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            AppRun.tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            bob.until(() -> ((HeadsUpViewModel) bob.controller).remoteGame.getGameAbandoned());
        } finally {
            room.stop();
        }
    }

    /** Ann, the guesser, leaves the app during the round and comes back: her video's game decoration shows again. */
    @Test
    public void theGuessersDecorationShowsAgainAfterLeavingTheApp() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new HeadsUpViewModel(id, seat, seat.players, Collections.emptyList()));
            pickDeckAndGuesser(room, bob, "Ann");
            android.view.View window = room.house.getWindow().getDecorView();
            bob.until(() -> playScreen(room.house.getSupportFragmentManager()) != null && playScreen(room.house.getSupportFragmentManager()).passButton.isShown()
                    && QuickDrawGameTest.shown(window, GameUserVideoDecorationView.class, v -> true) != null);
            org.robolectric.android.controller.ActivityController<?> activity = org.robolectric.util.ReflectionHelpers.getField(org.robolectric.Shadows.shadowOf(room.house), "controller");
            activity.pause().stop();
            activity.restart().resume();
            bob.until(() -> QuickDrawGameTest.shown(window, GameUserVideoDecorationView.class, v -> true) != null);
        } finally {
            room.stop();
        }
    }

    /** Ann's Heads Up play screen, once shown in the game container. */
    static HeadsUpGamePlayFragment playScreen(androidx.fragment.app.FragmentManager fragments) {
        androidx.fragment.app.Fragment container = fragments.findFragmentByTag(HeadsUpGameContainerFragment.class.getName());
        return container == null ? null : (HeadsUpGamePlayFragment) container.getChildFragmentManager().findFragmentByTag(HeadsUpGamePlayFragment.class.getName());
    }

    /** A finger down and up at (x, y) of the screen's view, through its window. */
    static void tap(android.view.View screen, float x, float y) {
        int[] at = new int[2];
        screen.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        screen.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        screen.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
    }

    /**
     * Two decks served; Ann opens Heads Up in the room, taps the Animals deck's card in the picker sheet (once laid out),
     * plays it and taps the guesser's row; returns the deck's detail sheet.
     */
    static HeadsUpDeckDetailFragment pickDeckAndGuesser(InRoomGamesTest room, SocketSeat bob, String guesser) {
        room.server.gamePaths.addHeadsUpDeck("{\"id\":\"animals\",\"name\":\"Animals\",\"imageUrl\":\"animals.png\",\"cards\":[\"Cat\",\"Dog\",\"Owl\"],\"skus\":[],\"free\":true}");
        room.server.gamePaths.addHeadsUpDeck("{\"id\":\"food\",\"name\":\"Food\",\"imageUrl\":\"food.png\",\"cards\":[\"Pie\",\"Jam\"],\"skus\":[],\"free\":true}");
        bob.answerDiscovery(GameKind.HEADS_UP);
        room.house.openGame(GameKind.HEADS_UP);
        androidx.fragment.app.FragmentManager fragments = room.house.getSupportFragmentManager();
        bob.until(() -> fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName()) != null && fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName()).getView() != null
                && deckCard(fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName()).getView(), "food") != null
                && deckCard(fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName()).getView(), "animals") != null);
        AppRun.tap(deckCard(fragments.findFragmentByTag(HeadsUpDecksFragment.class.getName()).getView(), "animals"));
        AppRun.idleUntil(() -> fragments.findFragmentByTag(HeadsUpDeckDetailFragment.class.getName()) != null
                && ((HeadsUpDeckDetailFragment) fragments.findFragmentByTag(HeadsUpDeckDetailFragment.class.getName())).getView() != null);
        HeadsUpDeckDetailFragment detail = (HeadsUpDeckDetailFragment) fragments.findFragmentByTag(HeadsUpDeckDetailFragment.class.getName());
        AppRun.tap(detail.actionView.playButton);
        AppRun.idleUntil(() -> guesserRow(detail, guesser) != null);
        AppRun.tap(guesserRow(detail, guesser));
        return detail;
    }

    /** The deck card of the given deck under view, once shown there with a size. */
    static android.view.View deckCard(android.view.View view, String deckId) {
        if (view instanceof DeckCardView && ((DeckCardView) view).deck != null && deckId.equals(((DeckCardView) view).deck.id)) {
            return view.getHeight() > 0 && view.isShown() ? view : null;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = deckCard(((android.view.ViewGroup) view).getChildAt(i), deckId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The detail sheet's row for the named player (its own row reads the name with "you"), once the guessers show. */
    static android.view.View guesserRow(HeadsUpDeckDetailFragment detail, String name) {
        for (int i = 0; i < detail.guesserList.getChildCount(); i++) {
            if (((android.widget.TextView) detail.guesserList.getChildAt(i)).getText().toString().startsWith(name)) {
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
