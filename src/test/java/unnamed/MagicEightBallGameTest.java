package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import party.stella.proto.client.Client;

/** Magic 8 Ball between two clients: the asker shakes, both see the answer, the other grabs the ball and asks next. */
@RunWith(RobolectricTestRunner.class)
public class MagicEightBallGameTest {

    @Test
    public void theAnswerIsSharedAndAGrabPassesTheBall() {
        GameTable table = new GameTable("ann", "bob");
        MagicEightBallSession ann = new MagicEightBallSession("g1", table.delegate("ann"), table.players("ann"));
        MagicEightBallSession bob = new MagicEightBallSession("g1", table.delegate("bob"), table.players("bob"));
        table.seat("ann", ann);
        table.seat("bob", bob);
        ann.startGame(new MagicEightBallStartParams(null, Arrays.asList("Ask again later"), 0, 30, 0, 30), ann.firstPlayer(), "ann", Collections.emptyList());
        assertTrue(ann.stateHolder.getState() instanceof MagicEightBallSession.GamePhase.AskingPhase);
        assertEquals("ann", ((MagicEightBallSession.GamePhase.ViewingPhase) bob.stateHolder.getState()).state.asker.id);

        // The asker's shake, as MagicEightBallGameFragment sends it: the state with its shake time.
        Client.MagicEightBallGame shake = Client.MagicEightBallGame.newBuilder().setGameState(ann.localModel.gameState.toBuilder()
                .setShakenAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new java.util.Date(System.currentTimeMillis() + 5))))).build();
        ann.send(shake, ann.readyPlayers);
        ann.handleGameUpdate(shake, ann.firstPlayer());
        assertEquals("Ask again later", ((MagicEightBallSession.GamePhase.AskingAnswerRevealPhase) ann.stateHolder.getState()).state.answer);
        assertEquals("Ask again later", ((MagicEightBallSession.GamePhase.ViewingAnswerRevealPhase) bob.stateHolder.getState()).state.answer);

        // bob grabs the ball with his answer, sent to the asker alone; the asker hands the next round to him.
        bob.send(Client.MagicEightBallGame.newBuilder().setGrab(Client.MagicEightBallGame.Grab.newBuilder().setAnswer("Yes")).build(),
                Collections.singletonList(GameTable.user("ann", "bob")));
        assertTrue(bob.stateHolder.getState() instanceof MagicEightBallSession.GamePhase.AskingPhase);
        assertEquals("bob", ((MagicEightBallSession.GamePhase.ViewingPhase) ann.stateHolder.getState()).state.asker.id);
        assertEquals("Yes", bob.localModel.gameState.getAnswer());
        assertEquals(Collections.singletonList("ann"), bob.localModel.gameState.getAskerHistoryList());
    }
}
