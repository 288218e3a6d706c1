/*
 * Immutable value for one judging phase of the Apples game: the guac card, a state and two dates.
 * Equality, hashing and toString cover all four fields and handle nulls, in the style of a Kotlin
 * data class. JudgingPhaseState has three nested subclasses. Idle is a field-less singleton,
 * JudgingPicks holds the players' picks, and WaitingOnJudge holds the judge, the unsupported
 * player ids, the chip cards and the picks. The two list-holding states compare their lists by
 * contents.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import party.stella.proto.client.Client;

public final class JudgingPhase {
    public final Client.ApplesGame.GuacCard guacCard;
    public final JudgingPhase.JudgingPhaseState state;
    public final Date timerEndsAt;
    public final Date stateExpiresAt;

    public JudgingPhase(Client.ApplesGame.GuacCard guacCard, JudgingPhase.JudgingPhaseState state, Date timerEndsAt, Date stateExpiresAt) {
        super();
        this.guacCard = guacCard;
        this.state = state;
        this.timerEndsAt = timerEndsAt;
        this.stateExpiresAt = stateExpiresAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JudgingPhase) {
                JudgingPhase other = (JudgingPhase) obj;
                // Each field is compared with Intrinsics.areEqual, so two null fields count as
                // equal; state is compared with its own equals.
                if (Intrinsics.areEqual(this.guacCard, other.guacCard) && Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.timerEndsAt, other.timerEndsAt) && Intrinsics.areEqual(this.stateExpiresAt, other.stateExpiresAt)) {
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
        Client.ApplesGame.GuacCard guacCardValue = this.guacCard;
        // Folds the four field hashes with multiplier 31 and uses 0 for null. For example, hashes
        // 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps, as int arithmetic does.
        int result = (guacCardValue != null ? guacCardValue.hashCode() : 0) * 31;
        JudgingPhase.JudgingPhaseState stateValue = this.state;
        result = (result + (stateValue != null ? stateValue.hashCode() : 0)) * 31;
        Date timerValue = this.timerEndsAt;
        result = (result + (timerValue != null ? timerValue.hashCode() : 0)) * 31;
        Date expiresValue = this.stateExpiresAt;
        return result + (expiresValue != null ? expiresValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The stateExpiresAt value and the closing ")" are passed to
        // GeneralUtils.appendDateAndBuild to finish the string.
        return GeneralUtils.appendDateAndBuild(GeneralUtils.newStringBuilderWithString("JudgingPhase(guacCard=").append(this.guacCard).append(", state=").append(this.state).append(", timerEndsAt=").append(this.timerEndsAt).append(", stateExpiresAt="), this.stateExpiresAt, ")");
    }


    /**
     * The constructor takes a Kotlin DefaultConstructorMarker and ignores it; each subclass passes
     * null.
     */
    public abstract static class JudgingPhaseState {
        public JudgingPhaseState(DefaultConstructorMarker marker) {
        }

        public static final class Idle extends JudgingPhase.JudgingPhaseState {
            /**
             * Idle has no fields and keeps Object's equals, so two Idle states are equal only when
             * they are the same object, such as INSTANCE.
             */
            public static final JudgingPhase.JudgingPhaseState.Idle INSTANCE = new JudgingPhase.JudgingPhaseState.Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class JudgingPicks extends JudgingPhase.JudgingPhaseState {
            public final List<Client.ApplesGame.PlayerPick> playerPicks;

            public JudgingPicks(List<Client.ApplesGame.PlayerPick> playerPicks) {
                super(null);
                this.playerPicks = playerPicks;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof JudgingPicks) {
                        JudgingPicks other = (JudgingPicks) obj;
                        // The lists are compared element by element, in order; a null list equals
                        // only another null list.
                        if (Intrinsics.areEqual(this.playerPicks, other.playerPicks)) {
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
                List<Client.ApplesGame.PlayerPick> picks = this.playerPicks;
                // A null list hashes to 0.
                return (picks != null ? picks.hashCode() : 0);
            }

            @Override
            public String toString() {
                return GeneralUtils.appendListAndBuild(GeneralUtils.newStringBuilderWithString("JudgingPicks(playerPicks="), this.playerPicks, ")");
            }
        }

        public static final class WaitingOnJudge extends JudgingPhase.JudgingPhaseState {
            public final Client.ApplesGame.Player judge;
            public final List<String> unsupportedPlayerIds;
            public final List<Client.ApplesGame.ChipCard> chipCards;
            public final List<Client.ApplesGame.PlayerPick> playerPicks;

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof WaitingOnJudge) {
                        WaitingOnJudge other = (WaitingOnJudge) obj;
                        // All four fields must match, and the list fields are compared by contents
                        // and order.
                        if (Intrinsics.areEqual(this.judge, other.judge) && Intrinsics.areEqual(this.unsupportedPlayerIds, other.unsupportedPlayerIds) && Intrinsics.areEqual(this.chipCards, other.chipCards) && Intrinsics.areEqual(this.playerPicks, other.playerPicks)) {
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
                Client.ApplesGame.Player judgeValue = this.judge;
                // Uses the same 31-multiplier fold as the outer hashCode; one list variable is
                // reused for the three list fields.
                int result = (judgeValue != null ? judgeValue.hashCode() : 0) * 31;
                List<?> list = this.unsupportedPlayerIds;
                result = (result + (list != null ? list.hashCode() : 0)) * 31;
                list = this.chipCards;
                result = (result + (list != null ? list.hashCode() : 0)) * 31;
                list = this.playerPicks;
                return result + (list != null ? list.hashCode() : 0);
            }

            @Override
            public String toString() {
                // playerPicks and the closing ")" are passed to GeneralUtils.appendListAndBuild to
                // finish the string.
                return GeneralUtils.appendListAndBuild(GeneralUtils.newStringBuilderWithString("WaitingOnJudge(judge=").append(this.judge).append(", unsupportedPlayerIds=").append(this.unsupportedPlayerIds).append(", chipCards=").append(this.chipCards).append(", playerPicks="), this.playerPicks, ")");
            }

            public WaitingOnJudge(Client.ApplesGame.Player judge, List<String> unsupportedPlayerIds, List<Client.ApplesGame.ChipCard> chipCards,
                     List<Client.ApplesGame.PlayerPick> playerPicks) {
                super(null);
                this.judge = judge;
                this.unsupportedPlayerIds = unsupportedPlayerIds;
                this.chipCards = chipCards;
                this.playerPicks = playerPicks;
            }
        }
    }
}
