package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel;

/** QuickDrawDecksTask's callback for one deck's RealmDeckTask: a failure is logged with the deck id and skips that deck. */
public final class DeckUpdater<T> implements RealmTransaction.TransactionCallback {
    public final QuickDrawDeckModel deck;

    public DeckUpdater(QuickDrawDeckModel deck) {
        this.deck = deck;
    }

    @Override
    public void onError(Exception e) {
        Logger3.error("SyncQuickDrawDeckTransaction", "Failed to sync QuickDrawDeckModel transaction:" + deck.getId());
    }
}
