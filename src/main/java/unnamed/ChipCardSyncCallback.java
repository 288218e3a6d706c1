/*
 * Reports the outcome of syncing one chip card into an apples deck. Failures are logged at level 6
 * with the card name and deck id, and success falls through to the callback's default handling.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;

public final class ChipCardSyncCallback<T> implements RealmTransaction.TransactionCallback {
    public final ApplesChipCardModel chipCard;
    public final ApplesDeck deck;

    @Override
    public final void onError(Exception exc) {
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("Failed to sync the chip card ");
        builder.append(this.chipCard.name);
        builder.append(" in apples deck: ");
        builder.append(this.deck.deckId);
        Logger3.log(6, builder.toString(), exc);
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }

    /**
     * Both references are kept so that the error message can name the card and the deck later.
     */
    public ChipCardSyncCallback(ApplesDeck deck, ApplesChipCardModel applesChipCardModel) {
        this.deck = deck;
        this.chipCard = applesChipCardModel;
    }
}
