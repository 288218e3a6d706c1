package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.magiceightball.MagicEightBallView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import party.stella.proto.client.Client;

/** Magic 8 Ball in a room between Ann (the app) and Bob (a client on the server's socket): Ann asks and shakes, both see the answer, Bob grabs the ball and asks next, then quits. */
@RunWith(RobolectricTestRunner.class)
public class MagicEightBallGameTest {
    final InRoomGamesTest room = new InRoomGamesTest();

    @Before
    public void annJoinsBobsRoom() throws Exception {
        room.annJoinsBobsRoom();
    }

    @After
    public void stop() throws Exception {
        room.stop();
    }

    /** Time passes (the game's deadlines are in wall-clock time, its timers on the looper's clock). */
    static void pass(SocketSeat seat, long millis) throws Exception {
        Thread.sleep(millis);
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        seat.receive();
    }

    ShadowSensorManager sensors;
    Sensor accelerometer;
    SocketSeat bob;
    MagicEightBallSession ann;
    MagicEightBallSession bobs;

    /** Ann's phone has an accelerometer; Bob's client answers the games discovery and Ann opens Magic 8 Ball. */
    void annOpensTheGameWithBob() throws Exception {
        sensors = Shadows.shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        bob = new SocketSeat(room, (id, seat) -> new MagicEightBallSession(id, seat, seat.players));
        bob.answerDiscovery(GameKind.MAGIC_EIGHT_BALL);
        room.house.openGame(GameKind.MAGIC_EIGHT_BALL);
        ann = ((GameHandle.MagicEightBall) InRoomGamesTest.app().getGamesController().getGameState().getValue().game).magicEightBallController;
        bob.until(() -> bob.controller != null);
        bobs = (MagicEightBallSession) bob.controller;
    }

