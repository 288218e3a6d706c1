package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import party.stella.proto.client.Client;
import party.stella.proto.content.Content;

/** Pick Me between three clients: each votes for a player, the round's result shows the votes, the game ends in its summary. */
@RunWith(RobolectricTestRunner.class)
public class PickMeGameTest {

    /**
     * In Bob's room with Cat (both on the server's socket) Ann opens Pick Me, whose invite screen downloads the served
     * deck, and plays; each round everyone votes (Ann through her game screen's tap on a player), the round's result
     * shows the votes, and after the deck's five questions all three see the summary.
     */
    @Test
    public void threePlayersVoteEachRoundToTheSummary() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            Content.LocalizedPickMeDeckItem.Builder questions = Content.LocalizedPickMeDeckItem.newBuilder().setName("Friends");
            for (int i = 1; i <= 5; i++) {
                questions.addBallotQuestions("Who is the funniest " + i + "?");
            }
            room.server.gamePaths.addPickMeDeck(Content.PickMeDeckItem.newBuilder().setDeckId("default").putLocalizedDecks("en", questions.build()).build());
            String cat = room.server.state.addAccount("cat", "pw-cat", "Cat");
            room.server.state.befriend(cat, room.bob);
            room.server.state.befriend(cat, room.ann);
            ServerLinkTest.Frames catSocket = ServerLinkTest.open(room.server, ServerLinkTest.signIn(room.server, "cat", "pw-cat"));
            catSocket.send(new JoinRoomRequest(room.roomId), 1);
            java.util.function.BiFunction<String, SocketSeat, GameController<?, ?>> pickMe = (id, seat) -> new PickMeGameModel(id, seat, seat.players, Collections.emptyList());
            SocketSeat bob = new SocketSeat(room, room.bob, room.bobSocket, pickMe, room.ann, room.bob, cat);
            SocketSeat cats = new SocketSeat(room, cat, catSocket, pickMe, room.ann, room.bob, cat);
            bob.answerDiscovery(GameKind.PICK_ME, cats);

