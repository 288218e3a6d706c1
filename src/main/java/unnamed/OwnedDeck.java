/*
 * Adds a purchased flag to a TriviaPurchasable deck and folds that flag into equality and hashing,
 * so the same deck free and the same deck bought are unequal values.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

/** A trivia deck the user can play: free, or bought (purchased). */
public final class OwnedDeck extends TriviaPurchasable {
    public final boolean purchased;

    public OwnedDeck(TriviaDeckModel deck, boolean purchased) {
        super(deck);
        this.purchased = purchased;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && purchased == ((OwnedDeck) o).purchased;
    }

    @Override
    public int hashCode() {
        // For example, a bought deck hashes to 31 × the base hash + 1, and a free deck to 31 × the
        // base hash.
        return 31 * super.hashCode() + (purchased ? 1 : 0);
    }
}
