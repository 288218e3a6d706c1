/*
 * Holds an immutable snapshot of one picking phase in the Apples game: the judge, the guac card,
 * two reveal deadlines, optional timer and expiry dates, and a State value. State has three
 * variants here: a shared Idle object, SelectingPick with a chip card list, a pick count and a
 * submitted flag, and WaitingOnPicks with a pick count and a list of unsupported player ids.
 * PickingPhase, SelectingPick and WaitingOnPicks compare by value, with equals and hashCode built
 * from every field, so equal contents match whatever the object identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import party.stella.proto.client.Client;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PickingPhase {
    public final Client.ApplesGame.Player judge;
    public final Date judgeRevealEndsAt;
    public final Date guacCardRevealEndsAt;
    public final Client.ApplesGame.GuacCard guacCard;
    public final State state;
    /**
     * timerEndsAt and stateExpiresAt are the only fields the constructor lets be null; the other
     * five are null-checked.
     */
    public final Date timerEndsAt;
    public final Date stateExpiresAt;

    /**
     * Base of the phase's sub-state; the marker parameter is ignored, and every subclass here
     * passes null.
     */
    public static abstract class State {
        public State(DefaultConstructorMarker marker) {
        }

        /**
         * Idle has no fields and does not override equals, so it matches only by identity;
         * comparisons rely on everyone sharing INSTANCE.
         */
        public static final class Idle extends State {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class SelectingPick extends State {
            public final List<Client.ApplesGame.ChipCard> chipCards;
            public final int pickedCardsCount;
            public final boolean pickSubmitted;

            public SelectingPick(List<Client.ApplesGame.ChipCard> chipCards, int pickedCardsCount, boolean pickSubmitted) {
                super(null);
                Intrinsics.checkNotNullParameter(chipCards, "chipCards");
                this.chipCards = chipCards;
                this.pickedCardsCount = pickedCardsCount;
                this.pickSubmitted = pickSubmitted;
            }

            @Override
            public boolean equals(Object other) {
                // The same reference returns true at once; otherwise any object that is not a
                // SelectingPick, null included, is false, and all three fields must match.
                if (this != other) {
                    if (other instanceof SelectingPick) {
                        SelectingPick selectingPick = (SelectingPick) other;
                        if (!Intrinsics.areEqual(this.chipCards, selectingPick.chipCards)
                                || this.pickedCardsCount != selectingPick.pickedCardsCount
                                || this.pickSubmitted != selectingPick.pickSubmitted) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                return true;
            }

            @Override
            public int hashCode() {
                List<Client.ApplesGame.ChipCard> list = this.chipCards;
                // Example: an empty chip card list hashes to 1, so pickedCardsCount 2 gives
                // 31*1+2=33, and pickSubmitted true then gives 33*31+1=1024.
                int result = (31 * (list != null ? list.hashCode() : 0)) + this.pickedCardsCount;
                return (result * 31) + (this.pickSubmitted ? 1 : 0);
            }

            @Override
            public String toString() {
                // Builds the text in field order and passes the boolean with the closing
                // parenthesis to appendBooleanAndBuild.
                return GeneralUtils.appendBooleanAndBuild((GeneralUtils.newStringBuilderWithString("SelectingPick(chipCards=").append(this.chipCards).append(", pickedCardsCount=").append(this.pickedCardsCount).append(", pickSubmitted=")), this.pickSubmitted, ")");
            }
        }

        public static final class WaitingOnPicks extends State {
            public final int pickedCardsCount;
            public final List<String> unsupportedPlayerIds;

            public WaitingOnPicks(int pickedCardsCount, List<String> unsupportedPlayerIds) {
                super(null);
                // Only the list is null-checked; pickedCardsCount is stored as given, with no
                // range check.
                Intrinsics.checkNotNullParameter(unsupportedPlayerIds, "unsupportedPlayerIds");
                this.pickedCardsCount = pickedCardsCount;
                this.unsupportedPlayerIds = unsupportedPlayerIds;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof WaitingOnPicks) {
                        WaitingOnPicks waitingOnPicks = (WaitingOnPicks) other;
                        if (this.pickedCardsCount != waitingOnPicks.pickedCardsCount
                                || !Intrinsics.areEqual(this.unsupportedPlayerIds, waitingOnPicks.unsupportedPlayerIds)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                return true;
            }

            @Override
            public int hashCode() {
                // Example: pickedCardsCount 3 with an empty id list gives 31*3+1=94.
                int result = 31 * this.pickedCardsCount;
                List<String> list = this.unsupportedPlayerIds;
                return result + (list != null ? list.hashCode() : 0);
            }

            @Override
            public String toString() {
                return GeneralUtils.appendListAndBuild((GeneralUtils.newStringBuilderWithString("WaitingOnPicks(pickedCardsCount=").append(this.pickedCardsCount).append(", unsupportedPlayerIds=")), this.unsupportedPlayerIds, ")");
            }
        }
    }

    public PickingPhase(Client.ApplesGame.Player judge, Date judgeRevealEndsAt, Date guacCardRevealEndsAt, Client.ApplesGame.GuacCard guacCard,
                        State state, Date timerEndsAt, Date stateExpiresAt) {
        // A null judge, reveal date, guac card or state throws the Kotlin null-parameter exception
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(judge, "judge");
        Intrinsics.checkNotNullParameter(judgeRevealEndsAt, "judgeRevealEndsAt");
        Intrinsics.checkNotNullParameter(guacCardRevealEndsAt, "guacCardRevealEndsAt");
        Intrinsics.checkNotNullParameter(guacCard, "guacCard");
        Intrinsics.checkNotNullParameter(state, "state");
        this.judge = judge;
        this.judgeRevealEndsAt = judgeRevealEndsAt;
        this.guacCardRevealEndsAt = guacCardRevealEndsAt;
        this.guacCard = guacCard;
        this.state = state;
        this.timerEndsAt = timerEndsAt;
        this.stateExpiresAt = stateExpiresAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PickingPhase) {
                PickingPhase pickingPhase = (PickingPhase) other;
                // Intrinsics.areEqual counts two nulls as equal, which matters for the nullable
                // timer and expiry dates; state comparison defers to the variant's own equals, so
                // an Idle state matches only the same object.
                return Intrinsics.areEqual(this.judge, pickingPhase.judge)
                        && Intrinsics.areEqual(this.judgeRevealEndsAt, pickingPhase.judgeRevealEndsAt)
                        && Intrinsics.areEqual(this.guacCardRevealEndsAt, pickingPhase.guacCardRevealEndsAt)
                        && Intrinsics.areEqual(this.guacCard, pickingPhase.guacCard)
                        && Intrinsics.areEqual(this.state, pickingPhase.state)
                        && Intrinsics.areEqual(this.timerEndsAt, pickingPhase.timerEndsAt)
                        && Intrinsics.areEqual(this.stateExpiresAt, pickingPhase.stateExpiresAt);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Client.ApplesGame.Player player = this.judge;
        // Folds the seven field hashes in declaration order, multiplying the running value by 31
        // before adding the next one; a null field adds 0, which can only happen for the last two
        // dates, since the constructor rejects null for the rest.
        int hash = (player != null ? player.hashCode() : 0) * 31;
        Date judgeRevealTime = this.judgeRevealEndsAt;
        int timeHash = (hash + (judgeRevealTime != null ? judgeRevealTime.hashCode() : 0)) * 31;
        Date guacRevealTime = this.guacCardRevealEndsAt;
        int revealTimeHash = (timeHash + (guacRevealTime != null ? guacRevealTime.hashCode() : 0)) * 31;
        Client.ApplesGame.GuacCard guacCard = this.guacCard;
        int guacCardHash = (revealTimeHash + (guacCard != null ? guacCard.hashCode() : 0)) * 31;
        State state = this.state;
        int stateHash = (guacCardHash + (state != null ? state.hashCode() : 0)) * 31;
        Date timerTime = this.timerEndsAt;
        int timerHash = (stateHash + (timerTime != null ? timerTime.hashCode() : 0)) * 31;
        Date expiresTime = this.stateExpiresAt;
        return timerHash + (expiresTime != null ? expiresTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends the fields in declaration order and hands the last date and the closing
        // parenthesis to appendDateAndBuild.
        return GeneralUtils.appendDateAndBuild((GeneralUtils.newStringBuilderWithString("PickingPhase(judge=").append(this.judge).append(", judgeRevealEndsAt=").append(this.judgeRevealEndsAt).append(", guacCardRevealEndsAt=").append(this.guacCardRevealEndsAt).append(", guacCard=").append(this.guacCard).append(", state=").append(this.state).append(", timerEndsAt=").append(this.timerEndsAt).append(", stateExpiresAt=")), this.stateExpiresAt, ")");
    }
}
