/*
 * Models one player's view of a guessing game as six states: Idle, Waiting, PlayingAsGuesser,
 * PlayingAsActor, GameOver and Abandoned. The base class answers the PlayerUpdate queries for
 * every state: isGameInProgress branches on the concrete subclass, toGameViewState hands this
 * state to a static helper on PlayerUpdate, and the other flags all default to false. Each state
 * with data is an immutable value: its constructor rejects null for required fields, and equals,
 * hashCode and toString cover every field in declared order. Idle has no data and is reached
 * through its shared instance.
 */
package unnamed;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import party.stella.proto.client.Client;

public abstract class GameState implements PlayerUpdate {
    /**
     * Subclasses do not call this directly; they pass null to the marker constructor below, which
     * delegates here.
     */
    public GameState() {
    }

    @Override
    public boolean isGameInProgress() {
        // The result depends only on the concrete type. Waiting, PlayingAsGuesser and
        // PlayingAsActor count as in progress, while GameOver, Abandoned and Idle do not. For
        // example, a Waiting state returns true and a GameOver state returns false.
        boolean z;
        if (this instanceof Waiting) {
            z = true;
        } else if (this instanceof PlayingAsGuesser) {
            z = true;
        } else if (this instanceof PlayingAsActor) {
            z = true;
        } else if (this instanceof GameOver) {
            z = false;
        } else if (this instanceof Abandoned) {
            z = false;
        } else if (!(this instanceof Idle)) {
            throw new NoWhenBranchMatchedException();
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public GameViewState toGameViewState() {
        // The base class has no data of its own, so the conversion works from the state passed in.
        return PlayerUpdate.toGameViewState(this);
    }

    /**
     * The marker argument is ignored; it only gives subclasses a separate constructor to call with
     * null.
     */
    public GameState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Idle extends GameState {
        /**
         * Idle keeps Object's identity equality, so two separately built Idle objects are not
         * equal; compare against this shared instance.
         */
        public static final Idle instance = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Waiting extends GameState {
        public final Date startTime;
        public final String deckName;

        /**
         * Both fields are required, and passing null for either one throws before any field is
         * set.
         */
        public Waiting(Date startTime, String deckName) {
            super(null);
            Intrinsics.checkNotNullParameter(startTime, "startTime");
            Intrinsics.checkNotNullParameter(deckName, "deckName");
            this.startTime = startTime;
            this.deckName = deckName;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Waiting) {
                    Waiting waiting = (Waiting) other;
                    if (!Intrinsics.areEqual(this.startTime, waiting.startTime) || !Intrinsics.areEqual(this.deckName, waiting.deckName)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The result is 31 times the start time's hash plus the deck name's hash, with null
            // counting as 0. For example, hashes of 2 and 5 give 2*31+5 = 67. It uses the same two
            // fields as equals, so equal states hash alike.
            Date date = this.startTime;
            int i = 0;
            int hashCode = (date != null ? date.hashCode() : 0) * 31;
            String str = this.deckName;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Produces text such as "Waiting(startTime=<date>, deckName=<name>)", listing the
            // fields in declared order.
            StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("Waiting(startTime=");
            newStringBuilderWithString.append(this.startTime);
            newStringBuilderWithString.append(", deckName=");
            newStringBuilderWithString.append(this.deckName);
            newStringBuilderWithString.append(")");
            return newStringBuilderWithString.toString();
        }
    }

    public static final class PlayingAsGuesser extends GameState {
        public final Date endTime;
        /**
         * May be null, for example before any answer has been given; the constructor does not
         * check it.
         */
        public final Boolean previousAnswer;
        /**
         * May be null; the constructor does not check it.
         */
        public final String previousPhrase;
        public final String deck;
        public final String initiatorId;

        /**
         * endTime, deck and initiatorId are required and throw on null; previousAnswer and
         * previousPhrase may be null.
         */
        public PlayingAsGuesser(Date endTime, Boolean previousAnswer, String previousPhrase, String deck, String initiatorId) {
            super(null);
            Intrinsics.checkNotNullParameter(endTime, "endTime");
            Intrinsics.checkNotNullParameter(deck, "deck");
            Intrinsics.checkNotNullParameter(initiatorId, "initiatorId");
            this.endTime = endTime;
            this.previousAnswer = previousAnswer;
            this.previousPhrase = previousPhrase;
            this.deck = deck;
            this.initiatorId = initiatorId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PlayingAsGuesser) {
                    PlayingAsGuesser playingAsGuesser = (PlayingAsGuesser) other;
                    // Two guesser states are equal only when all five fields match, with null
                    // matching null.
                    if (!Intrinsics.areEqual(this.endTime, playingAsGuesser.endTime) || !Intrinsics.areEqual(this.previousAnswer, playingAsGuesser.previousAnswer) || !Intrinsics.areEqual(this.previousPhrase, playingAsGuesser.previousPhrase) || !Intrinsics.areEqual(this.deck, playingAsGuesser.deck) || !Intrinsics.areEqual(this.initiatorId, playingAsGuesser.initiatorId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each field is folded in declared order as h = h*31 + fieldHash, with null counting
            // as 0. For example, field hashes of 1, 0, 0, 2 and 3 give (((1*31+0)*31+0)*31+2)*31+3
            // = 923,586.
            Date date = this.endTime;
            int i = 0;
            int hashCode = (date != null ? date.hashCode() : 0) * 31;
            Boolean bool = this.previousAnswer;
            int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
            String str = this.previousPhrase;
            int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.deck;
            int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.initiatorId;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode4 + i;
        }

        @Override
        public String toString() {
            // Lists all five fields in declared order, so nulls in the optional fields appear as
            // "null".
            StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("PlayingAsGuesser(endTime=");
            newStringBuilderWithString.append(this.endTime);
            newStringBuilderWithString.append(", previousAnswer=");
            newStringBuilderWithString.append(this.previousAnswer);
            newStringBuilderWithString.append(", previousPhrase=");
            newStringBuilderWithString.append(this.previousPhrase);
            newStringBuilderWithString.append(", deck=");
            newStringBuilderWithString.append(this.deck);
            newStringBuilderWithString.append(", initiatorId=");
            newStringBuilderWithString.append(this.initiatorId);
            newStringBuilderWithString.append(")");
            return newStringBuilderWithString.toString();
        }
    }

    public static final class PlayingAsActor extends GameState {
        public final Date endTime;
        /**
         * The phrase this player acts out; it is required.
         */
        public final String phrase;
        public final Client.HeadsUpGame.Deck deck;
        /**
         * May be null; the constructor does not check it.
         */
        public final PublicUserModel guesser;
        /**
         * May be null; the constructor does not check it.
         */
        public final Boolean previousAnswer;

        /**
         * endTime, phrase and deck must not be null; guesser and previousAnswer are optional.
         */
        public PlayingAsActor(Date endTime, String phrase, Client.HeadsUpGame.Deck deck, PublicUserModel guesser, Boolean previousAnswer) {
            super(null);
            Intrinsics.checkNotNullParameter(endTime, "endTime");
            Intrinsics.checkNotNullParameter(phrase, "phrase");
            Intrinsics.checkNotNullParameter(deck, "deck");
            this.endTime = endTime;
            this.phrase = phrase;
            this.deck = deck;
            this.guesser = guesser;
            this.previousAnswer = previousAnswer;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PlayingAsActor) {
                    PlayingAsActor playingAsActor = (PlayingAsActor) other;
                    // Compares all five fields, including the deck message and the guesser model,
                    // with Intrinsics.areEqual; any mismatch returns false.
                    if (!Intrinsics.areEqual(this.endTime, playingAsActor.endTime) || !Intrinsics.areEqual(this.phrase, playingAsActor.phrase) || !Intrinsics.areEqual(this.deck, playingAsActor.deck) || !Intrinsics.areEqual(this.guesser, playingAsActor.guesser) || !Intrinsics.areEqual(this.previousAnswer, playingAsActor.previousAnswer)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based fold over the five fields as the guesser state, in this
            // class's field order, so reordering fields changes the hash.
            Date date = this.endTime;
            int i = 0;
            int hashCode = (date != null ? date.hashCode() : 0) * 31;
            String str = this.phrase;
            int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            Client.HeadsUpGame.Deck deck = this.deck;
            int hashCode3 = (hashCode2 + (deck != null ? deck.hashCode() : 0)) * 31;
            PublicUserModel publicUserModel = this.guesser;
            int hashCode4 = (hashCode3 + (publicUserModel != null ? publicUserModel.hashCode() : 0)) * 31;
            Boolean bool = this.previousAnswer;
            if (bool != null) {
                i = bool.hashCode();
            }
            return hashCode4 + i;
        }

        @Override
        public String toString() {
            StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("PlayingAsActor(endTime=");
            newStringBuilderWithString.append(this.endTime);
            newStringBuilderWithString.append(", phrase=");
            newStringBuilderWithString.append(this.phrase);
            newStringBuilderWithString.append(", deck=");
            newStringBuilderWithString.append(this.deck);
            newStringBuilderWithString.append(", guesser=");
            newStringBuilderWithString.append(this.guesser);
            newStringBuilderWithString.append(", previousAnswer=");
            newStringBuilderWithString.append(this.previousAnswer);
            newStringBuilderWithString.append(")");
            return newStringBuilderWithString.toString();
        }
    }

    public static final class GameOver extends GameState {
        /**
         * The result of a game that finished; it is required.
         */
        public final GameSummary2 summary;

        public GameOver(GameSummary2 summary) {
            super(null);
            // Passing null throws here, so the null branch in hashCode is not reached through this
            // constructor.
            Intrinsics.checkNotNullParameter(summary, "summary");
            this.summary = summary;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GameOver) {
                    // Two GameOver states are equal exactly when their summaries are equal.
                    if (!Intrinsics.areEqual(this.summary, ((GameOver) other).summary)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the summary's own hash, so it agrees with equals, which compares only
            // the summary.
            GameSummary2 summary = this.summary;
            if (summary != null) {
                return summary.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("GameOver(summary=");
            newStringBuilderWithString.append(this.summary);
            newStringBuilderWithString.append(")");
            return newStringBuilderWithString.toString();
        }
    }

    public static final class Abandoned extends GameState {
        /**
         * Both the summary and the leave reason are required by the constructor.
         */
        public final GameSummary2 summary;
        public final UserLeaveReason reason;

        public Abandoned(GameSummary2 summary, UserLeaveReason reason) {
            super(null);
            Intrinsics.checkNotNullParameter(summary, "summary");
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.summary = summary;
            this.reason = reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Abandoned) {
                    Abandoned abandoned = (Abandoned) other;
                    // Equal only when both the summary and the reason match.
                    if (!Intrinsics.areEqual(this.summary, abandoned.summary) || !Intrinsics.areEqual(this.reason, abandoned.reason)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The result is 31 times the summary's hash plus the reason's hash, with null counting
            // as 0. For example, hashes of 1 and 4 give 35.
            GameSummary2 summary = this.summary;
            int i = 0;
            int hashCode = (summary != null ? summary.hashCode() : 0) * 31;
            UserLeaveReason reason = this.reason;
            if (reason != null) {
                i = reason.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Gives text such as "Abandoned(summary=..., reason=...)".
            StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("Abandoned(summary=");
            newStringBuilderWithString.append(this.summary);
            newStringBuilderWithString.append(", reason=");
            newStringBuilderWithString.append(this.reason);
            newStringBuilderWithString.append(")");
            return newStringBuilderWithString.toString();
        }
    }

    /**
     * Defaults for the other PlayerUpdate flags; no subclass overrides them, so all report
     * false.
     */
    @Override
    public boolean shouldConfirmLeavingRoom() {
        return false;
    }

    @Override
    public boolean shouldPreventSwiping() {
        return false;
    }

    @Override
    public boolean disablesRoomViewVideo() {
        return false;
    }

    @Override
    public boolean requiresForcedAudioRecording() {
        return false;
    }

    @Override
    public boolean shouldDisableUserSheet() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
