package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralviza.houseparty.games.trivia.GameSummary;
import com.ralviza.houseparty.games.trivia.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import party.stella.proto.client.Client;

/** Trivia between two clients: each answers each question, the reveal checks the answers, the summary ranks the players. */
@RunWith(RobolectricTestRunner.class)
public class TriviaGameTest {

    @Test
    public void twoPlayersAnswerTwoQuestionsToTheSummary() throws Exception {
        GameTable table = new GameTable("ann", "bob");
        TriviaGamePresenter ann = new TriviaGamePresenter("g1", table.delegate("ann"), table.players("ann"), Collections.emptyList());
        TriviaGamePresenter bob = new TriviaGamePresenter("g1", table.delegate("bob"), table.players("bob"), Collections.emptyList());
        table.seat("ann", ann);
        table.seat("bob", bob);
        start(table, ann);
        assertEquals("Who directed Jaws?", ((State.Answering) bob.stateHolder.getState()).question);

        answer(ann, 0, 0);
        assertTrue(ann.stateHolder.getState() instanceof State.WaitForReveal);
        answer(bob, 0, 1);
        State.AnswerReveal reveal = (State.AnswerReveal) ann.stateHolder.getState();
        assertTrue(reveal.answers.get("ann") instanceof AnswerResult.Correct);
        assertTrue(reveal.answers.get("bob") instanceof AnswerResult.Incorrect);

        Thread.sleep(700); // the reveal, doubled at halfway
        ann.onUpdate();
        bob.onUpdate();
        assertEquals(1, ((State.Answering) bob.stateHolder.getState()).questionIndex);
        answer(ann, 1, 1);
        answer(bob, 1, 1);
        Thread.sleep(400);
        ann.onUpdate();
        bob.onUpdate();
        GameSummary summary = ((State.EndGame) bob.stateHolder.getState()).summary;
        assertEquals("ann", summary.scores.get(0).id);
        assertEquals(2, summary.scores.get(0).score);
        assertTrue(summary.scores.get(0).isWinner);
        assertEquals(1, summary.scores.get(1).score);
    }

    /** The start message, as InRoomGamesController sends it for TriviaStartParams: two questions, a short reveal. */
    static void start(GameTable table, TriviaGamePresenter ann) {
        Client.TriviaGame.GameState.Builder start = Client.TriviaGame.GameState.newBuilder().setInitiatorId("ann")
                .setDeck(Client.TriviaGame.Deck.newBuilder().setId("movies").setName("Movies").setQuestionCount(2)
                        .setQuestionDuration(30).setAnswerDuration(0.3).setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())))
                        .addQuestions(Client.TriviaGame.Question.newBuilder().setQuestion("Who directed Jaws?").addAnswers("Spielberg").addAnswers("Lucas").setCorrectAnswerIndex(0))
                        .addQuestions(Client.TriviaGame.Question.newBuilder().setQuestion("Year of Alien?").addAnswers("1982").addAnswers("1979").setCorrectAnswerIndex(1)));
        for (String id : table.seats.keySet()) {
            start.addAnswers(Client.TriviaGame.Answers.newBuilder().setPlayerId(id).setPlayerName(id));
        }
        Client.TriviaGame message = Client.TriviaGame.newBuilder().setGameState(start).build();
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
        ann.onGameUpdate(Client.GameMessage.Update.newBuilder().setTriviaGame(Client.TriviaGame.newBuilder().setAnswers(Client.TriviaGame.Answers
                .newBuilder().setPlayerId("ann").addAnswered(Client.TriviaGame.Answer.newBuilder().setAnswerIndex(1)))).build(), GameTable.user("bob", "ann"));
        assertEquals(0, ann.gameData.answersByPlayer.get("ann").getAnsweredCount());
        assertTrue(ann.stateHolder.getState() instanceof State.Answering);
    }

    /** A tap on an answer, as TriviaQuestionAnswerFragment sends it: the player's answers with this one added, to every player. */
    static void answer(TriviaGamePresenter player, int question, int option) {
        Client.TriviaGame.Answers answers = player.gameData.answersByPlayer.get(player.delegate.getCurrentUserId()).toBuilder()
                .addAnswered(Client.TriviaGame.Answer.newBuilder().setQuestionIndex(question).setAnswerIndex(option)).build();
        player.gameData.updateAnswers(answers);
        player.sendGameMessage(Client.TriviaGame.newBuilder().setAnswers(answers).build(), InRoomGamePlayer.publicUsers(player.players.getValues()));
        player.maybeCompleteTurn(question);
        player.onUpdate();
    }
}
