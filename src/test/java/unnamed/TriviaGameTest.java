/*
 * Exercises the trivia game at two levels. The UI tests build a room with InRoomGamesTest, where
 * Ann runs the app and Bob is a SocketSeat on the server's socket. They register decks on the
 * server as JSON built by deck, open the game and tap through the decks, invite and question
 * screens, while Bob's presenter answers directly through answer. The unit tests seat presenters
 * at a GameTable and feed them messages built by start or passed to onGameUpdate. The helpers
 * deckRows, questionScreen and answerOption return views only once they are laid out, so the waits
 * poll them until they return something.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralviza.houseparty.games.trivia.GameSummary;
import com.ralviza.houseparty.games.trivia.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import party.stella.proto.client.Client;

/** Trivia between two clients in a room: each answers each question, the reveal checks the answers, the summary ranks the players. */
@RunWith(RobolectricTestRunner.class)
public class TriviaGameTest {

    /** A served deck of ten questions (five easy, three medium, two hard, as TriviaStartParams picks them). */
    static String deck(String id, String name) {
        // Builds ten question objects joined by commas; only the first gets no leading comma.
        StringBuilder questions = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // The difficulty is 0 for i from 0 to 4, 1 for i from 5 to 7, and 2 for 8 and 9; for
            // example i=6 gives 1. Every question's correct answer text is Right.
            questions.append(i == 0 ? "" : ",").append("{\"question\":\"Q").append(i).append("?\",\"answer_correct\":\"Right\",")
                    .append("\"answer_incorrect_1\":\"Wrong\",\"answer_incorrect_2\":\"Other\",\"difficulty\":").append(i < 5 ? 0 : i < 8 ? 1 : 2).append("}");
        }
        // Wraps the questions in a free deck that has one English localized deck, whose id is the
        // deck id plus -en; the name is what the decks screen shows.
        return "{\"id\":\"" + id + "\",\"skus\":[],\"image\":\"m.png\",\"free\":true,\"price_usd_cents\":0,\"color_primary\":\"#ff0000\","
                + "\"color_secondary\":\"#00ff00\",\"localized_decks\":[{\"id\":\"" + id + "-en\",\"name\":\"" + name + "\",\"description\":\"Films\","
                + "\"language\":\"en\",\"questions\":[" + questions + "]}]}";
    }

    /** In Bob's room Ann picks the second of two decks on the decks screen, plays, and taps the right answer each time; Bob (on the server's socket) the wrong one; both reach the summary. */
    @Test
    public void annAndBobPlayADeckThroughTheRoomToTheSummary() throws Exception {
        // Ann joins Bob's room here; room.stop in finally tears the room down even when an
        // assertion fails.
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            room.server.gamePaths.addTriviaDeck(deck("movies", "Movies"));
            room.server.gamePaths.addTriviaDeck(deck("science", "Science"));
            // Bob's seat builds a TriviaGamePresenter for the game it is told of, with an empty
            // extra list.
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new TriviaGamePresenter(id, seat, seat.players, Collections.emptyList()));
            // Bob answers Ann's game discovery for Trivia, so her app can start the game with him.
            bob.answerDiscovery(GameKind.TRIVIA);
            room.house.openGame(GameKind.TRIVIA);
            // Waits until the decks screen exists and both of its rows are laid out.
            bob.until(() -> room.house.getSupportFragmentManager().findFragmentByTag(TriviaDecksFragment.class.getName()) != null
                    && deckRows(room.house.getSupportFragmentManager().findFragmentByTag(TriviaDecksFragment.class.getName()).getView()).size() == 2);
            // Rows come sorted top to bottom, so index 0 is Movies and index 1 is Science, in the
            // order they were added.
            java.util.List<android.view.View> rows = deckRows(room.house.getSupportFragmentManager().findFragmentByTag(TriviaDecksFragment.class.getName()).getView());
            assertEquals("Movies", ((android.widget.TextView) rows.get(0).findViewById(com.herzick.houseparty.R.id.trivia_deck_cell_name)).getText().toString());
            assertEquals("Science", ((android.widget.TextView) rows.get(1).findViewById(com.herzick.houseparty.R.id.trivia_deck_cell_name)).getText().toString());
            // Picks the second row; the check of the science deck id further down confirms that
            // choice reached the game.
            AppRun.tap(rows.get(1).findViewById(com.herzick.houseparty.R.id.trivia_deck_cell_button));
            AppRun.idleUntil(() -> room.house.getSupportFragmentManager().findFragmentByTag(TriviaInviteFragment.class.getName()) != null);
            AppRun.tap(room.house.getSupportFragmentManager().findFragmentByTag(TriviaInviteFragment.class.getName()).requireView()
                    .findViewById(com.herzick.houseparty.R.id.trivia_invite_fragment_play_button));
            // Bob's controller exists only once the game started by the play button reaches his
            // seat.
            bob.until(() -> bob.controller != null);
            // Ann's presenter comes from the app's games controller, through the Trivia game
            // handle.
            TriviaGamePresenter ann = ((GameHandle.Trivia) InRoomGamesTest.app().getGamesController().getGameState().getValue().game).triviaController;
            TriviaGamePresenter bobs = (TriviaGamePresenter) bob.controller;
            for (int question = 0; question < 10; question++) {
                // An effectively final copy of the loop index for the lambdas below.
                int q = question;
                // Waits for two things: Bob's presenter answering this question, and Ann's first
                // answer row laid out on the screen for the same question.
                bob.until(() -> bobs.stateHolder.getState() instanceof State.Answering && ((State.Answering) bobs.stateHolder.getState()).questionIndex == q
                        && answerOption(questionScreen(room, q), 0) != null);
                // Each answer row draws its pill (the deck's colour), the answer's text on it.
                assertNotNull(answerOption(questionScreen(room, q), 0).findViewById(com.herzick.houseparty.R.id.trivia_answer_layout).getBackground());
                // Ann taps option 0 and Bob sends option 1; her score of 10 and his of 0 below
                // show that option 0 counted as right in each of the ten questions.
                AppRun.tap(answerOption(questionScreen(room, q), 0));
                answer(bobs, q, 1);
            }
            // The game counts as over only when both presenters have reached EndGame.
            bob.until(() -> bobs.stateHolder.getState() instanceof State.EndGame && ann.stateHolder.getState() instanceof State.EndGame);
            assertEquals("science", bobs.gameData.deck.getId());
            GameSummary summary = ((State.EndGame) bobs.stateHolder.getState()).summary;
            // The summary's scores are ranked: the first entry is Ann with 10, the second has 0.
            assertEquals(room.ann, summary.scores.get(0).id);
            assertEquals(10, summary.scores.get(0).score);
            assertEquals(0, summary.scores.get(1).score);
        } finally {
            room.stop();
        }
    }

    /** In Bob's room Ann opens Trivia's pre-game sheet: on the invite that a deck's row opens, back returns to the decks and close closes the sheet; so does the decks' close. */
    @Test
    public void theInvitesBackReturnsToTheDecksAndEachCloseClosesThePreGameSheet() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            room.server.gamePaths.addTriviaDeck(deck("movies", "Movies"));
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new TriviaGamePresenter(id, seat, seat.players, Collections.emptyList()));
            bob.answerDiscovery(GameKind.TRIVIA);
            room.house.openGame(GameKind.TRIVIA);
            androidx.fragment.app.FragmentManager fragments = room.house.getSupportFragmentManager();
            // Fragments are tagged with their class names, the same lookup used throughout.
            String decks = TriviaDecksFragment.class.getName(), invite = TriviaInviteFragment.class.getName(), sheet = TriviaPreGameContainerFragment.class.getName();
            // The first pass taps back, the second taps close. Each pass starts by waiting for the
            // decks with no invite showing, which after back checks that the decks came back.
            for (int button : new int[] {com.herzick.houseparty.R.id.trivia_invite_fragment_back_button, com.herzick.houseparty.R.id.trivia_invite_fragment_close_button}) {
                bob.until(() -> fragments.findFragmentByTag(invite) == null && fragments.findFragmentByTag(decks) != null
                        && deckRows(fragments.findFragmentByTag(decks).getView()).size() == 1);
                AppRun.tap(deckRows(fragments.findFragmentByTag(decks).getView()).get(0).findViewById(com.herzick.houseparty.R.id.trivia_deck_cell_button));
                bob.until(() -> fragments.findFragmentByTag(invite) != null && fragments.findFragmentByTag(invite).getView() != null);
                AppRun.tap(fragments.findFragmentByTag(invite).requireView().findViewById(button));
            }
            // After the invite's close, both the pre-game sheet and the invite are gone.
            bob.until(() -> fragments.findFragmentByTag(sheet) == null && fragments.findFragmentByTag(invite) == null);
            // Reopens the game to check the decks screen's own close button.
            room.house.openGame(GameKind.TRIVIA);
            bob.until(() -> fragments.findFragmentByTag(decks) != null && deckRows(fragments.findFragmentByTag(decks).getView()).size() == 1);
            AppRun.tap(fragments.findFragmentByTag(decks).requireView().findViewById(com.herzick.houseparty.R.id.trivia_decks_fragment_close_button));
            bob.until(() -> fragments.findFragmentByTag(sheet) == null && fragments.findFragmentByTag(decks) == null);
        } finally {
            room.stop();
        }
    }

    /** The house screen, saved with Trivia's invite open, comes back (a new process) and is closed before it shows: the invite, never drawn, closes with it. */
    @Test
    public void aRestoredInviteClosedBeforeItsViewIsMadeClosesWithTheScreen() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            room.server.gamePaths.addTriviaDeck(deck("movies", "Movies"));
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new TriviaGamePresenter(id, seat, seat.players, Collections.emptyList()));
            bob.answerDiscovery(GameKind.TRIVIA);
            room.house.openGame(GameKind.TRIVIA);
            androidx.fragment.app.FragmentManager fragments = room.house.getSupportFragmentManager();
            bob.until(() -> fragments.findFragmentByTag(TriviaDecksFragment.class.getName()) != null
                    && deckRows(fragments.findFragmentByTag(TriviaDecksFragment.class.getName()).getView()).size() == 1);
            AppRun.tap(deckRows(fragments.findFragmentByTag(TriviaDecksFragment.class.getName()).getView()).get(0)
                    .findViewById(com.herzick.houseparty.R.id.trivia_deck_cell_button));
            AppRun.idleUntil(() -> fragments.findFragmentByTag(TriviaInviteFragment.class.getName()) != null);
            // Receives the house screen's saved state while the invite is attached, as it would be
            // kept for a new process.
            android.os.Bundle saved = new android.os.Bundle();
            org.robolectric.android.controller.ActivityController<com.ralviza.houseparty.ui.house.HouseActivity> restored =
                    org.robolectric.Robolectric.buildActivity(com.ralviza.houseparty.ui.house.HouseActivity.class, room.house.getIntent());
            // The controller is built before the save, and the new activity is created from the
            // bundle, so it restores the invite fragment.
            room.house.onSaveInstanceState(saved);
            restored.create(saved);
            // The restored fragment manager holds the invite again, though its view has not been
            // made.
            assertNotNull(restored.get().getSupportFragmentManager().findFragmentByTag(TriviaInviteFragment.class.getName()));
            // Destroyed right after create, before start or resume, so the invite's view is never
            // created before it closes with the screen.
            restored.destroy();
        } finally {
            room.stop();
        }
    }

    /** The deck rows that the decks screen shows (laid out, with a size), top to bottom. */
    static java.util.List<android.view.View> deckRows(android.view.View screen) {
        java.util.List<android.view.View> rows = new java.util.ArrayList<>();
        // A null screen, meaning the decks fragment has no view yet, gives an empty list instead
        // of throwing.
        android.view.ViewGroup list = screen == null ? null : screen.findViewById(com.herzick.houseparty.R.id.trivia_decks_fragment_recycler_view);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Skips children that are hidden or have zero height, since those are not yet laid
            // out.
            if (list.getChildAt(i).isShown() && list.getChildAt(i).getHeight() > 0) {
                rows.add(list.getChildAt(i));
            }
        }
        // Child order need not match on-screen order, so the rows are sorted by their top edge.
        rows.sort(java.util.Comparator.comparingInt(android.view.View::getTop));
        return rows;
    }

    /** Ann's question screen of question q, once shown. */
    static android.view.View questionScreen(InRoomGamesTest room, int q) {
        androidx.fragment.app.Fragment screen = room.house.getSupportFragmentManager().findFragmentByTag(TriviaQuestionAnswerFragment.class.getName());
        // Returns the view only when the fragment is added and its ANSWERING_STATE_KEY argument
        // names question q; otherwise it returns null and callers keep waiting.
        return screen != null && screen.isAdded() && ((State.Answering) screen.requireArguments().getParcelable("ANSWERING_STATE_KEY")).questionIndex == q ? screen.getView() : null;
    }

    /** The answer row of the given index on the question screen, once laid out (the rows come in one by one). */
    static android.view.View answerOption(android.view.View view, int index) {
        // selectedIndex tells which answer this row is; a zero height means the row is not yet
        // laid out, so it does not count.
        if (view instanceof AnswerOptionView) {
            return ((AnswerOptionView) view).selectedIndex == index && view.getHeight() > 0 ? view : null;
        }
        // A depth-first search that returns the first match among the children.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = answerOption(((android.view.ViewGroup) view).getChildAt(i), index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The start message, as InRoomGamesController sends it for TriviaStartParams: two questions, a short reveal. */
    static void start(GameTable table, TriviaGamePresenter ann) {
        // Two questions, a 30 question duration and a 0.3 answer duration, and a start time taken
        // from the current time in server time.
        Client.TriviaGame.GameState.Builder start = Client.TriviaGame.GameState.newBuilder().setInitiatorId("ann")
                .setDeck(Client.TriviaGame.Deck.newBuilder().setId("movies").setName("Movies").setQuestionCount(2)
                        .setQuestionDuration(30).setAnswerDuration(0.3).setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())))
                        .addQuestions(Client.TriviaGame.Question.newBuilder().setQuestion("Who directed Jaws?").addAnswers("Spielberg").addAnswers("Lucas").setCorrectAnswerIndex(0))
                        .addQuestions(Client.TriviaGame.Question.newBuilder().setQuestion("Year of Alien?").addAnswers("1982").addAnswers("1979").setCorrectAnswerIndex(1)));
        // One empty answers entry for each seated player id, named by that id.
        for (String id : table.seats.keySet()) {
            start.addAnswers(Client.TriviaGame.Answers.newBuilder().setPlayerId(id).setPlayerName(id));
        }
        Client.TriviaGame message = Client.TriviaGame.newBuilder().setGameState(start).build();
        // Sends the message to the ready players, then applies it locally as if it came from the
        // first player, so Ann's own state starts too.
        ann.sendGameMessage(message, ann.readyPlayers);
        ann.handleGameUpdate(message, ann.firstPlayer());
    }

    /** A player reports only their own answers: answers sent for someone else are dropped. */
    @Test
    public void answersSentForAnotherPlayerAreDropped() {
        GameTable table = new GameTable("ann", "bob");
        TriviaGamePresenter ann = new TriviaGamePresenter("g1", table.delegate("ann"), table.players("ann"), Collections.emptyList());
        table.seat("ann", ann);
        start(table, ann);
        // An answers update naming ann as its player but sent from bob.
        ann.onGameUpdate(Client.GameMessage.Update.newBuilder().setTriviaGame(Client.TriviaGame.newBuilder().setAnswers(Client.TriviaGame.Answers
                .newBuilder().setPlayerId("ann").addAnswered(Client.TriviaGame.Answer.newBuilder().setAnswerIndex(1)))).build(), GameTable.user("bob", "ann"));
        // ann's stored answers still hold none, and the game stays on the question.
        assertEquals(0, ann.gameData.answersByPlayer.get("ann").getAnsweredCount());
        assertTrue(ann.stateHolder.getState() instanceof State.Answering);
    }

    /** A tap on an answer, as TriviaQuestionAnswerFragment sends it: the player's answers with this one added, to every player. */
    static void answer(TriviaGamePresenter player, int question, int option) {
        // Copies the player's current answers from the presenter's data and appends the answer for
        // this question.
        Client.TriviaGame.Answers answers = player.gameData.answersByPlayer.get(player.delegate.getCurrentUserId()).toBuilder()
                .addAnswered(Client.TriviaGame.Answer.newBuilder().setQuestionIndex(question).setAnswerIndex(option)).build();
        // Stored locally first, then sent to every player, then the turn is checked for completion
        // and the view refreshed.
        player.gameData.updateAnswers(answers);
        player.sendGameMessage(Client.TriviaGame.newBuilder().setAnswers(answers).build(), InRoomGamePlayer.publicUsers(player.players.getValues()));
        player.maybeCompleteTurn(question);
        player.onUpdate();
    }

    /** A deck with fewer questions of a level than TriviaStartParams picks (four easy, two medium, two hard) plays each of its eight questions. */
    @Test
    public void aDeckShortOfALevelPlaysEachOfItsQuestions() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            // Four easy, two medium and two hard give eight questions, Q0 to Q7.
            room.server.gamePaths.addTriviaDeck(deck("movies", "Movies", 4, 2, 2));
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new TriviaGamePresenter(id, seat, seat.players, Collections.emptyList()));
            bob.answerDiscovery(GameKind.TRIVIA);
            room.house.openGame(GameKind.TRIVIA);
            androidx.fragment.app.FragmentManager fragments = room.house.getSupportFragmentManager();
            bob.until(() -> fragments.findFragmentByTag(TriviaDecksFragment.class.getName()) != null
                    && deckRows(fragments.findFragmentByTag(TriviaDecksFragment.class.getName()).getView()).size() == 1);
            AppRun.tap(deckRows(fragments.findFragmentByTag(TriviaDecksFragment.class.getName()).getView()).get(0)
                    .findViewById(com.herzick.houseparty.R.id.trivia_deck_cell_button));
            AppRun.idleUntil(() -> fragments.findFragmentByTag(TriviaInviteFragment.class.getName()) != null);
            AppRun.tap(fragments.findFragmentByTag(TriviaInviteFragment.class.getName()).requireView()
                    .findViewById(com.herzick.houseparty.R.id.trivia_invite_fragment_play_button));
            // Waits for Bob's presenter to hold the deck the game started with.
            bob.until(() -> bob.controller != null && ((TriviaGamePresenter) bob.controller).gameData.deck != null);
            java.util.List<String> questions = new java.util.ArrayList<>();
            for (Client.TriviaGame.Question question : ((TriviaGamePresenter) bob.controller).gameData.deck.getQuestionsList()) {
                questions.add(question.getQuestion());
            }
            // Sorted because the deck's question order need not match the served order.
            java.util.Collections.sort(questions);
            // All eight questions, each exactly once, although the deck has fewer than the ten of
            // the full deck.
            assertEquals(java.util.Arrays.asList("Q0?", "Q1?", "Q2?", "Q3?", "Q4?", "Q5?", "Q6?", "Q7?"), questions);
        } finally {
            room.stop();
        }
    }

    /** A served deck with the given numbers of easy, medium and hard questions, numbered in that order. */
    static String deck(String id, String name, int easy, int medium, int hard) {
        StringBuilder questions = new StringBuilder();
        // Levels follow the counts: i < easy gives 0, i < easy+medium gives 1, and the rest give
        // 2. With 4, 2 and 2, i=5 gives 1 and i=6 gives 2.
        for (int i = 0; i < easy + medium + hard; i++) {
            questions.append(i == 0 ? "" : ",").append("{\"question\":\"Q").append(i).append("?\",\"answer_correct\":\"Right\",")
                    .append("\"answer_incorrect_1\":\"Wrong\",\"answer_incorrect_2\":\"Other\",\"difficulty\":").append(i < easy ? 0 : i < easy + medium ? 1 : 2).append("}");
        }
        return "{\"id\":\"" + id + "\",\"skus\":[],\"image\":\"m.png\",\"free\":true,\"price_usd_cents\":0,\"color_primary\":\"#ff0000\","
                + "\"color_secondary\":\"#00ff00\",\"localized_decks\":[{\"id\":\"" + id + "-en\",\"name\":\"" + name + "\",\"description\":\"Films\","
                + "\"language\":\"en\",\"questions\":[" + questions + "]}]}";
    }
}
