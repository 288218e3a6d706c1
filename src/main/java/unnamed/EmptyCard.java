package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

import java.util.Objects;

/** A playable heads-up deck with no card drawn yet; owned tells a bought deck from a free one. */
public final class EmptyCard extends HeadsUpDeckItem {
    public final HeadsUpDeckModel deck;
    public final boolean owned;

    public EmptyCard(HeadsUpDeckModel deck, boolean owned) {
        this.deck = deck;
        this.owned = owned;
    }

    @Override
    public HeadsUpDeckModel getDeck() {
        return deck;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmptyCard && ((EmptyCard) o).owned == owned && Objects.equals(((EmptyCard) o).deck, deck);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deck, owned);
    }
}
