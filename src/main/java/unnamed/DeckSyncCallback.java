/*
 * Transaction callback tied to one PickMeLocalizedDeckSync: success goes to
 * TransactionCallbackDefaults, and an error is logged under that sync's TAG with the deck's string
 * form attached as extra data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeckSyncCallback<T> implements RealmTransaction.TransactionCallback {
    public final PickMeLocalizedDeckSync owner;

    public DeckSyncCallback(PickMeLocalizedDeckSync owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        TransactionCallbackDefaults.onSuccess(this, obj);
    }

    @Override
    public void onError(Exception exc) {
        // A null exception throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(exc, "error");
        String str = PickMeLocalizedDeckSync.TAG;
        Map<String, String> map = new LinkedHashMap<>();
        String deck = owner.deck.toString();
        // The map was just created empty, so this check always passes and the deck string is
        // always added.
        if (!map.containsKey("SyncPickMeLocalizedDeck")) {
            map.put("SyncPickMeLocalizedDeck", deck);
        }
        Logger3.e(str, "Error syncing SyncPickMeLocalizedDeck transaction.", map, exc);
    }
}
