package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import java.util.Objects;

/** A trivia deck in the deck picker: one the user owns, or one offered for sale. */
public abstract class TriviaPurchasable extends IdentifiedBase {
    public final TriviaDeckModel deck;

    public TriviaPurchasable(TriviaDeckModel deck) {
        this.deck = deck;
    }

    @Override
    public String getId() {
        return deck.id;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Objects.equals(deck, ((TriviaPurchasable) o).deck);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(deck);
    }
}
