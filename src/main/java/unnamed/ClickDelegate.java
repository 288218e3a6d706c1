/*
 * Forwards a view click to the presenter's listener together with the presenter's item, and does
 * nothing while no listener is set.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final ItemPresenter presenter;

    @Override
    public final void onClick(View view) {
        ItemPresenter presenter = this.presenter;
        // The listener and item are read at click time, so later changes on the presenter take
        // effect.
        ItemPresenter.Listener listener = presenter.listener;
        if (listener != null) {
            listener.onItemClick(presenter.item);
        }
    }

    public ClickDelegate(ItemPresenter presenter) {
        this.presenter = presenter;
    }
}
