/*
 * An immutable snapshot of an Uno table for one viewer. It holds the top discard card, the current
 * colour, the current and next player, the direction, card counts by player id, the seating order
 * with a turn index, uno call details, the player list, whether the viewer is spectating, and the
 * call mode. Two tables are equal when all thirteen fields match, hashCode is built from the same
 * fields in the same order, and toString prints them under the label "Table".
 */
package unnamed;

import io.realm.internal.Table;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.client.Client;

public final class UnoTableState {
    /**
     * May be null; the constructor does not check it.
     */
    public final Client.UnoGame.Card topCardOfDiscardPile;
    public final Client.UnoGame.Card.Color currentColor;
    public final Player currentPlayer;
    public final boolean clockwise;
    public final Player nextPlayer;
    /**
     * Maps each player id to the number of cards that player holds.
     */
    public final Map<String, Integer> cardCountPerPlayer;
    /**
     * The seating order as player ids; turnIndex is a position in this order.
     */
    public final List<String> orderedPlayerIds;
    public final int turnIndex;
    /**
     * May be null; the constructor does not check it.
     */
    public final String canCallUnoOnPlayerId;
    /**
     * May be null; the constructor does not check it.
     */
    public final UnoConfirmation uno;
    public final List<Player> players;
    public final boolean isSpectating;
    public final UnoCallState unoMode;

