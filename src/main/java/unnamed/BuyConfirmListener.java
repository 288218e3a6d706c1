package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * The buy confirmation's positive button: asks the host's store to buy the picked deck and logs
 * the result. The deck becomes playable only when the purchases list reports it owned.
 */
public final class BuyConfirmListener implements DialogInterface.OnClickListener {
    public final HeadsUpDeckDetailFragment.ActionListener actionListener;

    public BuyConfirmListener(HeadsUpDeckDetailFragment.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HeadsUpDeckDetailFragment fragment = actionListener.fragment;
        HeadsUpDeckItem deckItem = fragment.deckProduct;
        Activity activity = fragment.getActivity();
        // Only a store product can be bought, through the activity that runs the store.
        if (!(deckItem instanceof DeckCard) || !(activity instanceof GameFragmentHost)) {
            fragment.analytics.trackPurchase(deckItem, HeadsUpAnalytics.BuyResult.PURCHASES_DISABLED);
            return;
        }
        ((GameFragmentHost) activity).purchase(deckItem.getCardId(), new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                fragment.analytics.trackPurchase(deckItem, HeadsUpAnalytics.BuyResult.BOUGHT);
            }

            @Override
            public void onError(SyncError error) {
                fragment.analytics.trackPurchase(deckItem, HeadsUpAnalytics.BuyResult.PURCHASES_DISABLED);
            }
        });
    }
}
