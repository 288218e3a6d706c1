/*
 * Starts a billing purchase for the deck the presenter has selected, or tells the listener the
 * purchase is unavailable when the selection is not a DeckCard.
 */
package unnamed;

public final class PurchaseClickRunnable implements Runnable {

    public final HeadsUpBuyActionListener task;

    public PurchaseClickRunnable(HeadsUpBuyActionListener actionListener) {
        task = actionListener;
    }

    @Override
    public final void run() {
        final HeadsUpDeckItem item = task.presenter.selectedDeck;

        // A null selection also fails instanceof, so it takes the unavailable branch and is passed
        // on as null.
        if (item instanceof DeckCard) {
            final DeckCard card = (DeckCard) item;
            task.presenter.billing.purchase(card.getId(),
                                new PurchaseResultCallback(task));
        } else {
            task.presenter.listener.onPurchaseUnavailable(item, VideoCallReplayKitRecorder.PURCHASES_DISABLED);
        }
    }
}
