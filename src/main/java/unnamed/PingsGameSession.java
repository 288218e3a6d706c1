/*
 * Game controller for the PINGS kind. Incoming pings are answered with a pong to their sender, and
 * the sender is appended to receivedPingsFrom. Incoming pongs close the ping in pingTracker, and
 * the sender is appended to receivedPongsFrom. participants is a snapshot of readyPlayers rebuilt
 * on every join and leave. Two main-looper handlers carry scheduled work, and reset clears both
 * before the base reset.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.client.Client;

/**
 * The pings game: pings every ready player now and then, answers their pings with pongs and
 * reports the round trips (and the pings never answered) to the metrics tracker.
 */
public final class PingsGameSession extends GameController<Client.PingsGame, ReceivedPingsModel> {
    public final String tag = PingsGameSession.class.getSimpleName();
    public final PingTracker pingTracker;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * PingTimeoutRunnable reposts itself on this handler, so clearing it is what stops the timeout
     * loop.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * A copy, not a live view: it changes only when a join or leave callback replaces it.
     */
    public List<PublicUserModel> participants;

    public PingsGameSession(String gameId, GameDelegate delegate, ObservableList<InRoomGamePlayer> players, MetricsTracker metrics) {
        super(gameId, GameKind.PINGS, new ReceivedPingsModel(), delegate, players);
        this.pingTracker = new PingTracker(metrics);
        // readyPlayers comes from the base controller and is copied, so later changes there leave
        // participants alone until the next join or leave.
        this.participants = new ArrayList<>(this.readyPlayers);
    }

    @Override
    public void onPlayersJoined(List<? extends PublicUserModel> players) {
        // The joined list itself is ignored; the snapshot is rebuilt from readyPlayers.
        this.participants = new ArrayList<>(this.readyPlayers);
    }

    @Override
    public void onPlayersLeft(List<? extends PublicUserModel> players) {
        this.participants = new ArrayList<>(this.readyPlayers);
    }

    public final void send(Client.PingsGame game, List<? extends PublicUserModel> recipients) {
        // Wraps the game in a GameMessage update that goes to the listed recipients.
        this.delegate.broadcastUpdate(this, Client.GameMessage.Update.newBuilder().setPingsGame(game).build(), recipients);
    }

    @Override
    public void handleGameUpdate(Client.PingsGame game, PublicUserModel fromUser) {
        // Each branch builds a new ReceivedPingsModel from this snapshot, changing one list and
        // carrying the other over; any other payload case leaves the state as it is.
        ReceivedPingsModel model = this.stateHolder.getState();
        if (game.getPayloadCase() == Client.PingsGame.PayloadCase.PING) {
            // A ping is answered at once with a pong carrying the same id.
            send(Client.PingsGame.newBuilder().setPong(game.getPing()).build(), ViewExtensions.listOf(fromUser));
            this.stateHolder.setState(new ReceivedPingsModel(ListUtils2.plus(model.receivedPingsFrom, fromUser), model.receivedPongsFrom));
        } else if (game.getPayloadCase() == Client.PingsGame.PayloadCase.PONG) {
            // A pong whose id is not in flight is only logged by the tracker, but its sender is
            // still recorded below.
            this.pingTracker.finish(game.getPong().getPingId());
            this.stateHolder.setState(new ReceivedPingsModel(model.receivedPingsFrom, ListUtils2.plus(model.receivedPongsFrom, fromUser)));
        }
    }

    @Override
    public void onUpdate() {
        // Pings run on their own handlers and schedule no updates.
    }

    @Override
    public void reset() {
        // Removing all callbacks with a null token clears everything queued on both handlers,
        // including the self-reposting timeout check, so no ping work outlives the game.
        this.handler.removeCallbacksAndMessages(null);
        this.timeoutHandler.removeCallbacksAndMessages(null);
        super.reset();
    }
}
