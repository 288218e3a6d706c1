/*
 * Value object for one finished round. winnerIds tallies votes per picked player and returns every
 * player tied for the top count. equals, hashCode and toString cover all five fields, so two
 * results with the same question, round index, question count, end time and votes compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.pick_me.PickMeBallotQuestionModel;

import party.stella.proto.client.Client;

/**
 * The outcome of one Pick Me round: the question, its place in the deck, until when it is shown,
 * and every player's vote keyed by voter id.
 */
public final class PickMeResult {
    public final PickMeBallotQuestionModel question;
    public final int roundIndex;
    public final int numberOfQuestions;
    public final Date endTime;
    /**
     * Map keys are unique, so each voter contributes at most one pick to the tally.
     */
    public final Map<String, Client.PickMeGame.Vote> votes;

    public PickMeResult(PickMeBallotQuestionModel question, int roundIndex, int numberOfQuestions, Date endTime, Map<String, Client.PickMeGame.Vote> votes) {
        this.question = question;
        this.roundIndex = roundIndex;
        this.numberOfQuestions = numberOfQuestions;
        this.endTime = endTime;
        this.votes = votes;
    }

    /** The ids of the players picked most often this round (all of them on a tie, none without votes). */
    public List<String> winnerIds() {
        // The LinkedHashMap keeps first-seen order, so tied winners come out in the order their
        // first vote appears in votes.values().
        Map<String, Integer> counts = new LinkedHashMap<>();
        int best = 0;
        for (Client.PickMeGame.Vote vote : votes.values()) {
            String picked = vote.getPickedPlayer().getPlayerId();
            // Example: votes A to x, B to y, C to x give x=2, y=1, best=2, so the result is [x].
            // With A to x and B to y, both reach best=1 and the result is [x, y].
            int count = counts.containsKey(picked) ? counts.get(picked) + 1 : 1;
            counts.put(picked, count);
            best = Math.max(best, count);
        }
        List<String> winners = new ArrayList<>();
        // This second pass runs only after best is final; with no votes counts is empty and the
        // list comes back empty.
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (entry.getValue() == best) winners.add(entry.getKey());
        }
        return winners;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PickMeResult)) return false;
        PickMeResult that = (PickMeResult) other;
        return roundIndex == that.roundIndex && numberOfQuestions == that.numberOfQuestions && Objects.equals(question, that.question)
                && Objects.equals(endTime, that.endTime) && Objects.equals(votes, that.votes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(question, roundIndex, numberOfQuestions, endTime, votes);
    }

    @Override
    public String toString() {
        return "PickMeResult(question=" + question + ", roundIndex=" + roundIndex + ", numberOfQuestions=" + numberOfQuestions + ", endTime=" + endTime + ", votes=" + votes + ")";
    }
}
