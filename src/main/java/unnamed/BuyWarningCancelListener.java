package unnamed;

/** Run when the purchase warning is declined: logs it like a declined confirmation. */
public final class BuyWarningCancelListener implements Runnable {
    public final HeadsUpDeckDetailFragment.ActionListener actionListener;

    public BuyWarningCancelListener(HeadsUpDeckDetailFragment.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void run() {
        HeadsUpDeckDetailFragment fragment = actionListener.fragment;
        fragment.analytics.trackPurchase(fragment.deckProduct, HeadsUpAnalytics.BuyResult.NEVERMIND);
    }
}