    /** Two jolts of Ann's phone shake the ball. */
    void annShakes() throws Exception {
        for (float x : new float[] {0, 30, 0}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {x, 0, 0}).build());
            pass(bob, 250);
        }
    }

    @Test
    public void annShakesBobSeesTheAnswerGrabsTheBallAndQuits() throws Exception {
        annOpensTheGameWithBob();
        AppRun.idleUntil(() -> room.house.getSupportFragmentManager().findFragmentById(R.id.house_activity_game_container) instanceof MagicEightBallGameFragment);

        // After the wait to play Ann asks, Bob watches; her phone's two jolts shake the ball.
        pass(bob, 3500);
        assertTrue(ann.stateHolder.getState() instanceof MagicEightBallSession.GamePhase.AskingPhase);
        assertEquals(room.ann, ((MagicEightBallSession.GamePhase.ViewingPhase) bobs.stateHolder.getState()).state.asker.id);
        pass(bob, 1000); // the ball slides in, then the shake detector listens
        annShakes();
        bob.until(() -> bobs.stateHolder.getState() instanceof MagicEightBallSession.GamePhase.ViewingAnswerRevealPhase);
        String answer = ((MagicEightBallSession.GamePhase.AskingAnswerRevealPhase) ann.stateHolder.getState()).state.answer;
        assertEquals(answer, ((MagicEightBallSession.GamePhase.ViewingAnswerRevealPhase) bobs.stateHolder.getState()).state.answer);

        // Bob grabs the ball with his answer, sent to the asker alone (as the game screen's grab does); Ann hands him the next round.
        bobs.send(Client.MagicEightBallGame.newBuilder().setGrab(Client.MagicEightBallGame.Grab.newBuilder().setAnswer("Yes")).build(),
                Collections.singletonList(GameTable.user(room.ann, room.bob)));
        bob.until(() -> bobs.localModel.gameState.getAskerId().equals(room.bob));
        assertEquals("Yes", bobs.localModel.gameState.getAnswer());
        assertEquals(Collections.singletonList(room.ann), bobs.localModel.gameState.getAskerHistoryList());
        assertEquals(room.bob, ann.localModel.gameState.getAskerId());

        // The asker quits: the game ends on Ann's screen too.
        bobs.quit();
        bob.until(() -> ann.stateHolder.getState() == MagicEightBallSession.GamePhase.IdlePhase.IDLE
                && room.house.getSupportFragmentManager().findFragmentByTag(MagicEightBallGameFragment.class.getName()) == null);
    }

    /** The hint to ask and shake reads on the black under the game. */
    @Test
    public void theShakeHintReadsOnTheBlackUnderTheGame() throws Exception {
        SocketSeat bob = new SocketSeat(room, (id, seat) -> new MagicEightBallSession(id, seat, seat.players));
        bob.answerDiscovery(GameKind.MAGIC_EIGHT_BALL);
        room.house.openGame(GameKind.MAGIC_EIGHT_BALL);
        android.widget.TextView hint;
        do {
            pass(bob, 500);
            hint = room.house.findViewById(R.id.magic_eight_ball_hint_text);
        } while (hint == null || !hint.isShown());
        int black = ((android.graphics.drawable.ColorDrawable) ((android.view.View) room.house.findViewById(R.id.house_activity_game_container).getParent()).getBackground()).getColor();
        assertTrue(android.graphics.Color.luminance(hint.getCurrentTextColor()) - android.graphics.Color.luminance(black) > 0.5f);
    }

    /** After a round as the asker Ann watches Bob's: the answer she sees stands within 20 degrees of upright once it has faded in. */
    @Test
    public void theViewersAnswerFadesInUprightAfterARoundAsAsker() throws Exception {
        annOpensTheGameWithBob();

        // Ann asks and shakes; her answer fades in, tips and fades out.
        pass(bob, 4500);
        annShakes();
        bob.until(() -> bobs.stateHolder.getState() instanceof MagicEightBallSession.GamePhase.ViewingAnswerRevealPhase);
        pass(bob, 5000);

        // Bob grabs the ball; after the wait he shakes his phone (the new state goes out as the game screen's shake sends it).
        bobs.send(Client.MagicEightBallGame.newBuilder().setGrab(Client.MagicEightBallGame.Grab.newBuilder().setAnswer("Outlook hazy")).build(),
                Collections.singletonList(GameTable.user(room.ann, room.bob)));
        bob.until(() -> bobs.stateHolder.getState() instanceof MagicEightBallSession.GamePhase.AskingPhase);
        Client.MagicEightBallGame shake = Client.MagicEightBallGame.newBuilder().setGameState(bobs.localModel.gameState.toBuilder()
                .setShakenAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new java.util.Date())))).build();
        bobs.send(shake, InRoomGamePlayer.publicUsers(bobs.players.getValues()));

        // Ann's screen draws a frame each time her clock moves on, so the end of the answer's fade-in can be seen.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        android.view.View answer = ((com.ralviza.houseparty.ui.games.magiceightball.MagicEightBallView) room.house.findViewById(R.id.magic_eight_ball_view)).answerLayout;
        bob.until(() -> ann.stateHolder.getState() instanceof MagicEightBallSession.GamePhase.ViewingAnswerRevealPhase && answer.getAlpha() == 1f);
        assertTrue("the answer stands at " + answer.getRotation() + " degrees", Math.abs(answer.getRotation()) <= 20);
    }

    /** Ann leaves the app while her answer fades in and comes back a second later: the answer, played again, stands within 20 degrees of upright. */
    @Test
    public void theAnswerPlayedAgainOnComingBackStandsUpright() throws Exception {
        annOpensTheGameWithBob();
        pass(bob, 4500);
        ShadowChoreographer.setPaused(true);
        annShakes();
        MagicEightBallView ball = room.house.findViewById(R.id.magic_eight_ball_view);
        bob.until(() -> ball.answerLayout.getAlpha() > 0.33f);

        ActivityController<?> screen = ReflectionHelpers.getField(Shadows.shadowOf(room.house), "controller");
        screen.pause().stop();
        pass(bob, 1000);
        screen.restart().resume();
        bob.until(() -> ball.ballAnimationView.getFrame() == 105);
        bob.until(() -> ball.answerLayout.getAlpha() == 1f);
        assertTrue("the answer stands at " + ball.answerLayout.getRotation() + " degrees", Math.abs(ball.answerLayout.getRotation()) <= 20);
    }
}
