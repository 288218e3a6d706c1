/*
 * Exercises Quick Draw between Ann's app and Bob's seat on the test server's socket inside one
 * room. In two tests Bob's presenter is started directly, and his canvas, answers or state then
 * drive Ann's presenter and screen. In another, Ann picks deck and artist through the window and
 * draws with dispatched touches while the test reads Bob's canvas model. Every test builds an
 * InRoomGamesTest room, joins Ann to Bob's room and stops the room in finally; stroke and shown
 * find views and send touches through the window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawCanvasView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import party.stella.proto.client.Client;

/** Quick Draw between two clients in a room: the artist's strokes reach the other's canvas, he marks each prompt, and both see the rounds. */
@RunWith(RobolectricTestRunner.class)
public class QuickDrawGameTest {

    /** In Bob's room Bob (on the server's socket) draws and starts a round; Ann's house shows the game, his strokes reach her canvas, he marks each prompt, and both see the rounds. */
    @Test
    public void theArtistsStrokesAndAnswersReachTheGuesser() throws Exception {
        // The room is stopped in finally, so a failed assertion still tears down the server and
        // activity.
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            // The factory gives Bob's seat its own QuickDrawGamePresenter over the seat's players
            // for the game id it is asked for.
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new QuickDrawGamePresenter(id, seat, seat.players, Collections.emptyList()));
            bob.answerDiscovery(GameKind.QUICK_DRAW);
            List<Client.QuickDrawGame.Prompt> prompts = Arrays.asList(Client.QuickDrawGame.Prompt.newBuilder().setCategory("Animals").setPrompt("cat").build(),
                    Client.QuickDrawGame.Prompt.newBuilder().setCategory("Food").setPrompt("pie").build());
            // Bob's start, as InRoomGamesController makes it for QuickDrawStartParams.
            QuickDrawGamePresenter bobs = bob.start("qd1");
            // settings and localModel.all are set before startGame, and the assertion that follows
            // shows the game begins on the first of these prompts; the three intervals are 0, 60
            // and 1 seconds.
            bobs.settings = new QuickDrawStartParams("qd1", "animals", GameTable.user(room.bob, room.bob), prompts, Collections.emptyList(),
                    new TimeInterval(0L, TimeUnit.SECONDS), new TimeInterval(60L, TimeUnit.SECONDS), new TimeInterval(1L, TimeUnit.SECONDS), 0);
            // The setup carries the same prompts with Bob as both artist and initiator, and its
            // start time is converted to server time.
            bobs.localModel.all = Client.QuickDrawGame.All.newBuilder().setSetup(Client.QuickDrawGame.Setup.newBuilder().setDeckId(com.google.protobuf.StringValue.of("animals"))
                    .addAllPrompts(prompts).setArtistId(room.bob).setInitiatorId(room.bob).setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date()))));
            bobs.startGame();
            assertEquals("cat", ((QuickDrawGameState2.Drawing) bobs.stateHolder.getState()).prompt.getPrompt());
            // Ann's presenter is read only once her games controller holds a Quick Draw handle and
            // her play fragment is attached.
            AppRun.idleUntil(() -> InRoomGamesTest.app().getGamesController().getGameState().getValue().game instanceof GameHandle.QuickDraw
                    && room.house.getSupportFragmentManager().findFragmentByTag(QuickDrawPlayFragment.class.getName()) != null);
            QuickDrawGamePresenter ann = ((GameHandle.QuickDraw) InRoomGamesTest.app().getGamesController().getGameState().getValue().game).quickDrawController;
            bob.until(() -> ann.stateHolder.getState() instanceof QuickDrawGameState2.Guessing);
            // One underscore per letter of the hidden prompt, spaced: "cat" has 3 letters, giving
            // "_ _ _".
            assertEquals("_ _ _", ((QuickDrawGameState2.Guessing) ann.stateHolder.getState()).hint);

            // A stroke on Bob's canvas view.
            QuickDrawCanvasView view = new QuickDrawCanvasView(RuntimeEnvironment.getApplication(), null);
            // This canvas view is never put in a window; wiring it to Bob's writable canvas sends
            // its touches straight into his canvas model.
            view.controller = ((CanvasState.WritableCanvas) bobs.getCanvasModel()).canvas;
            long t = SystemClock.uptimeMillis();
            // Down, move and up with the same down time make a single path, which must reach Ann's
            // canvas as exactly one path.
            view.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            view.onTouch(view, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
            view.onTouch(view, MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 80, 0));
            bob.until(() -> ann.getCanvasModel().getCanvasModel().getState().getPathsCount() == 1);

            // CORRECT moves Bob from "cat" to "pie"; PASS on the last prompt ends the rounds, and
            // Ann then reaches Summary.
            bobs.onAnswerSubmitted(QuickDrawAnswer.CORRECT);
            assertEquals("pie", ((QuickDrawGameState2.Drawing) bobs.stateHolder.getState()).prompt.getPrompt());
            bobs.onAnswerSubmitted(QuickDrawAnswer.PASS);
            bob.until(() -> ann.stateHolder.getState() instanceof QuickDrawGameState2.Summary);
            QuickDrawGameState2.Summary summary = (QuickDrawGameState2.Summary) ann.stateHolder.getState();
            assertEquals(QuickDrawAnswer.CORRECT, summary.rounds.get(0).answer);
            // The stroke drawn during "cat" is kept with round 0's canvas, not carried into round
            // 1.
            assertEquals(1, summary.rounds.get(0).canvas.getPathsCount());
            assertEquals(QuickDrawAnswer.PASS, summary.rounds.get(1).answer);
        } finally {
            room.stop();
        }
    }

    /**
     * Ann picks the Animals deck and herself as artist in the pickers; on each of its three prompts she draws a stroke of her own
     * on her canvas, in the red she picks from the deck's palette, and taps correct: Bob's canvas gets that prompt's stroke alone, his hint has that prompt's length, and the
     * summary shows each prompt's own drawing.
     */
    @Test
    public void theArtistInTheAppDrawsEachPromptOnAFreshCanvas() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            // The Animals deck has two palette colours and three prompts; the Food deck is only
            // there so the picker must be matched by name.
            room.server.gamePaths.addQuickDrawDeck("{\"id\":\"animals\",\"prompts_free\":[],\"colors\":[\"#e53935\",\"#231f20\"],\"localized_decks\":{\"en\":{\"name\":\"Animals\",\"prompts\":["
                    + "{\"prompt\":\"cat\",\"category\":\"Animals\"},{\"prompt\":\"horse\",\"category\":\"Animals\"},{\"prompt\":\"giraffe\",\"category\":\"Animals\"}]}}}");
            room.server.gamePaths.addQuickDrawDeck("{\"id\":\"food\",\"prompts_free\":[],\"localized_decks\":{\"en\":{\"name\":\"Food\",\"prompts\":[{\"prompt\":\"pie\",\"category\":\"Food\"}]}}}");
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new QuickDrawGamePresenter(id, seat, seat.players, Collections.emptyList()));
            bob.answerDiscovery(GameKind.QUICK_DRAW);
            room.house.openGame(GameKind.QUICK_DRAW);
            android.view.View window = room.house.getWindow().getDecorView();
            // The deck cell is matched by its name text and tapped on its play view only once
            // shown and laid out.
            bob.until(() -> shown(window, QuickDrawDeckCell.class, cell -> "Animals".contentEquals(cell.nameView.getText())) != null);
            AppRun.tap(shown(window, QuickDrawDeckCell.class, cell -> "Animals".contentEquals(cell.nameView.getText())).playView);
            // The artist picker's sheet takes the deck picker's place, sliding up until it lies open.
            bob.until(() -> shown(window, ArtistPickerGamePlayerCell.class, cell -> cell.player.publicUser.isSelf) != null && ((BaseSheetFragment) room.house
                    .getSupportFragmentManager().findFragmentByTag(ArtistPickerFragment.class.getName())).getDrawer().roundedFrame.getY() == 0);
            // Tapping her own cell makes Ann the artist, so Bob's presenter is the one guessing.
            AppRun.tap(shown(window, ArtistPickerGamePlayerCell.class, cell -> cell.player.publicUser.isSelf));
            // Maps each drawn prompt to its stroke's x offset; it keeps the loop from treating a
            // prompt as new twice and lets the summary check match drawings to prompts.
            java.util.Map<String, Integer> strokes = new java.util.HashMap<>();
            // A one-element array, because the wait lambdas can only capture effectively final
            // variables yet the tap time changes each round.
            long[] tapped = {0};
            for (int round = 0; round < 3; round++) {
                // Requiring a prompt not yet in strokes makes each round wait until the previous
                // correct tap has moved Bob on to the next prompt.
                bob.until(() -> bob.controller != null && bob.controller.stateHolder.getState() instanceof QuickDrawGameState2.Guessing
                        && !strokes.containsKey(((QuickDrawGameState2.Guessing) bob.controller.stateHolder.getState()).prompt.getPrompt())
                        && shown(window, com.ralviza.houseparty.ui.games.quickdraw.QuickDrawHeaderView.class, header -> header.correctAnswerView.isShown()) != null
                        && SystemClock.elapsedRealtime() > tapped[0] + 1500); // the header's buttons take one tap in 1.5 s
                QuickDrawGameState2.Guessing guessing = (QuickDrawGameState2.Guessing) bob.controller.stateHolder.getState();
                // Offsets of 20, 50 and 80 px for rounds 0, 1 and 2, so each prompt's drawing is
                // told apart by its first point.
                int x = 20 + 30 * round;
                strokes.put(guessing.prompt.getPrompt(), x);
                // The hint has one non-space character per letter: "horse" needs 5.
                assertEquals(guessing.prompt.getPrompt().length(), guessing.hint.replace(" ", "").length());
                QuickDrawCanvasView canvas = shown(window, QuickDrawCanvasView.class, view -> true);
                QuickDrawGamePresenter bobs = (QuickDrawGamePresenter) bob.controller;
                // Only the first round also tests Clear and the palette, so later rounds draw just
                // one stroke each.
                if (round == 0) {
                    // A first stroke, then Clear tapped through the window: Bob's canvas is empty again.
                    stroke(canvas, x + 100);
                    // Waits for the first stroke to arrive before tapping Clear, so the count
                    // falling back to zero shows the clear itself reached Bob.
                    bob.until(() -> bobs.getCanvasModel().getCanvasModel().getState().getPathsCount() == 1);
                    AppRun.tap(window.findViewById(com.herzick.houseparty.R.id.quick_draw_play_fragment_clear_view));
                    bob.until(() -> bobs.getCanvasModel().getCanvasModel().getState().getPathsCount() == 0);
                    // The deck's red swatch, tapped through the window, colours her strokes from then on.
                    AppRun.tap(shown(window, QuickDrawColorPaletteItem.class, item -> "#e53935".equals(item.colorName)));
                    // Its white marker shows under it, and under no other swatch.
                    QuickDrawColorPaletteItem red = shown(window, QuickDrawColorPaletteItem.class, item -> "#e53935".equals(item.colorName));
                    assertTrue(red.triangleView.isShown() && red.triangleView.paint.getColor() == android.graphics.Color.WHITE && red.triangleView.getTop() >= red.swatchView.getBottom()
                            && !shown(window, QuickDrawColorPaletteItem.class, item -> "#231f20".equals(item.colorName)).triangleView.isShown());
                }
                stroke(canvas, x);
                // Exactly one path shows that each prompt starts on a fresh canvas; the point's x
                // is the canvas-relative pixel offset converted to dp, and the colour shows the
                // red pick persisted.
                bob.until(() -> bobs.getCanvasModel().getCanvasModel().getState().getPathsCount() == 1
                        && bobs.getCanvasModel().getCanvasModel().getState().getPaths(0).getPoints(0).getX() == (int) UiUtils.pxToDp(x, room.house)
                        && "#e53935".equals(bobs.getCanvasModel().getCanvasModel().getState().getPaths(0).getColorHex()));
                AppRun.tap(shown(window, com.ralviza.houseparty.ui.games.quickdraw.QuickDrawHeaderView.class, header -> true).correctAnswerView);
                // Recorded right after the tap, so the next wait respects the header's
                // one-tap-per-1.5-seconds rule.
                tapped[0] = SystemClock.elapsedRealtime();
            }
            bob.until(() -> bob.controller.stateHolder.getState() instanceof QuickDrawGameState2.Summary);
            // Every summary round must be CORRECT, with a single path whose first point matches
            // that prompt's own offset.
            for (com.ralviza.houseparty.games.quickdraw.QuickDrawRound round : ((QuickDrawGameState2.Summary) bob.controller.stateHolder.getState()).rounds) {
                assertEquals(QuickDrawAnswer.CORRECT, round.answer);
                assertEquals(1, round.canvas.getPathsCount());
                assertEquals((int) UiUtils.pxToDp(strokes.get(round.prompt), room.house), round.canvas.getPaths(0).getPoints(0).getX());
            }
        } finally {
            room.stop();
        }
    }

    /** Her finger strokes the canvas through the window from x, at the middle of its height (below the header and top bar). */
    private static void stroke(QuickDrawCanvasView canvas, int x) {
        // getLocationInWindow gives the canvas's top-left in window coordinates, which the events
        // need because they enter at the root view.
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        // Half the canvas height keeps the touch inside the canvas and clear of views laid over
        // its top.
        int y = at[1] + canvas.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        // Dispatching from the root view lets the hierarchy route the touch as it would a finger,
        // so the canvas gets it only if no view above it takes it.
        canvas.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, y, 0));
        // Move and up both land 50 px right and below the start, giving one path starting at x.
        canvas.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, at[0] + x + 50, y + 50, 0));
        canvas.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, at[0] + x + 50, y + 50, 0));
    }

    /** The first view of the type under view that is shown with a size and matches. */
    public static <T extends android.view.View> T shown(android.view.View view, Class<T> type, java.util.function.Predicate<T> matches) {
        // A view matches only if it is of the type, shown (it and all its ancestors visible), laid
        // out with a height above zero, and accepted by the predicate.
        if (type.isInstance(view) && view.isShown() && view.getHeight() > 0 && matches.test(type.cast(view))) {
            return type.cast(view);
        }
        // Children are searched depth first in index order and the first match wins; a view that
        // is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = shown(((android.view.ViewGroup) view).getChildAt(i), type, matches);
            if (found != null) {
                return found;
            }
        }
        // Null when nothing in the tree matches, which lets callers use this as a wait condition.
        return null;
    }

    /** Ann picks Quick Draw in the room with no deck stored: the served decks are downloaded and the deck picker lists them. */
    @Test
    public void quickDrawDownloadsTheServedDecksAndOpensTheDeckPicker() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            room.server.gamePaths.addQuickDrawDeck("{\"id\":\"animals\",\"prompts_free\":[],\"localized_decks\":{\"en\":{\"name\":\"Animals\",\"prompts\":[{\"prompt\":\"cat\",\"category\":\"Animals\"}]}}}");
            room.server.gamePaths.addQuickDrawDeck("{\"id\":\"food\",\"prompts_free\":[],\"localized_decks\":{\"en\":{\"name\":\"Food\",\"prompts\":[{\"prompt\":\"pie\",\"category\":\"Food\"}]}}}");
            room.house.openGame(GameKind.QUICK_DRAW);
            // The deck picker sits under the artist picker's tag, so the wait is for that tag to
            // hold a QuickDrawDeckPickerFragment rather than for the tag alone.
            AppRun.idleUntil(() -> room.house.getSupportFragmentManager().findFragmentByTag(ArtistPickerFragment.class.getName()) instanceof QuickDrawDeckPickerFragment);
            List<com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel> decks = room.house.getStateManager().getQuickDrawDecks().getValues();
            // The decks are stored in the order the server lists them.
            assertEquals(Arrays.asList("animals", "food"), Arrays.asList(decks.get(0).getId(), decks.get(1).getId()));
            assertEquals("cat", decks.get(0).localizedPrompt.getPrompts().get(0).getPrompt());
        } finally {
            room.stop();
        }
    }

    /** Bob (on the server's socket) draws for Ann alone; Ann quits with the games button, so every guesser has hidden the game and Bob's round ends. */
    @Test
    public void theRoundEndsWhenTheOnlyGuesserQuits() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            SocketSeat bob = new SocketSeat(room, (id, seat) -> new QuickDrawGamePresenter(id, seat, seat.players, Collections.emptyList()));
            bob.answerDiscovery(GameKind.QUICK_DRAW);
            List<Client.QuickDrawGame.Prompt> prompts = Arrays.asList(Client.QuickDrawGame.Prompt.newBuilder().setCategory("Animals").setPrompt("cat").build(),
                    Client.QuickDrawGame.Prompt.newBuilder().setCategory("Food").setPrompt("pie").build());
            QuickDrawGamePresenter bobs = bob.start("qd2");
            bobs.settings = new QuickDrawStartParams("qd2", "animals", GameTable.user(room.bob, room.bob), prompts, Collections.emptyList(),
                    new TimeInterval(0L, TimeUnit.SECONDS), new TimeInterval(60L, TimeUnit.SECONDS), new TimeInterval(1L, TimeUnit.SECONDS), 0);
            bobs.localModel.all = Client.QuickDrawGame.All.newBuilder().setSetup(Client.QuickDrawGame.Setup.newBuilder().setDeckId(com.google.protobuf.StringValue.of("animals"))
                    .addAllPrompts(prompts).setArtistId(room.bob).setInitiatorId(room.bob).setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date()))));
            bobs.startGame();
            com.ralviza.houseparty.ui.house.GamesButton button = room.house.topButtonsView.binding.gamesButton;
            // The tap is only sent once Ann's games button has switched to its quit state for the
            // running game.
            bob.until(() -> InRoomGamesTest.app().getGamesController().getGameState().getValue().game instanceof GameHandle.QuickDraw
                    && button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.QuitGamesState);
            // Moves the clock two seconds forward before tapping the games button.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
            AppRun.tap(button);
            // Either state is accepted, since the presenter may pass WaitingForSummary and reach
            // Summary before the check runs.
            bob.until(() -> bobs.stateHolder.getState() instanceof QuickDrawGameState2.WaitingForSummary || bobs.stateHolder.getState() instanceof QuickDrawGameState2.Summary);
            // The end reason records that every guesser hid the game, since Ann was Bob's only
            // guesser.
            assertEquals(QuickDrawAnalytics.QuickDrawConstants.EndReason.EVERYONE_HIDE, bobs.endReason);
        } finally {
            room.stop();
        }
    }
}
