/*
 * Models the trivia game as a fixed set of states. Idle has no data, Hidden wraps another state,
 * MidGame and EndGame each carry a GameSummary, Answering holds an open question with its choices
 * and history, WaitForReveal holds a submitted answer and a reveal time, and AnswerReveal holds
 * the correct answer with a map of AnswerResult values. The base class answers the PlayerUpdate
 * questions by checking the concrete subclass, and Hidden passes the in-progress question on to
 * the state it wraps. MidGame, EndGame and Answering can also be written to a Parcel, each through
 * its own Creator.
 */
package com.ralviza.houseparty.games.trivia;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.client.Client;

import unnamed.AnswerResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.AnswerStatus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GameViewState;
import unnamed.ViewExtensions;
import unnamed.PlayerUpdate;

/**
 * isGameInProgress throws for any subclass it does not list, so adding a new state also means
 * adding a branch there.
 */
public abstract class State implements PlayerUpdate {

    public /*sealed*/ State() {
    }

    /**
     * The marker argument is unused; this constructor behaves the same as the no-argument one.
     */
    public State(final DefaultConstructorMarker marker) {
    }

    public static final class Idle extends State {

        /**
         * Idle has no fields and does not override equals, so comparisons against it go by
         * identity, and code should use this single instance.
         */
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * The PlayerUpdate flags all default to false here; only isHidden and isInProgress inspect the
     * concrete type.
     */
    @Override public boolean shouldConfirmLeavingRoom() {
        return false;
    }

    @Override public boolean shouldPreventSwiping() {
        return false;
    }

    @Override public boolean disablesRoomViewVideo() {
        return false;
    }

    @Override public boolean requiresForcedAudioRecording() {
        return false;
    }

    @Override public boolean shouldDisableUserSheet() {
        return false;
    }

    /**
     * This is true only for the outer Hidden wrapper; it does not look inside, so a Hidden is
     * reported hidden whatever state it wraps.
     */
    @Override public boolean isHidden() {
        return this instanceof Hidden;
    }

    @Override public GameViewState toGameViewState() {
        // The conversion lives in the static PlayerUpdate.toGameViewState helper, and this
        // override only forwards this state to it.
        return PlayerUpdate.toGameViewState(this);
    }


