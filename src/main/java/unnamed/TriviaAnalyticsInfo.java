/*
 * Immutable analytics snapshot of a trivia game: who started it, the deck, the total question
 * count and the set of questions seen. Equality, hashing and toString cover all four fields, and
 * toString labels the value AnalyticsInfo.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import party.stella.proto.client.Client;

public final class TriviaAnalyticsInfo {
    @NotNull
    public final String initiatorId;

    @NotNull
    public final String deckId;
    public final int totalQuestions;

    @NotNull
    public final Set<Client.TriviaGame.Question> seenQuestions;

    public TriviaAnalyticsInfo(@NotNull String initiatorId, @NotNull String deckId, int totalQuestions, @NotNull Set<Client.TriviaGame.Question> seenQuestions) {
        // A null id, deck id or set throws before any field is assigned; the set is assigned by
        // reference, so changes the caller makes to it show through.
        Intrinsics.checkNotNullParameter(initiatorId, "initiatorId");
        Intrinsics.checkNotNullParameter(deckId, "deckId");
        Intrinsics.checkNotNullParameter(seenQuestions, "seenQuestions");
        this.initiatorId = initiatorId;
        this.deckId = deckId;
        this.totalQuestions = totalQuestions;
        this.seenQuestions = seenQuestions;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if(o instanceof TriviaAnalyticsInfo) {
                TriviaAnalyticsInfo triviaInfo = (TriviaAnalyticsInfo) o;
                // The question sets are compared with Set.equals, so element order does not
                // matter, only membership.
                return Intrinsics.areEqual(this.initiatorId, triviaInfo.initiatorId) && Intrinsics.areEqual(this.deckId, triviaInfo.deckId) && this.totalQuestions == triviaInfo.totalQuestions && Intrinsics.areEqual(this.seenQuestions, triviaInfo.seenQuestions);
            } else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String initiatorId = this.initiatorId;

        int stringInitiatorId = initiatorId != null ? initiatorId.hashCode() : 0;
        String deckId = this.deckId;

        // Hash is ((initiatorHash * 31 + deckHash) * 31 + totalQuestions) * 31 + setHash; with
        // totalQuestions 10 the middle step adds 10 before the final multiply.
        int stringDeckId = (stringInitiatorId * 31) + (deckId != null ? deckId.hashCode(): 0);

        int questionsTotal = (stringDeckId * 31) + this.totalQuestions;
        int resultQuestionTotal = questionsTotal * 31;
        Set<Client.TriviaGame.Question> seenQuestions = this.seenQuestions;

        // A set's hash is the sum of its element hashes, so it agrees with order-free set
        // equality.
        return resultQuestionTotal + (seenQuestions != null ? seenQuestions.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AnalyticsInfo(initiatorId=");
        builder.append(this.initiatorId);
        builder.append(", deckId=");
        builder.append(this.deckId);
        builder.append(", totalQuestions=");
        builder.append(this.totalQuestions);
        builder.append(", seenQuestions=");
        builder.append(this.seenQuestions);
        builder.append(")");

        return builder.toString();
    }
}
