package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final ItemPresenter view;
    public final ExperimentVariant item;

    public ItemClickListener2(ItemPresenter view, ExperimentVariant item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Picking a variation overrides the experiment with it. The constructor parameter named
        // view is the presenter, while onClick's parameter shadows the name, hence this.view.
        this.view.experiment.setVariation(this.item);
    }
}
