/*
 * Switch listener that writes each new checked state into the fragment's data manager, looking the
 * manager up at the moment of change.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SwitchCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ExperimentPickerFragment fragment;

    public SwitchCheckedListener2(ExperimentPickerFragment experimentPickerFragment) {
        this.fragment = experimentPickerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getDataManager().checkedSetting.set(isChecked);
    }
}
