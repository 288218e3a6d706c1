package unnamed;

import java.util.List;
import java.util.Objects;

import party.stella.proto.client.Client;

/**
 * What the player sees while another player is on turn: the table, their own cards, and the id of
 * the player whose wild draw four was just challenged (null otherwise).
 */
public final class TheirTurnState {
    public final UnoTableState table;
    public final List<Client.UnoGame.Card> myCards;
    public final String challengedPlayerId;

    public TheirTurnState(UnoTableState table, List<Client.UnoGame.Card> myCards, String challengedPlayerId) {
        this.table = table;
        this.myCards = myCards;
        this.challengedPlayerId = challengedPlayerId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TheirTurnState)) {
            return false;
        }
        TheirTurnState state = (TheirTurnState) other;
        return Objects.equals(table, state.table) && Objects.equals(myCards, state.myCards) && Objects.equals(challengedPlayerId, state.challengedPlayerId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(table, myCards, challengedPlayerId);
    }
}
