/*
 * Rebuilds the held decks whenever an observable list reports a diff result. The diff itself is
 * ignored, so any change causes a full rebuild.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPPurchasableHeadsUpDecks;

public final class HeadsUpDecksSyncCallback implements ObservableList.DiffResultListener {

    public final HPPurchasableHeadsUpDecks decks;

    public HeadsUpDecksSyncCallback(HPPurchasableHeadsUpDecks decks) {
        this.decks = decks;
    }

    @Override
    public final void onDiffResult(DiffUtil.DiffResult result) {
        this.decks.rebuildDecks();
    }
}
