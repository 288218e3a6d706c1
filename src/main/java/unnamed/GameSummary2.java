/*
 * Summary of a finished round: the deck, the played cards, the answers and an analytics object.
 * The constructor also derives phrases and correctCount from answers. The lists are kept by
 * reference, so later changes to the caller's answers list don't update these derived values.
 * equals, hashCode and toString use only the four given fields, since the derived ones follow from
 * answers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import party.stella.proto.client.Client;

/**
 * A summary of the current game.
 */
public final class GameSummary2 {
    /**
     * The deck.
     */
    public final Client.HeadsUpGame.Deck deck;

    /**
     * The played cards.
     */
    public final List<String> cards;

    /**
     * A list of answers.
     */
    public final List<Answer> answers;

    /**
     * A list of answered phrases.
     */
    public final List<String> phrases;

    /**
     * The number of correct answers.
     */
    public final int correctCount;

    /**
     * The created analytics object.
     */
    public final SeenContentList analytics;

    public GameSummary2(final Client.HeadsUpGame.Deck deck, final List<String> cards, final List<Answer> answers, final SeenContentList analytics) {
        Checks.checkNotNull(deck, "deck");
        Checks.checkNotNull(cards, "cards");
        Checks.checkNotNull(answers, "answers");
        Checks.checkNotNull(analytics, "analytics");
        this.deck = deck;
        this.cards = cards;
        this.answers = answers;
        this.analytics = analytics;
        List<String> arrayList = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(answers, 10));
        Iterator<Answer> iterator = answers.iterator();

        // Phrases keep the answers' order. Example: (cat,true), (dog,false), (sun,true) gives
        // [cat, dog, sun].
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().phrase);
        }

        this.phrases = arrayList;
        List<Answer> answerList = this.answers;
        int count = 0;
        // answers is always a Collection, so this only skips counting when the list is empty,
        // leaving the count at 0.
        if (!(answerList instanceof Collection<?>) || !(answerList.isEmpty())) {
            for (Answer answer : answerList) {
                // Only correct answers increment. A negative count after incrementing means the
                // int wrapped, which is passed to ListUtils2.throwCountOverflow. For the example
                // above, correctCount is 2.
                if (answer.correct && ++count < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
            }
        }

        this.correctCount = count;
    }

    /**
     * Represents an answered phrase.
     */
    public static final class Answer {
        /**
         * The answered phrase.
         */
        public final String phrase;

        /**
         * Whether the answer is correct.
         */
        public final boolean correct;

        public Answer(final String phrase, final boolean correct) {
            Checks.checkNotNull(phrase, "phrase");
            this.phrase = phrase;
            this.correct = correct;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Answer) {
                    Answer answer = (Answer) other;
                    if (Checks.areEqual(this.phrase, answer.phrase) && this.correct == answer.correct) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String phrase = this.phrase;
            // The phrase hash times 31, plus 1 if the answer is correct. Example: "a" hashes to
            // 97, so the result is 3007, or 3008 when correct.
            int result = (phrase != null ? phrase.hashCode() : 0) * 31;
            boolean correct = this.correct;
            // Both branches leave correctValue equal to correct.
            boolean correctValue;
            if (correct) {
                correctValue = true;
            } else {
                correctValue = correct;
            }

            return result + (correctValue ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("Answer(phrase=").append(this.phrase).append(", correct=");
            // Output looks like Answer(phrase=cat, correct=true).
            return GeneralUtils.appendBooleanAndBuild(builder, this.correct, ")");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GameSummary2) {
                GameSummary2 gameSummary = (GameSummary2) other;
                // All four given fields must match under Checks.areEqual. phrases and correctCount
                // need no check because they come from answers.
                if (Checks.areEqual(this.deck, gameSummary.deck) && Checks.areEqual(this.cards, gameSummary.cards) && Checks.areEqual(this.answers, gameSummary.answers) && Checks.areEqual(this.analytics, gameSummary.analytics)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Client.HeadsUpGame.Deck deck = this.deck;
        int analyticsHash = 0;
        int hash;
        if (deck != null) {
            hash = deck.hashCode();
        } else {
            hash = 0;
        }

        // Combines the fields as ((deck*31 + cards)*31 + answers)*31 + analytics, with a null
        // field counting as 0.
        int result = hash * 31;
        List<String> cards = this.cards;
        if (cards != null) {
            hash = cards.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        List<Answer> answers = this.answers;
        if (answers != null) {
            hash = answers.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        SeenContentList analytics = this.analytics;
        if (analytics != null) {
            analyticsHash = analytics.hashCode();
        }

        return result + analyticsHash;
    }

    @Override
    public String toString() {
        // The text begins "GameSummary(", not the class name.
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("GameSummary(deck=").append(this.deck).append(", cards=").append(this.cards).append(", answers=").append(this.answers);
        builder.append(", analytics=").append(this.analytics).append(")");
        return builder.toString();
    }
}
