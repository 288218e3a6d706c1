package unnamed;

import android.widget.CompoundButton;

/**
 * The experiment dialog's override switch: on, a variation can be picked; off, the experiment's
 * override is removed and the assigned variation shows again.
 */
public final class OverrideSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ItemPresenter dialog;

    public OverrideSwitchListener(ItemPresenter dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.setGroupEnabled(dialog.variantGroup, isChecked);
        if (!isChecked) {
            dialog.experiment.setVariation(null);
            dialog.selectCurrentVariant(dialog.experiment);
        }
    }
}
