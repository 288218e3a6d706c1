/*
 * Holds one round's results for a pick-me ballot: the question, the round index, the question
 * count, the end time and a map of Vote values. getMostVotedPlayerIds returns the ids of the
 * players picked most often, including all ties. equals, hashCode and toString cover all five
 * fields, so two results with equal votes but different end times are unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.pick_me.PickMeBallotQuestionModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import party.stella.proto.client.Client;

public final class RoundResultData {
    public final PickMeBallotQuestionModel question;

    public final int roundIndex;

    public final int numberOfQuestions;

    public final Date endTime;

    /**
     * Only each Vote's pickedPlayer id is counted by getMostVotedPlayerIds; the map keys play no
     * part in the counts.
     */
    public final Map<String, Client.PickMeGame.Vote> votes;

    public RoundResultData(PickMeBallotQuestionModel question, int roundIndex, int numberOfQuestions, Date endTime,
            Map<String, Client.PickMeGame.Vote> votes) {
        // A null question, endTime or votes fails here, so these fields are never null.
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(votes, "votes");
        this.question = question;
        this.roundIndex = roundIndex;
        this.numberOfQuestions = numberOfQuestions;
        this.endTime = endTime;
        this.votes = votes;
    }

    public final List<String> getMostVotedPlayerIds() {
        Map<String, Client.PickMeGame.Vote> votes = this.votes;
        ArrayList pairs = new ArrayList<>(votes.size());

        // Pair every voter's picked player with that player's vote count
        for (Map.Entry<String, Client.PickMeGame.Vote> entry : votes.entrySet()) {
            Client.PickMeGame.Vote vote = entry.getValue();

            Client.PickMeGame.Player pickedPlayer = vote.getPickedPlayer();
            Intrinsics.checkNotNullExpressionValue(pickedPlayer, "value.pickedPlayer");
            String playerId = pickedPlayer.getPlayerId();
            Intrinsics.checkNotNullExpressionValue(playerId, "value.pickedPlayer.playerId");
            Intrinsics.checkNotNullParameter(playerId, "playerId");

            Map<String, Client.PickMeGame.Vote> allVotes = this.votes;
            // Counts by rescanning the whole map for each vote, so n votes take n*n comparisons;
            // for votes a->x, b->x, c->y the pairs are (x,2), (x,2), (y,1).
            LinkedHashMap matchingVotes = new LinkedHashMap<>();
            for (Map.Entry otherEntry : allVotes.entrySet()) {
                Client.PickMeGame.Player otherPickedPlayer = ((Client.PickMeGame.Vote) otherEntry.getValue()).getPickedPlayer();
                Intrinsics.checkNotNullExpressionValue(otherPickedPlayer, "it.pickedPlayer");
                if (Intrinsics.areEqual(otherPickedPlayer.getPlayerId(), playerId)) {
                    matchingVotes.put(otherEntry.getKey(), otherEntry.getValue());
                }
            }

            // matchingVotes is used only for its size.
            int voteCount = matchingVotes.size();
            Client.PickMeGame.Player pickedPlayerAgain = vote.getPickedPlayer();
            Intrinsics.checkNotNullExpressionValue(pickedPlayerAgain, "value.pickedPlayer");
            String pickedPlayerId = pickedPlayerAgain.getPlayerId();
            Integer count = voteCount;
            pairs.add(new SC1(pickedPlayerId, count));
        }

        // All pairs for the same player carry the same count, so a map keyed by player keeps one
        // consistent count per player.
        Map counts = ListUtils2.toMap(pairs);
        Iterator iterator = counts.entrySet().iterator();
        Object best;
        // An empty map leaves best null, which ends in the empty list below.
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int maxCount = ((Number) ((Map.Entry) best).getValue()).intValue();
                do {
                    Object candidate = iterator.next();
                    int candidateCount = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                    // The strict less-than keeps the first entry to reach the top count; ties are
                    // recovered by the filter below.
                    if (maxCount < candidateCount) {
                        best = candidate;
                        maxCount = candidateCount;
                    }
                } while (iterator.hasNext());
            }
        }

        Map.Entry bestEntry = (Map.Entry) best;
        if (bestEntry != null) {
            Integer topValue = (Integer) bestEntry.getValue();
            if (topValue != null) {
                int topCount = topValue;
                Map mostVoted = new LinkedHashMap<>();
                for (Map.Entry countEntry : (Set<Map.Entry>) counts.entrySet()) {
                    // Keeps every entry equal to the top count, so counts x=2, y=2, z=1 give x and
                    // y, in map iteration order.
                    if (((Number) countEntry.getValue()).intValue() == topCount) {
                        mostVoted.put(countEntry.getKey(), countEntry.getValue());
                    }
                }
                return ListUtils2.toList(mostVoted.keySet());
            }
        }
        // Also reached when the top entry's value is null.
        return EmptyCollections.LIST;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof RoundResultData) {
                RoundResultData data = (RoundResultData)other;
                // Compares all five fields: roundIndex and numberOfQuestions by value, the others
                // with areEqual.
                return Intrinsics.areEqual(this.question, data.question) && this.roundIndex == data.roundIndex && this.numberOfQuestions == data.numberOfQuestions && Intrinsics.areEqual(this.endTime, data.endTime) && Intrinsics.areEqual(this.votes, data.votes);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        PickMeBallotQuestionModel question = this.question;
        // Folds the fields in declaration order with factor 31; question hash q, round 1 and count
        // 5 give ((q*31+1)*31+5)*31 before endTime and votes are added.
        int result = (((question != null ? question.hashCode() : 0) * 31 + this.roundIndex) * 31 + this.numberOfQuestions) * 31;
        Date endTime = this.endTime;
        result = (result + (endTime != null ? endTime.hashCode() : 0)) * 31;
        Map<String, Client.PickMeGame.Vote> votes = this.votes;
        return result + (votes != null ? votes.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all fields in declaration order.
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("RoundResultData(question=");
        builder.append(this.question);
        builder.append(", roundIndex=");
        builder.append(this.roundIndex);
        builder.append(", numberOfQuestions=");
        builder.append(this.numberOfQuestions);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", votes=");
        builder.append(this.votes);
        builder.append(")");
        return builder.toString();
    }
}