            room.house.openGame(GameKind.PICK_ME);
            androidx.fragment.app.FragmentManager fragments = room.house.getSupportFragmentManager();
            // Its play button takes a tap once the decks are in and the sheet lies open.
            bob.until(() -> fragments.findFragmentByTag(PickMeInviteFragment.TAG) != null
                    && ((PickMeInviteFragment) fragments.findFragmentByTag(PickMeInviteFragment.TAG)).getBinding().playButton.isEnabled()
                    && ((PickMeInviteFragment) fragments.findFragmentByTag(PickMeInviteFragment.TAG)).getDrawer().roundedFrame.getY() == 0, cats);
            AppRun.tap(((PickMeInviteFragment) fragments.findFragmentByTag(PickMeInviteFragment.TAG)).getBinding().playButton);
            bob.until(() -> bob.controller != null && cats.controller != null, cats);
            PickMeGameModel ann = ((GameHandle.PickMe) InRoomGamesTest.app().getGamesController().getGameState().getValue().game).pickMeController;
            PickMeGameModel bobs = (PickMeGameModel) bob.controller, catz = (PickMeGameModel) cats.controller;
            // The round's prompt shows the game's name over its question.
            bob.until(() -> room.house.findViewById(com.herzick.houseparty.R.id.voting_prompt) != null && room.house.findViewById(com.herzick.houseparty.R.id.voting_prompt).isShown(), cats);
            assertEquals(room.house.getString(com.herzick.houseparty.R.string.pick_me),
                    ((android.widget.TextView) room.house.findViewById(com.herzick.houseparty.R.id.voting_prompt).findViewById(com.herzick.houseparty.R.id.title_text_view)).getText().toString());
            for (int round = 0; round < 5; round++) {
                bob.until(() -> ann.stateHolder.getState() instanceof PickMeGameModel.ViewState.Voting && bobs.stateHolder.getState() instanceof PickMeGameModel.ViewState.Voting
                        && catz.stateHolder.getState() instanceof PickMeGameModel.ViewState.Voting && pickButton(fragments, room.bob) != null, cats);
                // Bob's tile shows its pick button; Ann's tap there votes for him and marks his tile.
                PickMeButtonView.Binding bobsTile = pickButton(fragments, room.bob);
                AppRun.tap(bobsTile.getVotingClickBackground());
                AppRun.idleUntil(() -> bobsTile.getPickMeButtonSubtext().isShown() && "You\npicked".equals(bobsTile.getPickMeButtonSubtext().getText().toString()));
                // The mark's green lies under its whole text.
                AppRun.idleUntil(() -> bobsTile.getPickMeButtonBackground().getWidth() == bobsTile.getPickMeButtonSubtext().getWidth()
                        && bobsTile.getPickMeButtonBackground().getHeight() == bobsTile.getPickMeButtonSubtext().getHeight());
                vote(bobs, cat);
                vote(catz, room.bob);
                bob.until(() -> ann.stateHolder.getState() instanceof PickMeGameModel.ViewState.RoundResult
                        || ann.stateHolder.getState() instanceof PickMeGameModel.ViewState.GameSummary2, cats);
                if (round == 0) {
                    PickMeResult result = ((PickMeGameModel.ViewState.RoundResult) ann.stateHolder.getState()).resultData;
                    assertEquals(room.bob, result.votes.get(room.ann).getPickedPlayer().getPlayerId());
                    assertEquals(cat, result.votes.get(room.bob).getPickedPlayer().getPlayerId());
                    assertEquals(3, result.votes.size());
                }
            }
            bob.until(() -> ann.stateHolder.getState() instanceof PickMeGameModel.ViewState.GameSummary2
                    && bobs.stateHolder.getState() instanceof PickMeGameModel.ViewState.GameSummary2 && catz.stateHolder.getState() instanceof PickMeGameModel.ViewState.GameSummary2, cats);
            Client.PickMeGame.GameState summary = ((PickMeGameModel.ViewState.GameSummary2) catz.stateHolder.getState()).summary.gameState;
            assertEquals(3, summary.getPlayerVotesCount());
            assertEquals(5, summary.getPlayerVotesList().get(0).getVotesCount());
            // Ann shares a score from her summary: the card is saved (HousePartyApi.saveImage) and handed to the share
            // (with no app on the device that takes an image, ShareUtils tells so in a dialog).
            PickMeGameFragment game = (PickMeGameFragment) fragments.findFragmentByTag(PickMeGameFragment.class.getName());
            game.shareScore(game.getPlayerResults().get(0));
            java.io.FileFilter card = file -> file.getName().startsWith("saved_image_") && file.length() > 0;
            AppRun.idleUntil(() -> room.house.getCacheDir().listFiles(card).length == 1 && org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
            android.widget.TextView told = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(room.house.getString(com.herzick.houseparty.R.string.unable_to_share_screenshot), told.getText().toString());
            // Her summary's "Play again" leaves the game for Pick Me's start screen.
            AppRun.idleUntil(() -> room.house.findViewById(com.herzick.houseparty.R.id.scoreboard_main_button) != null);
            assertEquals(room.house.getString(com.herzick.houseparty.R.string.pick_me), ((com.ralviza.houseparty.ui.games.voting.views.PickMeFinalVotesView)
                    room.house.findViewById(com.herzick.houseparty.R.id.scoreboard)).binding.titleView.getText().toString());
            AppRun.tap(room.house.findViewById(com.herzick.houseparty.R.id.scoreboard_main_button));
            AppRun.idleUntil(() -> fragments.findFragmentByTag(PickMeInviteFragment.TAG) != null);
        } finally {
            room.stop();
        }
    }

    /** The pick button on the tile of the player of userId in Ann's game screen, once shown. */
    static PickMeButtonView.Binding pickButton(androidx.fragment.app.FragmentManager fragments, String userId) {
        PickMeGameFragment game = (PickMeGameFragment) fragments.findFragmentByTag(PickMeGameFragment.class.getName());
        if (game == null) {
            return null;
        }
        for (java.util.Map.Entry<com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel, PickMeButtonView> tile : game.playerDecorationController.getUserViews().entrySet()) {
            android.view.View button = tile.getValue().getBinding().getPickMeButton();
            if (tile.getKey().id.equals(userId) && button.isShown() && button.getWidth() > 0) {
                return tile.getValue().getBinding();
            }
        }
        return null;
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
