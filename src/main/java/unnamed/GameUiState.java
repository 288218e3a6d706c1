/*
 * Models the phases of a game as one abstract state with the subclasses Defaults, Intro, Picking,
 * Judging, GameSummary, Finished, and Hidden, which wraps another state. The base class answers
 * each PlayerUpdate question by testing which subclass it is. Hidden forwards most questions to
 * its wrapped state, recursively when wrappers are nested. isGameInProgress and getEndTime throw
 * NoWhenBranchMatchedException for any other subclass, so a new state must be added to those
 * checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GameUiState implements PlayerUpdate {
    /**
     * Both constructors set this to true and nothing changes it, so shouldDisableUserSheet returns
     * true for every state.
     */
    public final boolean enabled;

    public GameUiState() {
        this.enabled = true;
    }

    public GameUiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override
    public GameViewState toGameViewState() {
        return PlayerUpdate.toGameViewState(this);
    }

    @Override
    public boolean shouldConfirmLeavingRoom() {
        // Leaving asks for confirmation exactly when a game is in progress, including a Hidden
        // state whose wrapped game is in progress.
        return isGameInProgress();
    }

    @Override
    public boolean shouldPreventSwiping() {
        // A Hidden state never blocks swiping: for Hidden wrapping Picking, isGameInProgress and
        // isHidden are both true, so this yields false.
        return isGameInProgress() && !isHidden();
    }

    @Override
    public boolean isGameInProgress() {
        if ((this instanceof Finished) || (this instanceof Defaults)) {
            return false;
        }
        if ((this instanceof Intro) || (this instanceof Picking) || (this instanceof Judging)) {
            return true;
        }
        // A summary counts as in progress only while gameSummaryInfo.state is null; with a
        // non-null state it returns false.
        if (this instanceof GameSummary) {
            if (((GameSummary) this).gameSummaryInfo.state != null) {
                return false;
            }
        } else if (this instanceof Hidden) {
            return ((Hidden) this).state.isGameInProgress();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    @Override
    public boolean isHidden() {
        // This is not a plain type test: a Hidden wrapping Finished returns false, because the
        // wrapped state's progress decides.
        if (this instanceof Hidden) {
            return ((Hidden) this).state.isGameInProgress();
        }
        return false;
    }

    public final boolean isOver() {
        return this instanceof Finished;
    }

    public final boolean isInRound() {
        // Unwraps Hidden layers until a concrete state decides; of the concrete states, only
        // Picking and Judging are in a round.
        if (this instanceof Hidden) {
            return ((Hidden) this).state.isInRound();
        }
        return (this instanceof Picking) || (this instanceof Judging);
    }

    public final boolean isWaitingToStart() {
        // XOR with true negates the Defaults test, so this is true for states that are neither
        // Defaults nor in progress, such as Finished or a GameSummary with a non-null state.
        return (this instanceof Defaults) ^ true ? !isGameInProgress() : false;
    }

    @Override
    public boolean shouldDisableUserSheet() {
        return this.enabled;
    }

    /**
     * No subclass here overrides this or disablesRoomViewVideo, so both are false for every state.
     */
    @Override
    public boolean requiresForcedAudioRecording() {
        return false;
    }

    @Override
    public boolean disablesRoomViewVideo() {
        return false;
    }

    /**
     * Returns null for Finished and Defaults. For Picking and Judging the result depends on the
     * phase's inner state: while waiting on picks or judging picks it is the phase timer's end,
     * otherwise the time the current state expires. An inner state matching neither case throws
     * NoWhenBranchMatchedException.
     */
    public final Date getEndTime() {
        if (this instanceof Finished) {
            return null;
        }
        if (this instanceof Defaults) {
            return null;
        }
        if (this instanceof Intro) {
            return ((Intro) this).endsAt;
        }
        if (this instanceof Picking) {
            PickingPhase pickingPhase = ((Picking) this).pickingPhase;
            PickingPhase.State state2 = pickingPhase.state;
            if (state2 instanceof PickingPhase.State.WaitingOnPicks) {
                return pickingPhase.timerEndsAt;
            }
            if ((state2 instanceof PickingPhase.State.Idle) || (state2 instanceof PickingPhase.State.SelectingPick)) {
                return pickingPhase.stateExpiresAt;
            }
            throw new NoWhenBranchMatchedException();
        } else if (this instanceof Judging) {
            JudgingPhase judgingPhase = ((Judging) this).judgingPhase;
            JudgingPhase.JudgingPhaseState judgingPhaseState = judgingPhase.state;
            if (judgingPhaseState instanceof JudgingPhase.JudgingPhaseState.JudgingPicks) {
                return judgingPhase.timerEndsAt;
            }
            if ((judgingPhaseState instanceof JudgingPhase.JudgingPhaseState.Idle) || (judgingPhaseState instanceof JudgingPhase.JudgingPhaseState.WaitingOnJudge)) {
                return judgingPhase.stateExpiresAt;
            }
            throw new NoWhenBranchMatchedException();
        } else if (this instanceof GameSummary) {
            return ((GameSummary) this).gameSummaryInfo.endsAt;
        } else {
            if (this instanceof Hidden) {
                return ((Hidden) this).state.getEndTime();
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Defaults extends GameUiState {
        /**
         * Shared instance. The constructor is still public and equals is not overridden, so
         * separately built Defaults compare by identity, while the instanceof checks above treat
         * them all alike.
         */
        public static final Defaults INSTANCE = new Defaults();

        public Defaults() {
            super(null);
        }
    }

    public static final class Hidden extends GameUiState {
        public final GameUiState state;

        /**
         * The wrapped state must be non-null. Equality and hash code come from it alone, so two
         * Hidden wrappers of equal states are equal.
         */
        public Hidden(GameUiState gameUiState) {
            super(null);
            Intrinsics.checkNotNullParameter(gameUiState, "state");
            this.state = gameUiState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Hidden) && Intrinsics.areEqual(this.state, ((Hidden) obj).state);
            }
            return true;
        }

        @Override
        public int hashCode() {
            GameUiState gameUiState = this.state;
            if (gameUiState != null) {
                return gameUiState.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("Hidden(state=").append(this.state).append(")").toString();
        }
    }

    public static final class Intro extends GameUiState {
        public final Date endsAt;

        /**
         * Like the other data-carrying states, equality, hash code and toString depend only on the
         * single field.
         */
        public Intro(Date date) {
            super(null);
            Intrinsics.checkNotNullParameter(date, "endsAt");
            this.endsAt = date;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Intro) && Intrinsics.areEqual(this.endsAt, ((Intro) obj).endsAt);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Date date = this.endsAt;
            if (date != null) {
                return date.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.appendToString(GeneralUtils.newStringBuilderWithString("Intro(endsAt="), this.endsAt, ")");
        }
    }

    public static final class Picking extends GameUiState {
        public final PickingPhase pickingPhase;

        public Picking(PickingPhase pickingPhase) {
            super(null);
            Intrinsics.checkNotNullParameter(pickingPhase, "pickingPhase");
            this.pickingPhase = pickingPhase;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Picking) && Intrinsics.areEqual(this.pickingPhase, ((Picking) obj).pickingPhase);
            }
            return true;
        }

        @Override
        public int hashCode() {
            PickingPhase pickingPhase = this.pickingPhase;
            if (pickingPhase != null) {
                return pickingPhase.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("Picking(pickingPhase=").append(this.pickingPhase).append(")").toString();
        }
    }

    public static final class Judging extends GameUiState {
        public final JudgingPhase judgingPhase;

        public Judging(JudgingPhase judgingPhase) {
            super(null);
            Intrinsics.checkNotNullParameter(judgingPhase, "judgingPhase");
            this.judgingPhase = judgingPhase;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Judging) && Intrinsics.areEqual(this.judgingPhase, ((Judging) obj).judgingPhase);
            }
            return true;
        }

        @Override
        public int hashCode() {
            JudgingPhase judgingPhase = this.judgingPhase;
            if (judgingPhase != null) {
                return judgingPhase.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("Judging(judgingPhase=").append(this.judgingPhase).append(")").toString();
        }
    }

    public static final class Finished extends GameUiState {
        /**
         * As with Defaults, other Finished instances may exist and compare by identity, but isOver
         * tests the type, so each of them counts as over.
         */
        public static final Finished INSTANCE = new Finished();

        public Finished() {
            super(null);
        }
    }

    public static final class GameSummary extends GameUiState {
        public final GameSummaryInfo gameSummaryInfo;

        public GameSummary(GameSummaryInfo gameSummaryInfo) {
            super(null);
            Intrinsics.checkNotNullParameter(gameSummaryInfo, "gameSummaryInfo");
            this.gameSummaryInfo = gameSummaryInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof GameSummary) && Intrinsics.areEqual(this.gameSummaryInfo, ((GameSummary) obj).gameSummaryInfo);
            }
            return true;
        }

        @Override
        public int hashCode() {
            GameSummaryInfo gameSummaryInfo = this.gameSummaryInfo;
            if (gameSummaryInfo != null) {
                return gameSummaryInfo.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("GameSummary(gameSummaryInfo=").append(this.gameSummaryInfo).append(")").toString();
        }
    }
}
