/*
 * Follows one Heads Up deck, by id, in the purchasable decks list and publishes the matching item.
 * loadConfiguration subscribes to the list's diffs, and each diff re-runs the same search that
 * queryConfiguration uses. stopListening unsubscribes and drops the observers.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPPurchasableHeadsUpDecks;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import io.realm.Realm;

/**
 * One Heads Up deck as the store offers it (free, owned or for sale), followed in the purchasable
 * decks list; publishes nothing until the deck is in that list.
 */
public final class PurchasableHeadsUpDeck extends Observable<HeadsUpDeckItem> implements ObservableList.DiffResultListener {
    public final HPPurchasableHeadsUpDecks decks;
    public final String deckId;

    public PurchasableHeadsUpDeck(FeatureDispatcher dispatcher, HPPurchasableHeadsUpDecks decks, String deckId) {
        super(dispatcher);
        this.decks = decks;
        this.deckId = deckId;
        initializeOnUiThread();
    }

    @Override
    public HeadsUpDeckItem queryConfiguration(Realm realm) {
        return find();
    }

    @Override
    public void loadConfiguration(Realm realm) {
        decks.addListener(this, false);
        // Refreshes right after subscribing, so a deck already in the list is published without
        // waiting for a diff.
        refresh();
    }

    @Override
    public void stopListening() {
        decks.removeListener(this);
        clearListeners();
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        refresh();
    }

    /**
     * Linear scan that returns the first item whose deck id matches, or null when none does.
     */
    private HeadsUpDeckItem find() {
        for (HeadsUpDeckItem item : decks.getValues()) {
            if (deckId.equals(item.getDeck().id)) {
                return item;
            }
        }
        return null;
    }

    private void refresh() {
        HeadsUpDeckItem item = find();
        // A deck that leaves the list keeps its last published item, since null is never passed to
        // setData.
        if (item != null) {
            setData(item);
        }
    }
}