    @Override public boolean isGameInProgress() {
        final boolean result;
        // Idle and EndGame count as not in progress, while the four question-cycle states count as
        // in progress.
        if (this instanceof Idle || this instanceof EndGame) {
            result = false;
        } else if (this instanceof MidGame || this instanceof Answering || this instanceof WaitForReveal || this instanceof AnswerReveal) {
            result = true;
        } else if (this instanceof Hidden) {
            // Hidden answers for the state it wraps and recurses through nested wrappers:
            // Hidden(Hidden(MidGame)) gives true, and Hidden(Idle) gives false.
            result = ((Hidden)this).state.isGameInProgress();
        } else {
            // This is reached only by a State subclass that none of the branches names.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public static final class Hidden extends State {

        ///////////
        // Fields //
        ///////////

        public final State state;

        /////////
        // Init //
        /////////

        public Hidden(final State state) {
            super();
            // The wrapped state must be non-null, because isGameInProgress dereferences it without
            // a check.
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        /////////////
        // Stuff... //
        /////////////

        @Override public boolean equals(final Object other) {
            boolean result;
            if (this == other) {
                result = true;
            } else if (!(other instanceof Hidden)) {
                result = false;
            } else {
                Hidden otherHidden = (Hidden)other;
                // Two Hidden wrappers are equal when their wrapped states are equal, so equality
                // follows the inner type's rules, including identity for Idle.
                result = Intrinsics.areEqual(state, otherHidden.state);
            }
            return result;
        }

        @Override public int hashCode() {
            return state != null ? state.hashCode() : 0;
        }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Hidden(state=");
            sb.append(state);
            sb.append(")");
            return sb.toString();
        }

    }

    /**
     * MidGame writes nothing but its GameSummary, the same bytes EndGame writes, so the reading
     * side must pick the right CREATOR; the parcel itself does not record which of the two it was.
     */
    @SuppressLint("ParcelCreator")
    public static final class MidGame extends State implements Parcelable {

        /////////////
        // Fields //
        /////////////

        public final GameSummary summary;

        //////////
        // Init //
        //////////

        public MidGame(final GameSummary summary) {
            super();
            Intrinsics.checkNotNullParameter(summary, "summary");
            this.summary = summary;
        }


        /////////////
        // Stuff... //
        /////////////

        @Override public boolean equals(final Object other) {
            boolean result;
            if (this == other) {
                result = true;
            } else if (!(other instanceof MidGame)) {
                result = false;
            } else {
                MidGame otherMidGame = (MidGame)other;
                result = Intrinsics.areEqual(summary, otherMidGame.summary);
            }
            return result;
        }

        @Override public int hashCode() {
            return summary != null ? summary.hashCode() : 0;
        }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MidGame(summary=");
            sb.append(summary);
            sb.append(")");
            return sb.toString();
        }

        ///////////////
        // Parcelable //
        ///////////////

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            summary.writeToParcel(parcel, 0);
        }

        public static final Parcelable.Creator<MidGame> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<MidGame> {

            @Override public MidGame createFromParcel(final Parcel source) {
                Intrinsics.checkNotNullParameter(source, "in");
                // The summary is read with GameSummary.CREATOR directly because writeToParcel
                // wrote it inline with no type tag.
                return new MidGame(GameSummary.CREATOR.createFromParcel(source));
            }

            @Override public MidGame[] newArray(final int size) {
                return new MidGame[size];
            }
        }
    }

    /**
     * Every reference argument to the constructor must be non-null, and both lists are stored as
     * passed, so later changes to them show through equals, hashCode and the parcel.
     */
    @SuppressLint("ParcelCreator")
    public static final class Answering extends State implements Parcelable {

        /////////////
        // Fields //
        /////////////

        public final String question;

        public final int questionIndex;

        public final List<String> answers;

        public final List<AnswerStatus> history;

        public final Client.TriviaGame.Question questionProto;

        public final Date endTime;

        public final TriviaDeckColor deckColor;

        //////////////
        // Init //
        //////////////

        public Answering(final String question, final int index, final List<String> answers,
                         final List<? extends AnswerStatus> history, final Client.TriviaGame.Question questionProto,
                         final Date endTime, final TriviaDeckColor deckColor) {
            Intrinsics.checkNotNullParameter(question, "question");
            Intrinsics.checkNotNullParameter(answers, "answers");
            Intrinsics.checkNotNullParameter(history, "history");
            Intrinsics.checkNotNullParameter(questionProto, "questionProto");
            Intrinsics.checkNotNullParameter(endTime, "endTime");
            Intrinsics.checkNotNullParameter(deckColor, "deckColor");
            this.question = question;
            // The constructor parameter is named index but is stored as questionIndex, which
            // equals, hashCode and the parcel all include.
            this.questionIndex = index;
            this.answers = answers;
            // Unchecked cast widens the wildcard list; it is safe to read because the list is only
            // read as AnswerStatus.
            this.history = (List<AnswerStatus>) history;
            this.questionProto = questionProto;
            this.endTime = endTime;
            this.deckColor = deckColor;
        }

        @Override public boolean equals(Object other) {
            boolean result;
            if (this == other) {
                result = true;
            } else if (!(other instanceof Answering)) {
                result = false;
            } else {
                Answering otherAnswering = (Answering)other;
                // All seven fields take part, so two Answering states for the same question with
                // different end times are unequal.
                result = Intrinsics.areEqual(question, otherAnswering.question) && questionIndex == otherAnswering.questionIndex
                         && Intrinsics.areEqual(answers, otherAnswering.answers)
                         && Intrinsics.areEqual(history, otherAnswering.history)
                         && Intrinsics.areEqual(questionProto, otherAnswering.questionProto)
                         && Intrinsics.areEqual(endTime, otherAnswering.endTime)
                         && Intrinsics.areEqual(deckColor, otherAnswering.deckColor);
            }
            return result;
        }

        @Override public int hashCode() {
            int result = question != null ? question.hashCode() : 0;
            result = 31 * result + questionIndex;
            result = 31 * result + (answers != null ? answers.hashCode() : 0);
            result = 31 * result + (history != null ? history.hashCode() : 0);
            result = 31 * result + (questionProto != null ? questionProto.hashCode() : 0);
            result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
            result = 31 * result + (deckColor != null ? deckColor.hashCode() : 0);
            return result;
        }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Answering(question=");
            sb.append(question);
            sb.append(", questionIndex=");
            sb.append(questionIndex);
            sb.append(", answers=");
            sb.append(answers);
            sb.append(", history=");
            sb.append(history);
            sb.append(", questionProto=");
            sb.append(questionProto);
            sb.append(", endTime=");
            sb.append(endTime);
            sb.append(", deckColor=");
            sb.append(deckColor);
            sb.append(")");
            return sb.toString();
        }

        ///////////////
        // Parcelable //
        ///////////////

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(question);
            parcel.writeInt(questionIndex);
            // answers is written as a string list and comes back through createStringArrayList,
            // which rebuilds it as an ArrayList.
            parcel.writeStringList(answers);
            // History is written as a count, then one constant name per entry; a history of two
            // statuses writes 2 followed by two strings.
            parcel.writeInt(history.size());
            for (AnswerStatus historyEntry : history) {
                parcel.writeString(historyEntry.name());
            }
            // The protobuf question and the Date both use Java serialization, and the reader casts
            // each one back in this same order.
            parcel.writeSerializable(questionProto);
            parcel.writeSerializable(endTime);
            // The deck colour comes last and is written inline, matching the final
            // TriviaDeckColor.CREATOR read.
            deckColor.writeToParcel(parcel, 0);
        }

        public static final Parcelable.Creator<Answering> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<Answering> {

            @Override public Answering createFromParcel(final Parcel source) {
                Intrinsics.checkNotNullParameter(source, "in");
                final String question = source.readString();
                final int questionIndex = source.readInt();
                final List<String> answers = source.createStringArrayList();
                final int historySize = source.readInt();
                // Capacity comes from the stored count, and the loop takes exactly that many
                // strings before the serialized fields begin.
                final List<AnswerStatus> historyList = new ArrayList<>(historySize);
                for (int i = 0; i < historySize; i++) {
                    // valueOf throws if a stored history name no longer matches a AnswerStatus
                    // constant.
                    historyList.add(AnswerStatus.valueOf(source.readString()));
                }
                final Client.TriviaGame.Question questionProto = (Client.TriviaGame.Question)source.readSerializable();
                final Date endTime = (Date)source.readSerializable();

                return new Answering(question, questionIndex, answers, historyList,
                                     questionProto, endTime, TriviaDeckColor.CREATOR.createFromParcel(source));
            }

            @Override public Answering[] newArray(final int size) {
                return new Answering[size];
            }
        }
    }

