/*
 * Reaches the deck detail fragment through the action listener and records a NEVERMIND result for
 * the deck it shows; declining does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

/** The buy confirmation's negative button: logs that the purchase was declined. */
public final class BuyCancelListener implements DialogInterface.OnClickListener {
    public final HeadsUpDeckDetailFragment.ActionListener actionListener;

    public BuyCancelListener(HeadsUpDeckDetailFragment.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fragment is read at click time, so the deck logged is the one shown then.
        HeadsUpDeckDetailFragment fragment = actionListener.fragment;
        fragment.analytics.trackPurchase(fragment.deckProduct, HeadsUpAnalytics.BuyResult.NEVERMIND);
    }
}
