package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final ItemPresenter view;
    public final KaraokeGameView item;

    public ItemClickListener2(ItemPresenter view, KaraokeGameView item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The constructor parameter named view is the presenter, while onClick's parameter shadows
        // the name, hence the explicit this.view.
        this.view.itemListener.onItemClick(this.item);
    }
}
