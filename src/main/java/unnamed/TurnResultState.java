/*
 * Immutable value describing the outcome of one Uno turn: who played, who plays next, the actions
 * taken, the player's hand and the resulting table state. equals, hashCode and toString cover all
 * five fields, so results with equal parts are interchangeable in comparisons and as map keys.
 * TurnAction has nested subclasses: field-less actions such as Draw or Pass are singletons exposed
 * as instance. Actions carrying a card, a player or a challenge outcome compare by their fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import party.stella.proto.client.Client;

public final class TurnResultState {

    /**
     * The caller's list is stored itself, not a copy, so later changes to that list show through
     * equals, hashCode and toString.
     */
    public final List<TurnAction> actions;
    public final Player nextPlayer;
    public final Player player;
    public final List<Client.UnoGame.Card> playerHand;
    public final UnoTableState table;

    /**
     * actions accepts a list of any TurnAction subtype, such as List<Played>, and the cast below
     * only changes its static type to List<TurnAction>.
     */
    public TurnResultState(Player player, Player nextPlayer, List<? extends TurnAction> actions, List<Client.UnoGame.Card> playerHand, UnoTableState table) {
        // Each argument is checked for null, so a null part is rejected with an exception before
        // any field is set.
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(nextPlayer, "nextPlayer");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(playerHand, "playerHand");
        Intrinsics.checkNotNullParameter(table, "table");
        this.player = player;
        this.nextPlayer = nextPlayer;
        this.actions = (List<TurnAction>) actions;
        this.playerHand = playerHand;
        this.table = table;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a
        // TurnResultState with every field equal under Intrinsics.areEqual, a null-tolerant
        // equals.
        if (this != other) {
            if (other instanceof TurnResultState) {
                TurnResultState turnResultState = (TurnResultState) other;
                // Fields are compared in declaration order, and the check stops at the first
                // mismatch.
                if (Intrinsics.areEqual(this.player, turnResultState.player) && Intrinsics.areEqual(this.nextPlayer, turnResultState.nextPlayer) && Intrinsics.areEqual(this.actions, turnResultState.actions) && Intrinsics.areEqual(this.playerHand, turnResultState.playerHand) && Intrinsics.areEqual(this.table, turnResultState.table)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: ((((player*31 + nextPlayer)*31 +
        // actions)*31 + playerHand)*31 + table. Null parts count as 0 and int overflow wraps
        // silently. Equal results therefore hash equally.
        Player player = this.player;
        int i = 0;
        int hashCode = (player != null ? player.hashCode() : 0) * 31;
        Player player2 = this.nextPlayer;
        int hashCode2 = (hashCode + (player2 != null ? player2.hashCode() : 0)) * 31;
        List<TurnAction> list = this.actions;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        List<Client.UnoGame.Card> list2 = this.playerHand;
        int hashCode4 = (hashCode3 + (list2 != null ? list2.hashCode() : 0)) * 31;
        UnoTableState unoTableState = this.table;
        if (unoTableState != null) {
            i = unoTableState.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Produces text like TurnResultState(player=..., nextPlayer=..., actions=[...],
        // playerHand=[...], table=...) from each field's own toString.
        StringBuilder builder = GeneralUtils.newStringBuilder("TurnResultState(player=");
        builder.append(this.player);
        builder.append(", nextPlayer=");
        builder.append(this.nextPlayer);
        builder.append(", actions=");
        builder.append(this.actions);
        builder.append(", playerHand=");
        builder.append(this.playerHand);
        builder.append(", table=");
        builder.append(this.table);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Base for all turn actions; it declares no members, so callers tell actions apart with
     * instanceof.
     */
    public static abstract class TurnAction {

        public static final class Accept extends TurnAction {
            /**
             * Accept, Challenge, Draw, Pass and Skip override neither equals nor hashCode, so they
             * compare by identity. Use the shared instance, because a freshly constructed one is
             * not equal to it.
             */
            public static final Accept instance = new Accept();
            public Accept() {
                super(null);
            }
        }

        public static final class Challenge extends TurnAction {
            public static final Challenge instance = new Challenge();
            public Challenge() {
                super(null);
            }
        }

        public static final class ChallengedWildDrawFour extends TurnAction {

            public final String challengedPlayerId;
            public final boolean successfully;

            public ChallengedWildDrawFour(boolean success, String challengedPlayerId) {
                super(null);
                Intrinsics.checkNotNullParameter(challengedPlayerId, "challengedPlayerId");
                this.successfully = success;
                this.challengedPlayerId = challengedPlayerId;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ChallengedWildDrawFour) {
                        ChallengedWildDrawFour challengedWildDrawFour = (ChallengedWildDrawFour) other;
                        if (this.successfully == challengedWildDrawFour.successfully && Intrinsics.areEqual(this.challengedPlayerId, challengedWildDrawFour.challengedPlayerId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The flag contributes 1 or 0 before the 31 multiplier. For example, successfully
                // true with id "p" gives 1*31 + "p".hashCode() = 31 + 112 = 143.
                int i = this.successfully ? 1 : 0;
                int i3 = i * 31;
                String str = this.challengedPlayerId;
                return i3 + (str != null ? str.hashCode() : 0);
            }

            @Override
            public String toString() {
                StringBuilder builder = GeneralUtils.newStringBuilder("ChallengedWildDrawFour(successfully=");
                builder.append(this.successfully);
                builder.append(", challengedPlayerId=");
                return GeneralUtils.appendTwoStringsAndBuild(builder, this.challengedPlayerId, ")");
            }
        }

        /**
         * Dealt, PickedNew and Played each wrap one card, are equal when their cards are equal,
         * and use the card's hashCode as their own. They are distinct types, so a Dealt and a
         * Played of the same card are not equal.
         */
        public static final class Dealt extends TurnAction {
            public final Client.UnoGame.Card card;

            public Dealt(Client.UnoGame.Card card) {
                super(null);
                Intrinsics.checkNotNullParameter(card, "card");
                this.card = card;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Dealt) {
                        Dealt dealt = (Dealt) other;
                        if (Intrinsics.areEqual(this.card, dealt.card)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Client.UnoGame.Card card = this.card;
                if (card != null) {
                    return card.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = GeneralUtils.newStringBuilder("Dealt(card=");
                builder.append(this.card);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class Draw extends TurnAction {
            public static final Draw instance = new Draw();
            public Draw() {
                super(null);
            }
        }

        public static final class Kicked extends TurnAction {
            public final Player player;

            public Kicked(Player player) {
                super(null);
                Intrinsics.checkNotNullParameter(player, "player");
                this.player = player;
            }

            /**
             * Kicked equality and hash follow the wrapped player alone.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Kicked) {
                        Kicked kicked = (Kicked) other;
                        if (Intrinsics.areEqual(this.player, kicked.player)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Player player = this.player;
                if (player != null) {
                    return player.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = GeneralUtils.newStringBuilder("Kicked(player=");
                builder.append(this.player);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class PickedNew extends TurnAction {
            public final Client.UnoGame.Card card;

            public PickedNew(Client.UnoGame.Card cardWithColor) {
                super(null);
                Intrinsics.checkNotNullParameter(cardWithColor, "cardWithColor");
                // The constructor parameter is named cardWithColor and toString prints that name,
                // while the field is named card.
                this.card = cardWithColor;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PickedNew) {
                        PickedNew pickedNew = (PickedNew) other;
                        if (Intrinsics.areEqual(this.card, pickedNew.card)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Client.UnoGame.Card card = this.card;
                if (card != null) {
                    return card.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = GeneralUtils.newStringBuilder("PickedNew(cardWithColor=");
                builder.append(this.card);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class Pass extends TurnAction {
            public static final Pass instance = new Pass();

            public Pass() {
                super(null);
            }
        }

        public static final class Played extends TurnAction {
            public final Client.UnoGame.Card card;

            public Played(Client.UnoGame.Card card) {
                super(null);
                Intrinsics.checkNotNullParameter(card, "card");
                this.card = card;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Played) {
                        Played played = (Played) other;
                        if (Intrinsics.areEqual(this.card, played.card)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Client.UnoGame.Card card = this.card;
                if (card != null) {
                    return card.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = GeneralUtils.newStringBuilder("Played(card=");
                builder.append(this.card);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class Skip extends TurnAction {
            public static final Skip instance = new Skip();
            public Skip() {
                super(null);
            }
        }

        /**
         * Every subclass calls the marker overload with null; it just delegates to this no-arg
         * constructor and carries no state.
         */
        public TurnAction() {
        }

        public TurnAction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
