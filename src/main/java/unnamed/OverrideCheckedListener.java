package unnamed;

import android.widget.CompoundButton;

/** The remote variable dialog's override box: the value can be edited only while it is set. */
public final class OverrideCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RemoteVariableDialogFragment dialog;

    public OverrideCheckedListener(RemoteVariableDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.valueEdit.setEnabled(isChecked);
    }
}
