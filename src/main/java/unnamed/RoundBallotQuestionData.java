/*
 * Immutable value object bundling a ballot question with its round position, question count, end
 * time and vote, with equals, hashCode and toString all built over the five fields in the same
 * order.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.pick_me.PickMeBallotQuestionModel;

import java.util.Date;

import party.stella.proto.client.Client;

public final class RoundBallotQuestionData {
    public final PickMeBallotQuestionModel question;
    public final int roundIndex;
    public final int numberOfQuestions;
    public final Date endTime;
    public final Client.PickMeGame.Vote vote;
    
    public RoundBallotQuestionData(PickMeBallotQuestionModel question, int roundIndex, int numberOfQuestions, Date endTime, Client.PickMeGame.Vote vote) {
        // question and endTime are checked for null at construction while vote is not, and equals
        // and hashCode still tolerate a null in any field.
        RuntimeChecks.checkParameter(question, "question");
        RuntimeChecks.checkParameter(endTime, "endTime");
        this.question = question;
        this.roundIndex = roundIndex;
        this.numberOfQuestions = numberOfQuestions;
        this.endTime = endTime;
        this.vote = vote;
    }
    
    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; any object that is not a RoundBallotQuestionData, null
        // included, is unequal.
        if (this != other) {
            if (other instanceof RoundBallotQuestionData) {
                RoundBallotQuestionData data = (RoundBallotQuestionData) other;
                return RuntimeChecks.areEqual(this.question, data.question) && this.roundIndex == data.roundIndex && this.numberOfQuestions == data.numberOfQuestions && RuntimeChecks.areEqual(this.endTime, data.endTime) && RuntimeChecks.areEqual(this.vote, data.vote);
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        PickMeBallotQuestionModel question = this.question;
        // A 31-multiplier fold: with a null question, roundIndex 2 and numberOfQuestions 5, the
        // partial value is ((0*31+2)*31+5)*31 = 2077 before endTime and vote are added.
        int result = (((question != null ? question.hashCode() : 0) * 31 + this.roundIndex) * 31 + this.numberOfQuestions) * 31;
        Date endTime = this.endTime;
        result = (result + (endTime != null ? endTime.hashCode() : 0)) * 31;
        Client.PickMeGame.Vote vote = this.vote;
        return result + (vote != null ? vote.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return GeneralUtils.newStringBuilderWithString("RoundBallotQuestionData(question=").append(this.question).append(", roundIndex=").append(this.roundIndex).append(", numberOfQuestions=").append(this.numberOfQuestions).append(", endTime=").append(this.endTime).append(", vote=").append(this.vote).append(")").toString();
    }
}
