package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import party.stella.proto.client.Client;

/** Pick Me between three clients: each votes for a player, the round's result shows the votes, the game ends in its summary. */
@RunWith(RobolectricTestRunner.class)
public class PickMeGameTest {

    @Test
    public void threePlayersVoteTheRoundToItsResult() throws Exception {
        GameTable table = new GameTable("ann", "bob", "cat");
        PickMeGameModel ann = join(table, "ann"), bob = join(table, "bob"), cat = join(table, "cat");
        start(ann);
        assertTrue(cat.stateHolder.getState() instanceof PickMeGameModel.ViewState.Voting);

        vote(ann, "bob");
        assertTrue(ann.stateHolder.getState() instanceof PickMeGameModel.ViewState.DidVote);
        vote(bob, "cat");
        vote(cat, "bob");
        PickMeResult result = ((PickMeGameModel.ViewState.RoundResult) ann.stateHolder.getState()).resultData;
        assertEquals("bob", result.votes.get("ann").getPickedPlayer().getPlayerId());
        assertEquals("cat", result.votes.get("bob").getPickedPlayer().getPlayerId());
        assertEquals(3, result.votes.size());

        Thread.sleep(400);
        bob.onUpdate();
        Client.PickMeGame.GameState summary = ((PickMeGameModel.ViewState.GameSummary2) bob.stateHolder.getState()).summary.gameState;
        assertEquals(3, summary.getPlayerVotesCount());
    }

    /** The start, as InRoomGamesController sends it for PickMeStartParams: one question, a short result. */
    static void start(PickMeGameModel ann) {
        PickMeTurnUtils.sendGameUpdate(ann, Client.PickMeGame.newBuilder().setGameState(Client.PickMeGame.GameState.newBuilder()
                .setInitiatorId("ann").setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())))
                .setBallotQuestionViewingDuration(0).setVotingDuration(30).setRoundResultDuration(0.3)
                .setDeck(Client.PickMeGame.Deck.newBuilder().setId("d1").setName("Friends").setQuestionCount(1)
                        .addQuestions(Client.PickMeGame.BallotQuestion.newBuilder().setName("Who is the funniest?")))).build());
    }

    /** The game needs at least three players: with two it stays idle. */
    @Test
    public void twoPlayersAreTooFewToPlay() {
        GameTable table = new GameTable("ann", "bob");
        PickMeGameModel ann = join(table, "ann");
        join(table, "bob");
        start(ann);
        assertTrue(ann.stateHolder.getState() instanceof PickMeGameModel.ViewState.Idle);
    }

    static PickMeGameModel join(GameTable table, String id) {
        PickMeGameModel model = new PickMeGameModel("g1", table.delegate(id), table.players(id), Collections.emptyList());
        table.seat(id, model);
        return model;
    }

    /** A tap on a player's video, as PickMeGameFragment sends it: the player's votes with this round's vote. */
    static void vote(PickMeGameModel model, String pickedId) {
        PickMeGameModel.LocalModel data = model.localModel;
        Client.PickMeGame.Player me = Client.PickMeGame.Player.newBuilder().setPlayerId(model.firstPlayer().id).build();
        data.myVotes = data.myVotes.toBuilder().setPlayer(me).addVotes(Client.PickMeGame.Vote.newBuilder()
                .setVotedAt(DateUtilsKt.protobuf(new Date())).setRoundIndex(data.roundsCompleted.size())
                .setPickedPlayer(Client.PickMeGame.Player.newBuilder().setPlayerId(pickedId))).build();
        data.summaryVotes.put(me.getPlayerId(), data.myVotes);
        PickMeTurnUtils.sendGameUpdate(model, Client.PickMeGame.newBuilder().setPlayerVotes(data.myVotes).build());
    }
}
