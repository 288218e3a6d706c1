/*
 * Turns an experiment-picker switch into the enabled state of the data manager's experiment
 * overrides, so each toggle writes the new checked value at once.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ExperimentPickerFragment fragment;

    public SwitchCheckedListener(ExperimentPickerFragment experimentPickerFragment) {
        this.fragment = experimentPickerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getDataManager().experimentOverrides.setEnabled(isChecked);
    }
}
