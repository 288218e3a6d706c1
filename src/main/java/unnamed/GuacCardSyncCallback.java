/*
 * Transaction callback tied to one guac card of one apples deck. On error it logs through Logger3
 * with the card's name and the deck's id, and on success it defers to the interface's default
 * onSuccess.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel;

public final class GuacCardSyncCallback<T> implements RealmTransaction.TransactionCallback {
    @Override
    public final void onError(Exception error) {
        Logger3.log(6, "Failed to sync the guac card " + this.card.name + " in apples deck: " + this.deck.id, error);
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }

    public final ApplesDeckModel deck;
    public final ApplesGuacCardModel card;

    public GuacCardSyncCallback(ApplesDeckModel deck, ApplesGuacCardModel card) {
        this.deck = deck;
        this.card = card;
    }

}
