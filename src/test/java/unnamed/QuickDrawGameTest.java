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

/** Quick Draw between two clients: ann draws (her strokes reach bob's canvas), marks each prompt, and both see the rounds. */
@RunWith(RobolectricTestRunner.class)
public class QuickDrawGameTest {

    @Test
    public void theArtistsStrokesAndAnswersReachTheGuesser() {
        GameTable table = new GameTable("ann", "bob");
        QuickDrawGamePresenter ann = new QuickDrawGamePresenter("g1", table.delegate("ann"), table.players("ann"), Collections.emptyList());
        QuickDrawGamePresenter bob = new QuickDrawGamePresenter("g1", table.delegate("bob"), table.players("bob"), Collections.emptyList());
        table.seat("ann", ann);
        table.seat("bob", bob);
        List<Client.QuickDrawGame.Prompt> prompts = Arrays.asList(Client.QuickDrawGame.Prompt.newBuilder().setCategory("Animals").setPrompt("cat").build(),
                Client.QuickDrawGame.Prompt.newBuilder().setCategory("Food").setPrompt("pie").build());
        // The start, as InRoomGamesController makes it for QuickDrawStartParams.
        ann.settings = new QuickDrawStartParams("g1", "animals", GameTable.user("ann", "ann"), prompts, Collections.emptyList(),
                new TimeInterval(0L, TimeUnit.SECONDS), new TimeInterval(60L, TimeUnit.SECONDS), new TimeInterval(1L, TimeUnit.SECONDS), 0);
        ann.localModel.all = Client.QuickDrawGame.All.newBuilder().setSetup(Client.QuickDrawGame.Setup.newBuilder().setDeckId(com.google.protobuf.StringValue.of("animals"))
                .addAllPrompts(prompts).setArtistId("ann").setInitiatorId("ann").setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date()))));
        ann.startGame();
        assertEquals("cat", ((QuickDrawGameState2.Drawing) ann.stateHolder.getState()).prompt.getPrompt());
        assertEquals("_ _ _", ((QuickDrawGameState2.Guessing) bob.stateHolder.getState()).hint);

        // A stroke on ann's canvas view.
        QuickDrawCanvasView view = new QuickDrawCanvasView(RuntimeEnvironment.getApplication(), null);
        view.controller = ((CanvasState.WritableCanvas) ann.getCanvasModel()).canvas;
        long t = SystemClock.uptimeMillis();
        view.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouch(view, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.onTouch(view, MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 80, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(1, bob.getCanvasModel().getCanvasModel().getState().getPathsCount());

        ann.onAnswerSubmitted(QuickDrawAnswer.CORRECT);
        assertEquals("_ _ _", ((QuickDrawGameState2.Guessing) bob.stateHolder.getState()).hint);
        assertEquals("pie", ((QuickDrawGameState2.Drawing) ann.stateHolder.getState()).prompt.getPrompt());
        ann.onAnswerSubmitted(QuickDrawAnswer.PASS);
        QuickDrawGameState2.Summary summary = (QuickDrawGameState2.Summary) bob.stateHolder.getState();
        assertEquals(QuickDrawAnswer.CORRECT, summary.rounds.get(0).answer);
        assertEquals(1, summary.rounds.get(0).canvas.getPathsCount());
        assertEquals(QuickDrawAnswer.PASS, summary.rounds.get(1).answer);
    }
}
