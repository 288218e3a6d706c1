/*
 * Debounced click handler that reports the held TriviaPurchasable's product to a purchase
 * listener, and does nothing when that listener is null.
 */
package unnamed;

import android.view.View;

public final class DebouncedClickListener4 extends DebouncedClickListener2 {

    public final TriviaDeckAdapter.PurchaseListener listener;

    public final TriviaPurchasable state;

    @Override
    public void onDebouncedClick(final View view) {
        final TriviaDeckAdapter.PurchaseListener listener = this.listener;
        if (listener != null) {
            listener.onPurchasableSelected(state.getProduct());
        }
    }

    public DebouncedClickListener4(final TriviaDeckAdapter.PurchaseListener listener, final TriviaPurchasable state) {
        // The fixed 1500L goes to the DebouncedClickListener2 constructor, and onDebouncedClick
        // holds the click action.
        super(1500L);
        this.listener = listener;
        this.state = state;
    }
}