    /**
     * Seven reference parameters are checked and throw on null; topCardOfDiscardPile,
     * canCallUnoOnPlayerId and uno may be null. The map and lists are stored without copying, so
     * later changes the caller makes to them show through here and alter equals and hashCode.
     */
    public UnoTableState(Client.UnoGame.Card topCardOfDiscardPile, Client.UnoGame.Card.Color currentColor, Player currentPlayer, boolean clockwise, Player nextPlayer, Map<String, Integer> cardCountPerPlayer, List<String> orderedPlayerIds, int turnIndex, String canCallUnoOnPlayerId, UnoConfirmation uno, List<Player> players, boolean isSpectating, UnoCallState unoMode) {
        Intrinsics.checkNotNullParameter(currentColor, "currentColor");
        Intrinsics.checkNotNullParameter(currentPlayer, "currentPlayer");
        Intrinsics.checkNotNullParameter(nextPlayer, "nextPlayer");
        Intrinsics.checkNotNullParameter(cardCountPerPlayer, "cardCountPerPlayer");
        Intrinsics.checkNotNullParameter(orderedPlayerIds, "orderedPlayerIds");
        Intrinsics.checkNotNullParameter(players, "players");
        Intrinsics.checkNotNullParameter(unoMode, "unoMode");
        this.topCardOfDiscardPile = topCardOfDiscardPile;
        this.currentColor = currentColor;
        this.currentPlayer = currentPlayer;
        this.clockwise = clockwise;
        this.nextPlayer = nextPlayer;
        this.cardCountPerPlayer = cardCountPerPlayer;
        this.orderedPlayerIds = orderedPlayerIds;
        this.turnIndex = turnIndex;
        this.canCallUnoOnPlayerId = canCallUnoOnPlayerId;
        this.uno = uno;
        this.players = players;
        this.isSpectating = isSpectating;
        this.unoMode = unoMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UnoTableState) {
                UnoTableState unoTableState = (UnoTableState) other;
                // The two booleans and turnIndex are compared with != and the other fields with
                // Intrinsics.areEqual, which is null-safe; the first mismatch returns false.
                if (!Intrinsics.areEqual(this.topCardOfDiscardPile, unoTableState.topCardOfDiscardPile) || !Intrinsics.areEqual(this.currentColor, unoTableState.currentColor) || !Intrinsics.areEqual(this.currentPlayer, unoTableState.currentPlayer) || this.clockwise != unoTableState.clockwise || !Intrinsics.areEqual(this.nextPlayer, unoTableState.nextPlayer) || !Intrinsics.areEqual(this.cardCountPerPlayer, unoTableState.cardCountPerPlayer) || !Intrinsics.areEqual(this.orderedPlayerIds, unoTableState.orderedPlayerIds) || this.turnIndex != unoTableState.turnIndex || !Intrinsics.areEqual(this.canCallUnoOnPlayerId, unoTableState.canCallUnoOnPlayerId) || !Intrinsics.areEqual(this.uno, unoTableState.uno) || !Intrinsics.areEqual(this.players, unoTableState.players) || this.isSpectating != unoTableState.isSpectating || !Intrinsics.areEqual(this.unoMode, unoTableState.unoMode)) {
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
        Client.UnoGame.Card card = this.topCardOfDiscardPile;
        int i = 0;
        int hashCode = (card != null ? card.hashCode() : 0) * 31;
        Client.UnoGame.Card.Color color = this.currentColor;
        int hashCode2 = (hashCode + (color != null ? color.hashCode() : 0)) * 31;
        Player realmPlayer = this.currentPlayer;
        int hashCode3 = (hashCode2 + (realmPlayer != null ? realmPlayer.hashCode() : 0)) * 31;
        // For example, if the hash so far is 10 and clockwise is true, this step gives (10+1)*31 =
        // 341.
        int i5 = (hashCode3 + (this.clockwise ? 1 : 0)) * 31;
        Player realmPlayer2 = this.nextPlayer;
        int i6 = (i5 + (realmPlayer2 != null ? realmPlayer2.hashCode() : 0)) * 31;
        Map<String, Integer> map = this.cardCountPerPlayer;
        int hashCode5 = (i6 + (map != null ? map.hashCode() : 0)) * 31;
        List<String> list = this.orderedPlayerIds;
        // The list hash and turnIndex are folded together in one expression. For example, with 5
        // so far, a list hash of 2 and a turnIndex of 3, it gives ((5+2)*31+3)*31 = 6,820.
        int hashCode6 = (((hashCode5 + (list != null ? list.hashCode() : 0)) * 31) + this.turnIndex) * 31;
        String str = this.canCallUnoOnPlayerId;
        int hashCode7 = (hashCode6 + (str != null ? str.hashCode() : 0)) * 31;
        UnoConfirmation unoConfirmation = this.uno;
        int hashCode8 = (hashCode7 + (unoConfirmation != null ? unoConfirmation.hashCode() : 0)) * 31;
        List<Player> list2 = this.players;
        int hashCode9 = (hashCode8 + (list2 != null ? list2.hashCode() : 0)) * 31;
        int i7 = (hashCode9 + (this.isSpectating ? 1 : 0)) * 31;
        UnoCallState unoCallState = this.unoMode;
        if (unoCallState != null) {
            i = unoCallState.hashCode();
        }
        return i7 + i;
    }

    @Override
    public String toString() {
        // The label is "Table(" rather than the class name, so logs show this state as Table.
        StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("Table(topCardOfDiscardPile=");
        newStringBuilderWithString.append(this.topCardOfDiscardPile);
        newStringBuilderWithString.append(", currentColor=");
        newStringBuilderWithString.append(this.currentColor);
        newStringBuilderWithString.append(", currentPlayer=");
        newStringBuilderWithString.append(this.currentPlayer);
        newStringBuilderWithString.append(", clockwise=");
        newStringBuilderWithString.append(this.clockwise);
        newStringBuilderWithString.append(", nextPlayer=");
        newStringBuilderWithString.append(this.nextPlayer);
        newStringBuilderWithString.append(", cardCountPerPlayer=");
        newStringBuilderWithString.append(this.cardCountPerPlayer);
        newStringBuilderWithString.append(", orderedPlayerIds=");
        newStringBuilderWithString.append(this.orderedPlayerIds);
        newStringBuilderWithString.append(", turnIndex=");
        newStringBuilderWithString.append(this.turnIndex);
        newStringBuilderWithString.append(", canCallUnoOnPlayerId=");
        newStringBuilderWithString.append(this.canCallUnoOnPlayerId);
        newStringBuilderWithString.append(", uno=");
        newStringBuilderWithString.append(this.uno);
        newStringBuilderWithString.append(", players=");
        newStringBuilderWithString.append(this.players);
        newStringBuilderWithString.append(", isSpectating=");
        newStringBuilderWithString.append(this.isSpectating);
        newStringBuilderWithString.append(", unoMode=");
        newStringBuilderWithString.append(this.unoMode);
        newStringBuilderWithString.append(")");
        return newStringBuilderWithString.toString();
    }
}
