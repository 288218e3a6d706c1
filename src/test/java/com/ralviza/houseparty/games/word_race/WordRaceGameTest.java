/*
 * Runs two WordRaceGameController instances, for ann and bob, seated at one GameTable that gives
 * each its delegate and player list. In the first test, ann broadcasts the start update through
 * her delegate and applies it herself, after which bob is Playing. Both then submit words, wait
 * past the round and compare scoreboards. In the second test, bob joins during ann's pregame and
 * receives her pregame offset. Controllers must be seated before updates are broadcast to them.
 */
package com.ralviza.houseparty.games.word_race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralviza.houseparty.games.word_race.WordRaceGameController.RoundResult;
import com.ralviza.houseparty.games.word_race.WordRaceGameController.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import party.stella.proto.client.Client;
import unnamed.DateUtilsKt;
import unnamed.GameTable;

/** Word Race between two clients: the valid-word and played-word rules of submitWord, then the scoreboard at the end. */
@RunWith(RobolectricTestRunner.class)
public class WordRaceGameTest {

    @Test
    public void twoPlayersRaceOneRoundToTheScoreboard() throws Exception {
        // The table knows both user ids up front, so each controller's player list includes the
        // other player.
        GameTable table = new GameTable("ann", "bob");
        WordRaceGameController ann = new WordRaceGameController("g1", table.delegate("ann"), table.players("ann"));
        WordRaceGameController bob = new WordRaceGameController("g1", table.delegate("bob"), table.players("bob"));
        table.seat("ann", ann);
        table.seat("bob", bob);
        // The game's start message, as InRoomGamesController sends it for WordRaceParams: one round of 5 s (on a busy machine the words are in within it).
        Client.GameMessage.Update start = Client.GameMessage.Update.newBuilder().setWordRaceGame(Client.WordRaceGame.newBuilder()
                .setGameState(Client.WordRaceGame.GameState.newBuilder().setSetup(Client.WordRaceGame.Setup.newBuilder()
                        .setInitiatorId("ann").setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())))
                        .setPregameDuration(0).setRoundDuration(5).setBetweenRoundDuration(0)
                        .addRounds(Client.WordRaceGame.Setup.Round.newBuilder().setLetters("STARE")
                                .addValidWords("stare").addValidWords("tears").addValidWords("rat"))))).build();
        // The broadcast reaches bob through the table, and ann applies the same update herself on
        // the next line.
        ann.delegate.broadcastUpdate(ann, start, ann.readyPlayers);
        ann.onGameUpdate(start, ann.firstPlayer());
        assertTrue(bob.stateHolder.getState() instanceof ViewModel.Playing);

        assertEquals(new RoundResult.Success(60, true), ann.submitWord("STARE"));   // 5 letters: 30 + 30 for the first
        assertEquals(new RoundResult.Success(30, false), bob.submitWord("stare"));  // found after ann: no bonus
        assertEquals(RoundResult.Skipped.INSTANCE, ann.submitWord("stare"));        // ann's own word again
        assertEquals(RoundResult.Failure.INSTANCE, bob.submitWord("star"));         // not a valid word of the round
        assertEquals(new RoundResult.Success(10, true), bob.submitWord("rat"));

        // 5.1 s passes the 5 s round, and with no time between rounds the game is over.
        Thread.sleep(5100);
        // Each controller is advanced separately, and each one reaches GameOver.
        ann.onUpdate();
        bob.onUpdate();
        WordRaceGameController.Scoreboard board = ((ViewModel.GameOver) bob.stateHolder.getState()).scoreboard;
        // ann leads with 60, and bob has 30 + 10 = 40.
        assertEquals("ann", board.scores.get(0).userId);
        assertEquals(60, board.scores.get(0).totalPoints);
        assertEquals(40, board.scores.get(1).totalPoints);
        assertEquals(board.scores, ((ViewModel.GameOver) ann.stateHolder.getState()).scoreboard.scores);
        // "tears" was valid but nobody submitted it.
        assertEquals("tears", board.unfoundWords.get(0));
    }

    /** Bob joins during Ann's pregame after she offset it by 4 s: the state she sends him carries the offset, so his phases end when hers do. */
    @Test
    public void aPlayerWhoJoinsMidGameGetsThePregameOffset() throws Exception {
        GameTable table = new GameTable("ann", "bob");
        WordRaceGameController ann = new WordRaceGameController("g1", table.delegate("ann"), table.players("ann"));
        table.seat("ann", ann);
        Client.GameMessage.Update start = Client.GameMessage.Update.newBuilder().setWordRaceGame(Client.WordRaceGame.newBuilder()
                .setGameState(Client.WordRaceGame.GameState.newBuilder().setSetup(Client.WordRaceGame.Setup.newBuilder()
                        .setInitiatorId("ann").setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())))
                        .setPregameDuration(10).setRoundDuration(60).setBetweenRoundDuration(5)
                        .addRounds(Client.WordRaceGame.Setup.Round.newBuilder().setLetters("STARE").addValidWords("stare"))))).build();
        // A 10 s pregame followed by a 60 s round, so the game is still in pregame for the checks
        // below.
        ann.onGameUpdate(start, ann.firstPlayer());
        // An offsetPregame update of 4, applied by ann herself.
        ann.onGameUpdate(Client.GameMessage.Update.newBuilder().setWordRaceGame(Client.WordRaceGame.newBuilder().setOffsetPregame(4)).build(), ann.firstPlayer());
        assertTrue(ann.stateHolder.getState() instanceof ViewModel.Pregame);

        WordRaceGameController bob = new WordRaceGameController("g1", table.delegate("bob"), table.players("bob"));
        table.seat("bob", bob);
        java.util.List<unnamed.InRoomGamePlayer> joined = new java.util.ArrayList<>();
        // Picks bob's entry from ann's player list, to hand to ann as the newly joined player.
        for (unnamed.InRoomGamePlayer player : table.players("ann").getValues()) {
            if (player.getId().equals("bob")) {
                joined.add(player);
            }
        }
        // ann's handling of the join must pass her state to bob, whose local model then holds the
        // 4.0 offset.
        ann.onPlayersJoined(unnamed.InRoomGamePlayer.publicUsers(joined));
        assertEquals(4.0, bob.localModel.pregameOffset, 0.0);
    }
}