    public static final class WaitForReveal extends State {

        /////////////
        // Fields //
        /////////////

        public final String submittedAnswer;

        public final int index;

        public final Date revealTime;

        public final TriviaDeckColor deckColor;

        //////////////
        // Init //
        //////////////

        public WaitForReveal(final String submittedAnswer, final int index, final Date revealTime, final TriviaDeckColor deckColor) {
            // The three references must be non-null, while index is a plain int with no range
            // check.
            Intrinsics.checkNotNullParameter(submittedAnswer, "submittedAnswer");
            Intrinsics.checkNotNullParameter(revealTime, "revealTime");
            Intrinsics.checkNotNullParameter(deckColor, "deckColor");
            this.submittedAnswer = submittedAnswer;
            this.index = index;
            this.revealTime = revealTime;
            this.deckColor = deckColor;
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            if (this == other) {
                result = true;
            } else if (!(other instanceof WaitForReveal)) {
                result = false;
            } else {
                WaitForReveal otherWaitForReveal = (WaitForReveal)other;
                // Equality includes revealTime, so the same answer with a different reveal time
                // counts as a different state.
                result = Intrinsics.areEqual(submittedAnswer, otherWaitForReveal.submittedAnswer)
                         && index == otherWaitForReveal.index
                         && Intrinsics.areEqual(revealTime, otherWaitForReveal.revealTime)
                         && Intrinsics.areEqual(deckColor, otherWaitForReveal.deckColor);
            }
            return result;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier fold over the four fields that equals compares.
            int i = submittedAnswer != null ? submittedAnswer.hashCode() : 0;
            i = 31 * i + index;
            i = 31 * i + (revealTime != null ? revealTime.hashCode() : 0);
            i = 31 * i + (deckColor != null ? deckColor.hashCode() : 0);
            return i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("WaitForReveal(submittedAnswer=");
            sb.append(submittedAnswer);
            sb.append(", index=");
            sb.append(index);
            sb.append(", revealTime=");
            sb.append(revealTime);
            sb.append(", deckColor=");
            sb.append(deckColor);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class AnswerReveal extends State {

        /////////////
        // Fields //
        /////////////

        public final String correctAnswer;

        /**
         * Results are kept in a map keyed by string, and equality uses Map.equals, so only the
         * key-value pairs matter, not their order.
         */
        public final Map<String, AnswerResult> answers;

        public final TriviaDeckColor deckColor;

        //////////////
        // Init //
        //////////////

        public AnswerReveal(final String correctAnswer, final Map<String, ? extends AnswerResult> answers, final TriviaDeckColor deckColor) {
            Intrinsics.checkNotNullParameter(correctAnswer, "correctAnswer");
            Intrinsics.checkNotNullParameter(answers, "answers");
            Intrinsics.checkNotNullParameter(deckColor, "deckColor");
            this.correctAnswer = correctAnswer;
            // Widens the wildcard map type without copying, so the map stored is the one passed
            // in.
            this.answers = (Map<String, AnswerResult>) answers;
            this.deckColor = deckColor;
        }

        @Override
        public boolean equals(final Object other) {
            boolean result;
            if (this == other) {
                result = true;
            } else if (!(other instanceof AnswerReveal)) {
                result = false;
            } else {
                final AnswerReveal otherAnswerReveal = (AnswerReveal)other;
                result = Intrinsics.areEqual(correctAnswer, otherAnswerReveal.correctAnswer)
                         && Intrinsics.areEqual(answers, otherAnswerReveal.answers)
                         && Intrinsics.areEqual(deckColor, otherAnswerReveal.deckColor);
            }
            return result;
        }

        @Override
        public int hashCode() {
            int i = correctAnswer != null ? correctAnswer.hashCode() : 0;
            i = 31 * i + (answers != null ? answers.hashCode() : 0);
            i = 31 * i + (deckColor != null ? deckColor.hashCode() : 0);
            return i;
        }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AnswerReveal(correctAnswer=");
            sb.append(correctAnswer);
            sb.append(", answers=");
            sb.append(answers);
            sb.append(", deckColor=");
            sb.append(deckColor);
            sb.append(")");
            return sb.toString();
        }
    }

    @SuppressLint("ParcelCreator")
    public static final class EndGame extends State implements Parcelable {

        /////////////
        // Fields //
        /////////////

        public final GameSummary summary;

        //////////
        // Init //
        //////////

        public EndGame(final GameSummary summary) {
            // summary must be non-null because toString, equals and writeToParcel all read it.
            Intrinsics.checkNotNullParameter(summary, "summary");
            this.summary = summary;
        }


        ///////////////
        // Parcelable //
        ///////////////

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Writes only the summary, in exactly the same layout as MidGame.
            summary.writeToParcel(parcel, 0);
        }

        public static final Parcelable.Creator<EndGame> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<EndGame> {

            @Override public EndGame createFromParcel(final Parcel source) {
                Intrinsics.checkNotNullParameter(source, "in");
                // Rebuilds from an inline GameSummary; only the choice of this CREATOR makes the
                // result an EndGame and not a MidGame.
                return new EndGame(GameSummary.CREATOR.createFromParcel(source));
            }

            @Override public EndGame[] newArray(final int size) {
                return new EndGame[size];
            }
        }

        @Override public boolean equals(final Object other) {
            boolean result;
            if (this == other) {
                result = true;
            } else if (!(other instanceof EndGame)) {
                result = false;
            } else {
                EndGame otherEndGame = (EndGame)other;
                // An EndGame and a MidGame with the same summary are never equal, because each
                // equals first checks its own class.
                result = Intrinsics.areEqual(summary, otherEndGame.summary);
            }
            return result;
        }

        @Override public int hashCode() {
            // The hash is the summary's hash alone, so an EndGame and a MidGame with the same
            // summary hash alike while staying unequal.
            return summary != null ? summary.hashCode() : 0;
        }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("EndGame(summary=");
            sb.append(summary);
            sb.append(")");
            return sb.toString();
        }
    }
}
