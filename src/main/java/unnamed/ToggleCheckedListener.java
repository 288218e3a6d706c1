/*
 * Checkbox listener for the experiment picker. Each checked change gets the debug flags from the
 * host's provider and writes the new checked state into the decline-count setting from the lazy
 * delegate.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ExperimentPickerFragment host;

    public ToggleCheckedListener(ExperimentPickerFragment experimentPickerFragment) {
        this.host = experimentPickerFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DebugSharedPreferencesFlags debugSharedPreferencesFlags = (DebugSharedPreferencesFlags) this.host.flagsProvider.get();
        ((DeclineCountState) debugSharedPreferencesFlags.lazyDelegate.getValue()).setValue(isChecked);
    }
}
