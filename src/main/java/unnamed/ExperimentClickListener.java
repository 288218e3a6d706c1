/*
 * A click handler that, on every click, sets the presenter's experiment variation to
 * NOT_IN_EXPERIMENT.
 */
package unnamed;

import android.view.View;

public final class ExperimentClickListener implements View.OnClickListener {
    public final ItemPresenter ItemPresenter;

    public ExperimentClickListener(ItemPresenter itemPresenter) {
        this.ItemPresenter = itemPresenter;
    }

    @Override
    public final void onClick(View view) {
        ItemPresenter.experiment.setVariation(ExperimentVariant.NOT_IN_EXPERIMENT);
    }
}
