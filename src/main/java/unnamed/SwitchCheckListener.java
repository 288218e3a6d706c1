/*
 * Mirrors a switch into a debug flag: each change of checked state fetches the fragment's
 * settings, casts them to DebugSharedPreferencesFlags, and sets their enabled flag to the new
 * state.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EnvironmentSelectorFragment settingsHost;

    public SwitchCheckListener(EnvironmentSelectorFragment environmentSelectorFragment) {
        this.settingsHost = environmentSelectorFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((DebugSharedPreferencesFlags) settingsHost.settings.get()).getEnabledFlag().setEnabled(isChecked);
    }
}
