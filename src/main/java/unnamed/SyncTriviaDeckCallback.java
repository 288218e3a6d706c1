/*
 * Error callback for a trivia deck save. It logs the failure under DeckSaver's tag and attaches
 * the transaction's localized deck as text in an extras map; success falls through to the
 * interface default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class SyncTriviaDeckCallback<T> implements RealmTransaction.TransactionCallback {
    public final DeckSaver transaction;

    public SyncTriviaDeckCallback(DeckSaver transaction) {
        this.transaction = transaction;
    }

    @Override
    public void onError(Exception error) {
        // A null error fails here with Kotlin's null-parameter exception before anything is
        // logged.
        Intrinsics.checkNotNullParameter(error, "error");
        String tag = DeckSaver.TAG;
        String label = "Error syncing TriviaLocalizedDeck transaction.";
        LinkedHashMap extra = new LinkedHashMap();

        String deck = this.transaction.localizedDeck.toString();
        String key = "TriviaLocalizedDeck";
        // The map was just created empty, so this check always passes and the deck text is always
        // added.
        if (!extra.containsKey(key)) {
            extra.put(key, deck);
        }

        Logger3.logWithExtras(tag, label, extra, error);
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }
}
