package unnamed;

import android.view.View;

/**
 * OK in the experiment picker's dialogs: the experiment dialog keeps what was picked; the remote
 * variable dialog stores the override (or removes it) from its box and field.
 */
public final class OkClickListener implements View.OnClickListener {
    public final ItemPresenter experimentDialog;
    public final RemoteVariableDialogFragment variableDialog;

    public OkClickListener(ItemPresenter experimentDialog) {
        this.experimentDialog = experimentDialog;
        this.variableDialog = null;
    }

    public OkClickListener(RemoteVariableDialogFragment variableDialog) {
        this.experimentDialog = null;
        this.variableDialog = variableDialog;
    }

    @Override
    public void onClick(View view) {
        if (experimentDialog != null) {
            experimentDialog.dismiss();
            return;
        }
        RemoteVariable variable = variableDialog.variable;
        variable.overridden = variableDialog.overrideCheckbox.isChecked();
        variable.overrideValue = variable.overridden ? variable.parse(variableDialog.valueEdit.getText().toString()) : null;
        variableDialog.dismiss();
    }
}
