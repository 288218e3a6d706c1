/*
 * Models each phase of a quick draw round as an immutable subclass: Idle, WaitingForPlayers,
 * CountDown, Drawing, Guessing, WaitingForSummary, Summary, and Hidden, which wraps another state.
 * The PlayerUpdate queries on the base class branch on the runtime subclass: isGameInProgress is
 * false for Idle, WaitingForSummary and Summary and true for the rest, while Hidden defers to its
 * wrapped state for game progress, busyness and time left. Those answers drive the room-level
 * checks on leaving, swiping and video. Every subclass except Idle defines toString, equals and
 * hashCode over all of its fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.games.quickdraw.QuickDrawRound;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.client.Client;

/**
 * Sealed class showing current quick draw state
 */
public abstract class QuickDrawGameState2 implements PlayerUpdate {
    /**
     * Always true, so shouldDisableUserSheet reports true for every state.
     */
    public final boolean isSettled;

    /**
     * Every subclass calls this with null; it forwards to the no-argument constructor, which sets
     * isSettled.
     */
    public QuickDrawGameState2(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * No subclass overrides this, so no quick draw state asks for forced audio recording.
     */
    @Override
    public boolean requiresForcedAudioRecording() {
        return false;
    }

    public static final class Idle extends QuickDrawGameState2 {
        /**
         * Use this instance for the idle state. The checks below compare against it with areEqual,
         * and since Idle does not override equals this is an identity test; a separately built
         * Idle would fall through to the throwing branch of isBusy.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * Source for quick draw game state during waiting for players to respond
     */
    public static final class WaitingForPlayers extends QuickDrawGameState2 {

        public final String artistId;
        public final boolean isArtist;
        public final String deckId;

        /**
         * artistId is required, while deckId may be null.
         */
        public WaitingForPlayers(String artistId, boolean isArtist, String deckId) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            this.artistId = artistId;
            this.isArtist = isArtist;
            this.deckId = deckId;
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder("WaitingForPlayers(artistId=");
            result.append(this.artistId);
            result.append(", isArtist=");
            result.append(this.isArtist);
            result.append(", deckId=");
            result.append(this.deckId);
            result.append(")");
            return result.toString();
        }

        @Override
        public int hashCode() {
            String artistId = this.artistId;
            // Folds fields in declaration order with multiplier 31, using 0 for null and 1 or 0
            // for the boolean. Example with artistId hash h, isArtist true and deckId null: (h*31
            // + 1)*31 + 0. Overflow wraps, as int arithmetic does.
            int result = (artistId != null ? artistId.hashCode() : 0) * 31;
            result = (result + (this.isArtist ? 1 : 0)) * 31;
            String deckId = this.deckId;
            result += deckId != null ? deckId.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // Identity first, then type, then each field; areEqual counts two nulls as equal, so
            // two states with null deckId and matching other fields are equal.
            if (this != other) {
                if (other instanceof WaitingForPlayers) {
                    WaitingForPlayers that = (WaitingForPlayers)other;
                    if (Intrinsics.areEqual(this.artistId, that.artistId)
                            && this.isArtist == that.isArtist
                            && Intrinsics.areEqual(this.deckId, that.deckId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Source for quick draw game state during countdown
     */
    public static final class CountDown extends QuickDrawGameState2 {

        public final String artistId;
        public final boolean isArtist;
        public final String deckId;
        public final Date endsAt;
        public final String initiatorId;

        /**
         * endsAt and initiatorId are required; deckId may be null.
         */
        public CountDown(String artistId, boolean isArtist, String deckId, Date endsAt, String initiatorId) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            Intrinsics.checkNotNullParameter(endsAt, "endsAt");
            Intrinsics.checkNotNullParameter(initiatorId, "initiatorId");
            this.artistId = artistId;
            this.isArtist = isArtist;
            this.deckId = deckId;
            this.endsAt = endsAt;
            this.initiatorId = initiatorId;
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder("CountDown(artistId=");
            result.append(this.artistId);
            result.append(", isArtist=");
            result.append(this.isArtist);
            result.append(", deckId=");
            result.append(this.deckId);
            result.append(", endsAt=");
            result.append(this.endsAt);
            result.append(", initiatorId=");
            result.append(this.initiatorId);
            result.append(")");
            return result.toString();
        }

        @Override
        public int hashCode() {
            String artistId = this.artistId;
            // Same fold over five fields. Trace with an artistId hash of 3, isArtist false and 0
            // for the other three hashes: 93, 2883, 89373, 2770563, then plus 0 gives 2770563.
            int result = (artistId != null ? artistId.hashCode() : 0) * 31;
            result = (result + (this.isArtist ? 1 : 0)) * 31;
            String deckId = this.deckId;
            result = (result + (deckId != null ? deckId.hashCode() : 0)) * 31;
            Date endsAt = this.endsAt;
            result = (result + (endsAt != null ? endsAt.hashCode() : 0)) * 31;
            String initiatorId = this.initiatorId;
            result += initiatorId != null ? initiatorId.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // Every field takes part, including endsAt, so two countdowns that differ only by
            // their end time are not equal.
            if (this != other) {
                if (other instanceof CountDown) {
                    CountDown that = (CountDown)other;
                    if (Intrinsics.areEqual(this.artistId, that.artistId) && this.isArtist == that.isArtist
                            && Intrinsics.areEqual(this.deckId, that.deckId) && Intrinsics.areEqual(this.endsAt, that.endsAt) && Intrinsics.areEqual(this.initiatorId, that.initiatorId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * Source for quick draw game state during drawing phase
     */
    public static final class Drawing extends QuickDrawGameState2 {
        public final String artistId;
        public final boolean isArtist;
        public final String deckId;
        public final Client.QuickDrawGame.Prompt prompt;
        public final String previousPrompt;
        public final Boolean previousAnswer;
        public final Date endsAt;

        /**
         * prompt and endsAt are required; previousPrompt and previousAnswer may be null, and
         * previousAnswer is a boxed Boolean, so null, true and false are three distinct values for
         * equals.
         */
        public Drawing(String artistId, boolean isArtist, String deckId
                , Client.QuickDrawGame.Prompt prompt, String previousPrompt
                , Boolean previousAnswer, Date endsAt) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            Intrinsics.checkNotNullParameter(prompt, "prompt");
            Intrinsics.checkNotNullParameter(endsAt, "endsAt");
            this.artistId = artistId;
            this.isArtist = isArtist;
            this.deckId = deckId;
            this.prompt = prompt;
            this.previousPrompt = previousPrompt;
            this.previousAnswer = previousAnswer;
            this.endsAt = endsAt;
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder("Drawing(artistId=");
            result.append(this.artistId);
            result.append(", isArtist=");
            result.append(this.isArtist);
            result.append(", deckId=");
            result.append(this.deckId);
            result.append(", prompt=");
            result.append(this.prompt);
            result.append(", previousPrompt=");
            result.append(this.previousPrompt);
            result.append(", previousAnswer=");
            result.append(this.previousAnswer);
            result.append(", endsAt=");
            result.append(this.endsAt);
            result.append(")");
            return result.toString();
        }

        @Override
        public int hashCode() {
            String artistId = this.artistId;
            // Seven-field fold in declaration order; a null previousPrompt or previousAnswer adds
            // 0 at its step.
            int result = (artistId != null ? artistId.hashCode() : 0) * 31;
            result = (result + (this.isArtist ? 1 : 0)) * 31;
            String deckId = this.deckId;
            result = (result + (deckId != null ? deckId.hashCode() : 0)) * 31;
            Client.QuickDrawGame.Prompt prompt = this.prompt;
            result = (result + (prompt != null ? prompt.hashCode() : 0)) * 31;
            String previousPrompt = this.previousPrompt;
            result = (result + (previousPrompt != null ? previousPrompt.hashCode() : 0)) * 31;
            Boolean previousAnswer = this.previousAnswer;
            result = (result + (previousAnswer != null ? previousAnswer.hashCode() : 0)) * 31;
            Date endsAt = this.endsAt;
            result += endsAt != null ? endsAt.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Drawing) {
                    Drawing that = (Drawing)other;
                    // All seven fields must match, including the previous prompt and answer, so a
                    // new round with the same prompt still differs if those differ.
                    if (Intrinsics.areEqual(this.artistId, that.artistId) && this.isArtist == that.isArtist && Intrinsics.areEqual(this.deckId, that.deckId) && Intrinsics.areEqual(this.prompt, that.prompt) && Intrinsics.areEqual(this.previousPrompt, that.previousPrompt) && Intrinsics.areEqual(this.previousAnswer, that.previousAnswer) && Intrinsics.areEqual(this.endsAt, that.endsAt)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Guessing extends QuickDrawGameState2 {

        public final String artistId;
        public final boolean isArtist;
        public final String deckId;
        public final String hint;
        public final Client.QuickDrawGame.Prompt prompt;
        public final String previousPrompt;
        public final Boolean previousAnswer;
        public final Date endsAt;

        /**
         * Same as Drawing plus a required hint; deckId, previousPrompt and previousAnswer may be
         * null.
         */
        public Guessing(String artistId, boolean isArtist, String deckId, String hint, Client.QuickDrawGame.Prompt prompt, String previousPrompt, Boolean previousAnswer, Date endsAt) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            Intrinsics.checkNotNullParameter(hint, "hint");
            Intrinsics.checkNotNullParameter(prompt, "prompt");
            Intrinsics.checkNotNullParameter(endsAt, "endsAt");
            this.artistId = artistId;
            this.isArtist = isArtist;
            this.deckId = deckId;
            this.hint = hint;
            this.prompt = prompt;
            this.previousPrompt = previousPrompt;
            this.previousAnswer = previousAnswer;
            this.endsAt = endsAt;
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder("Guessing(artistId=");
            result.append(this.artistId);
            result.append(", isArtist=");
            result.append(this.isArtist);
            result.append(", deckId=");
            result.append(this.deckId);
            result.append(", hint=");
            result.append(this.hint);
            result.append(", prompt=");
            result.append(this.prompt);
            result.append(", previousPrompt=");
            result.append(this.previousPrompt);
            result.append(", previousAnswer=");
            result.append(this.previousAnswer);
            result.append(", endsAt=");
            result.append(this.endsAt);
            result.append(")");
            return result.toString();
        }

        @Override
        public int hashCode() {
            String artistId = this.artistId;
            // Eight-field fold; hint is folded in between deckId and prompt, in the same order as
            // the fields.
            int result = (artistId != null ? artistId.hashCode() : 0) * 31;
            result = (result + (this.isArtist ? 1 : 0)) * 31;
            String deckId = this.deckId;
            result = (result + (deckId != null ? deckId.hashCode() : 0)) * 31;
            String hint = this.hint;
            result = (result + (hint != null ? hint.hashCode() : 0)) * 31;
            Client.QuickDrawGame.Prompt prompt = this.prompt;
            result = (result + (prompt != null ? prompt.hashCode() : 0)) * 31;
            String previousPrompt = this.previousPrompt;
            result = (result + (previousPrompt != null ? previousPrompt.hashCode() : 0)) * 31;
            Boolean previousAnswer = this.previousAnswer;
            result = (result + (previousAnswer != null ? previousAnswer.hashCode() : 0)) * 31;
            Date endsAt = this.endsAt;
            result += endsAt != null ? endsAt.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Guessing) {
                    Guessing that = (Guessing)other;
                    // A change to the hint alone is enough to make two Guessing states unequal.
                    if (Intrinsics.areEqual(this.artistId, that.artistId) && this.isArtist == that.isArtist && Intrinsics.areEqual(this.deckId, that.deckId) && Intrinsics.areEqual(this.hint, that.hint) && Intrinsics.areEqual(this.prompt, that.prompt) && Intrinsics.areEqual(this.previousPrompt, that.previousPrompt) && Intrinsics.areEqual(this.previousAnswer, that.previousAnswer) && Intrinsics.areEqual(this.endsAt, that.endsAt)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Summary extends QuickDrawGameState2 {

        public final List<QuickDrawRound> rounds;
        public final String artistId;
        public final boolean isArtist;
        public final String deckId;

        /**
         * rounds and artistId are required; deckId may be null.
         */
        public Summary(List<QuickDrawRound> rounds, String artistId, boolean isArtist, String deckId) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(rounds, "rounds");
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            this.rounds = rounds;
            this.artistId = artistId;
            this.isArtist = isArtist;
            this.deckId = deckId;
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder("Summary(rounds=");
            result.append(this.rounds);
            result.append(", artistId=");
            result.append(this.artistId);
            result.append(", isArtist=");
            result.append(this.isArtist);
            result.append(", deckId=");
            result.append(this.deckId);
            result.append(")");
            return result.toString();
        }

        @Override
        public int hashCode() {
            List<QuickDrawRound> rounds = this.rounds;
            // Unlike the other states, rounds comes first in the fold, so list hashing drives most
            // of the result.
            int result = (rounds != null ? rounds.hashCode() : 0) * 31;
            String artistId = this.artistId;
            result = (result + (artistId != null ? artistId.hashCode() : 0)) * 31;
            result = (result + (this.isArtist ? 1 : 0)) * 31;
            String deckId = this.deckId;
            result += deckId != null ? deckId.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Summary) {
                    Summary that = (Summary)other;
                    // rounds is compared with areEqual, so the rounds must match element by
                    // element and in order.
                    if (Intrinsics.areEqual(this.rounds, that.rounds) && Intrinsics.areEqual(this.artistId, that.artistId) && this.isArtist == that.isArtist && Intrinsics.areEqual(this.deckId, that.deckId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class WaitingForSummary extends QuickDrawGameState2 {

        public final boolean isArtist;
        public final String deckId;
        public final Date endsAt;
        public final PublicUserModel endingUser;

        /**
         * Only endsAt is required; this state has no artistId, and endingUser may be null.
         */
        public WaitingForSummary(boolean isArtist, String deckId, Date endsAt, PublicUserModel endingUser) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(endsAt, "endsAt");
            this.isArtist = isArtist;
            this.deckId = deckId;
            this.endsAt = endsAt;
            this.endingUser = endingUser;
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder("WaitingForSummary(isArtist=");
            result.append(this.isArtist);
            result.append(", deckId=");
            result.append(this.deckId);
            result.append(", endsAt=");
            result.append(this.endsAt);
            result.append(", endingUser=");
            result.append(this.endingUser);
            result.append(")");
            return result.toString();
        }

        @Override
        public int hashCode() {
            // The fold starts from the boolean: isArtist true gives 31 before deckId is added.
            int result = (this.isArtist ? 1 : 0) * 31;
            String deckId = this.deckId;
            result = (result + (deckId != null ? deckId.hashCode() : 0)) * 31;
            Date endsAt = this.endsAt;
            result = (result + (endsAt != null ? endsAt.hashCode() : 0)) * 31;
            PublicUserModel endingUser = this.endingUser;
            result += endingUser != null ? endingUser.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WaitingForSummary) {
                    WaitingForSummary that = (WaitingForSummary)other;
                    // endingUser is compared through areEqual, so a null endingUser matches only
                    // another null.
                    if (this.isArtist == that.isArtist && Intrinsics.areEqual(this.deckId, that.deckId) && Intrinsics.areEqual(this.endsAt, that.endsAt) && Intrinsics.areEqual(this.endingUser, that.endingUser)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Hidden extends QuickDrawGameState2 {

        /**
         * Wrapped state that the queries below delegate to; a Hidden may itself wrap a Hidden, and
         * delegation then recurses until it reaches a state that is not Hidden.
         */
        public final QuickDrawGameState2 viewModel;

        public Hidden(QuickDrawGameState2 viewModel) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder("Hidden(viewModel=");
            result.append(this.viewModel);
            result.append(")");
            return result.toString();
        }

        @Override
        public int hashCode() {
            QuickDrawGameState2 viewModel = this.viewModel;
            // Returns the wrapped state's hash, so a Hidden and the state it wraps share a hash
            // code while equals still tells them apart by type.
            return viewModel != null ? viewModel.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Hidden) {
                    Hidden that = (Hidden)other;
                    if (Intrinsics.areEqual(this.viewModel, that.viewModel)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public boolean shouldPreventSwiping() {
        // Hidden never prevents swiping, even when its wrapped state is in progress:
        // Hidden(Drawing) has isGameInProgress true but returns false here.
        return this.isGameInProgress() && !(this instanceof Hidden);
    }

    /**
     * True when the local player is the artist, false for Idle, and Hidden asks its wrapped state.
     * Idle is checked first by identity; any subclass not listed here, or an Idle other than
     * INSTANCE, ends in NoWhenBranchMatchedException, so a new subclass must be added here.
     */
    private final boolean isBusy() {
        boolean busy;
        if (Intrinsics.areEqual(this, Idle.INSTANCE)) {
            busy = false;
        } else if (this instanceof CountDown) {
            busy = ((CountDown)this).isArtist;
        } else if (this instanceof Drawing) {
            busy = ((Drawing)this).isArtist;
        } else if (this instanceof Guessing) {
            busy = ((Guessing)this).isArtist;
        } else if (this instanceof WaitingForSummary) {
            busy = ((WaitingForSummary)this).isArtist;
        } else if (this instanceof Hidden) {
            busy = ((Hidden)this).viewModel.isBusy();
        } else if (this instanceof WaitingForPlayers) {
            busy = ((WaitingForPlayers)this).isArtist;
        } else {
            if (!(this instanceof Summary)) {
                throw new NoWhenBranchMatchedException();
            }
            busy = ((Summary)this).isArtist;
        }

        return busy;
    }

    @Override
    public boolean shouldDisableUserSheet() {
        return this.isSettled;
    }

    @Override
    public boolean isGameInProgress() {
        // Examples: CountDown and WaitingForPlayers give true, Summary gives false,
        // Hidden(Guessing) gives true and Hidden(WaitingForSummary) gives false.
        boolean active;
        if (!Intrinsics.areEqual(this, Idle.INSTANCE)
                && !(this instanceof WaitingForSummary)
                && !(this instanceof Summary)) {
            if (this instanceof Hidden) {
                active = ((Hidden)this).viewModel.isGameInProgress();
            } else {
                active = true;
            }
        } else {
            active = false;
        }

        return active;
    }

    public QuickDrawGameState2() {
        this.isSettled = true;
    }

    @Override
    public boolean isHidden() {
        // Only the outer type counts: Hidden(Drawing) is hidden, while Drawing alone is not.
        return this instanceof Hidden;
    }

    @Override
    public GameViewState toGameViewState() {
        // Delegates to the static helper on PlayerUpdate, passing this state.
        return PlayerUpdate.toGameViewState(this);
    }

    @Override
    public boolean shouldConfirmLeavingRoom() {
        // Same answer as isGameInProgress, so leaving during WaitingForSummary or Summary asks for
        // no confirmation.
        return this.isGameInProgress();
    }

    @Override
    public boolean disablesRoomViewVideo() {
        // Both conditions must hold: a Drawing state for the artist gives true, the same state for
        // a guesser gives false, and a Summary state for the artist gives false because the game
        // is no longer in progress.
        return this.isGameInProgress() && this.isBusy();
    }

    /**
     * Returns null for Idle, WaitingForPlayers and Summary, and for a Hidden wrapping one of
     * these, so callers must handle null. The value is computed from the clock on each call, so it
     * shrinks between calls.
     */
    public final TimeInterval getTimeRemaining() {
        if (this instanceof CountDown) {
            return timeUntil(((CountDown)this).endsAt);
        }
        if (this instanceof Drawing) {
            return timeUntil(((Drawing)this).endsAt);
        }
        if (this instanceof Guessing) {
            return timeUntil(((Guessing)this).endsAt);
        }
        if (this instanceof WaitingForSummary) {
            return timeUntil(((WaitingForSummary)this).endsAt);
        }
        if (this instanceof Hidden) {
            return ((Hidden)this).viewModel.getTimeRemaining();
        }
        return null;
    }


    private static TimeInterval timeUntil(Date endsAt) {
        // Millisecond difference between endsAt and now, negative once the deadline has passed: an
        // endsAt 5000 ms ahead gives 5000 ms, one 2000 ms behind gives -2000 ms.
        return new TimeInterval(endsAt.getTime() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
