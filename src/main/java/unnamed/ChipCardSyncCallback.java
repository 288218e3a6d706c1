package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;

public final class ChipCardSyncCallback<T> implements RealmTransaction.TransactionCallback {
    public final ApplesChipCardModel chipCard;
    public final ApplesDeck deck;

    @Override
    public final void onFailure(Exception exc) {
        StringBuilder builder = Outlined.builder("Failed to sync the chip card ");
        builder.append(this.chipCard.name);
        builder.append(" in apples deck: ");
        builder.append(this.deck.id);
        LogUtils.log(6, builder.toString(), exc);
    }

    @Override
    public void onSuccess(Object obj) {
        TransactionCallbackDefaults.onSuccess(this, obj);
    }

    public ChipCardSyncCallback(ApplesDeck deck, ApplesChipCardModel applesChipCardModel) {
        this.deck = deck;
        this.chipCard = applesChipCardModel;
    }
}
