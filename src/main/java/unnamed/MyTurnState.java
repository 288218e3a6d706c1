/*
 * Holds what the local player sees when it is their turn in an Uno game: the kind of turn, the
 * cards in hand they cannot play, and the table state. The nested TurnType hierarchy is a closed
 * set of value classes, each carrying only the data its turn needs. Its two helpers let callers
 * read the playable cards, or the one relevant card, without branching on the subclass themselves.
 * Every class except Draw compares by field contents, and constructors throw NullPointerException,
 * naming the parameter, for any null reference argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

import party.stella.proto.client.Client;

/**
 * It's my turn.
 */
public final class MyTurnState {
    /**
     * Which decision the player faces; the playable cards come from turnType.getPlayableCards, not
     * from a field here.
     */
    public final TurnType turnType;
    public final List<Client.UnoGame.Card> unplayableCards;
    public final UnoTableState table;

    /**
     * Each argument is null-checked before any assignment, so a null fails fast and no half-built
     * object escapes. The lists are stored by reference as passed, so later changes by the caller
     * show through here and in equals and hashCode.
     */
    public MyTurnState(TurnType turnType, List<Client.UnoGame.Card> unplayableCards, UnoTableState table) {
        Intrinsics.checkNotNullParameter(turnType, "turnType");
        Intrinsics.checkNotNullParameter(unplayableCards, "unplayableCards");
        Intrinsics.checkNotNullParameter(table, "table");
        this.turnType = turnType;
        this.unplayableCards = unplayableCards;
        this.table = table;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first as a shortcut. Otherwise fields are compared with the
        // null-safe areEqual, and the list comparison uses List.equals, so element order matters.
        if (this != other) {
            if (other instanceof MyTurnState) {
                MyTurnState that = (MyTurnState)other;
                if (Intrinsics.areEqual(this.turnType, that.turnType) && Intrinsics.areEqual(this.unplayableCards, that.unplayableCards) && Intrinsics.areEqual(this.table, that.table)) {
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
        // Each field is folded in with the usual multiply-by-31 scheme. For field hashes 1, 2 and
        // 3 this gives (1*31 + 2)*31 + 3 = 1026.
        Object value = this.turnType;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.unplayableCards;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.table;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as MyTurnState(turnType=..., unplayableCards=[...], table=...), using
        // each field's own toString.
        return GeneralUtils.newStringBuilderWithString("MyTurnState(turnType=").append(this.turnType).append(", unplayableCards=")
                .append(this.unplayableCards).append(", table=").append(this.table).append(")").toString();
    }

    /**
     * The base of the turn kinds. Callers tell them apart with instanceof, as the two helpers
     * below do.
     */
    public abstract static class TurnType {
        // The marker is only there to tell this constructor apart; subclasses pass null.
        public TurnType(DefaultConstructorMarker marker) {
        }


        /**
         * For PlayOrDraw this returns that object's own list, not a copy. For PlayOrKeepDrawnCard
         * it returns a one-element list of the drawn card. Every other kind gets an empty list, so
         * the result is never null.
         */
        public List<Client.UnoGame.Card> getPlayableCards() {
            List<Client.UnoGame.Card> result;
            if (this instanceof PlayOrDraw) {
                result = ((PlayOrDraw)this).playableCardsList;
            } else {
                List<Client.UnoGame.Card> cards;
                if (this instanceof PlayOrKeepDrawnCard) {
                    Client.UnoGame.Card card = ((PlayOrKeepDrawnCard)this).card;
                    // singletonList and emptyList are immutable, so a caller that tries to add to
                    // the result throws UnsupportedOperationException.
                    cards = Collections.singletonList(card);
                } else {
                    cards = Collections.emptyList();
                }
                result = cards;
            }

            return result;
        }

        /**
         * Only PlayOrKeepDrawnCard and KeepDrawnCard yield their card. ChooseWildColor also holds
         * a card, but this method returns null for it, so callers must handle null.
         */
        public final Client.UnoGame.Card getCard() {
            Client.UnoGame.Card result;
            if (this instanceof PlayOrKeepDrawnCard) {
                result = ((PlayOrKeepDrawnCard)this).card;
            } else if (this instanceof KeepDrawnCard) {
                result = ((KeepDrawnCard)this).card;
            } else {
                result = null;
            }

            return result;
        }

        /**
         * Outcome of a challenge, carrying whether it succeeded and the opponent's name and hand.
         */
        public static final class ChallengeResult extends TurnType {
            public final boolean success;
            public final String opponentName;
            public final List<Client.UnoGame.Card> opponentsHand;

            public ChallengeResult(boolean success, String opponentName, List<Client.UnoGame.Card> opponentsHand) {
                super(null);
                Intrinsics.checkNotNullParameter(opponentName, "opponentName");
                Intrinsics.checkNotNullParameter(opponentsHand, "opponentsHand");
                this.success = success;
                this.opponentName = opponentName;
                this.opponentsHand = opponentsHand;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ChallengeResult) {
                        ChallengeResult that = (ChallengeResult)other;
                        if (this.success == that.success && Intrinsics.areEqual(this.opponentName, that.opponentName) && Intrinsics.areEqual(this.opponentsHand, that.opponentsHand)) {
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
                // The boolean maps to 1 or 0 before mixing. With success true and both other
                // hashes 0, the result is (1*31 + 0)*31 + 0 = 961.
                int result = this.success ? 1 : 0;
                int hash = result * 31;
                Object value = this.opponentName;
                hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
                value = this.opponentsHand;
                return hash + (value != null ? value.hashCode() : 0);
            }

            @Override
            public String toString() {
                return GeneralUtils.appendAndClose(GeneralUtils.newStringBuilderWithString("ChallengeResult(success=").append(this.success)
                        .append(", opponentName=").append(this.opponentName).append(", opponentsHand="), this.opponentsHand, ")");
            }
        }

        /**
         * The opponent is identified by an ID string here, where ChallengeResult uses a display
         * name.
         */
        public static final class ChallengeOrAcceptWild4 extends TurnType {
            public final String opponentID;

            public ChallengeOrAcceptWild4(String opponentID) {
                super(null);
                Intrinsics.checkNotNullParameter(opponentID, "opponentID");
                this.opponentID = opponentID;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ChallengeOrAcceptWild4) {
                        ChallengeOrAcceptWild4 that = (ChallengeOrAcceptWild4)other;
                        if (Intrinsics.areEqual(this.opponentID, that.opponentID)) {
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
                Object value = this.opponentID;
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public String toString() {
                return GeneralUtils.appendAndClose(GeneralUtils.newStringBuilderWithString("ChallengeOrAcceptWild4(opponentID="), this.opponentID, ")");
            }
        }

        /**
         * The card is the wild card waiting for a color choice. Equality and hash depend only on
         * it.
         */
        public static final class ChooseWildColor extends TurnType {
            public final Client.UnoGame.Card card;

            public ChooseWildColor(Client.UnoGame.Card card) {
                super(null);
                Intrinsics.checkNotNullParameter(card, "card");
                this.card = card;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ChooseWildColor) {
                        ChooseWildColor that = (ChooseWildColor)other;
                        if (Intrinsics.areEqual(this.card, that.card)) {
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
                Object value = this.card;
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public String toString() {
                return GeneralUtils.newStringBuilderWithString("ChooseWildColor(card=").append(this.card).append(")").toString();
            }
        }

        /**
         * Holds the just-drawn card, which getPlayableCards exposes as the single playable option.
         */
        public static final class PlayOrKeepDrawnCard extends TurnType {
            public final Client.UnoGame.Card card;

            public PlayOrKeepDrawnCard(Client.UnoGame.Card card) {
                super(null);
                Intrinsics.checkNotNullParameter(card, "card");
                this.card = card;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PlayOrKeepDrawnCard) {
                        PlayOrKeepDrawnCard that = (PlayOrKeepDrawnCard)other;
                        if (Intrinsics.areEqual(this.card, that.card)) {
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
                Object value = this.card;
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public String toString() {
                return GeneralUtils.newStringBuilderWithString("PlayOrKeepDrawnCard(card=").append(this.card).append(")").toString();
            }
        }

        /**
         * Holds the drawn card, which getCard returns, but getPlayableCards gives an empty list
         * for this kind.
         */
        public static final class KeepDrawnCard extends TurnType {
            public final Client.UnoGame.Card card;

            public KeepDrawnCard(Client.UnoGame.Card card) {
                super(null);
                Intrinsics.checkNotNullParameter(card, "card");
                this.card = card;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof KeepDrawnCard) {
                        KeepDrawnCard that = (KeepDrawnCard)other;
                        if (Intrinsics.areEqual(this.card, that.card)) {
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
                Object value = this.card;
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public String toString() {
                return GeneralUtils.newStringBuilderWithString("KeepDrawnCard(card=").append(this.card).append(")").toString();
            }
        }

        /**
         * Draw carries no data and does not override equals, so it compares by identity. Because
         * the constructor is public, a separately built Draw is not equal to INSTANCE.
         */
        public static final class Draw extends TurnType {
            public static final Draw INSTANCE = new Draw();

            public Draw() {
                super(null);
            }
        }

        /**
         * The list given here is the one getPlayableCards hands back, so changes to it show
         * through both.
         */
        public static final class PlayOrDraw extends TurnType {
            public final List<Client.UnoGame.Card> playableCardsList;

            public PlayOrDraw(List<Client.UnoGame.Card> playableCardsList) {
                super(null);
                Intrinsics.checkNotNullParameter(playableCardsList, "playableCardsList");
                this.playableCardsList = playableCardsList;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PlayOrDraw) {
                        PlayOrDraw that = (PlayOrDraw)other;
                        if (Intrinsics.areEqual(this.playableCardsList, that.playableCardsList)) {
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
                Object value = this.playableCardsList;
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public String toString() {
                return GeneralUtils.appendAndClose(GeneralUtils.newStringBuilderWithString("PlayOrDraw(playableCardsList="), this.playableCardsList, ")");
            }
        }
    }
}
