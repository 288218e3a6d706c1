package unnamed;

import android.view.View;

/**
 * Cancel in the experiment picker's dialogs: the experiment dialog puts back the override it had
 * when it opened (variations apply as they are picked); the remote variable dialog just closes.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final ItemPresenter experimentDialog;
    public final ExperimentVariant openingVariant;
    public final boolean openedOverridden;
    public final RemoteVariableDialogFragment variableDialog;

    public CancelClickListener(ItemPresenter experimentDialog, ExperimentVariant openingVariant, boolean openedOverridden) {
        this.experimentDialog = experimentDialog;
        this.openingVariant = openingVariant;
        this.openedOverridden = openedOverridden;
        this.variableDialog = null;
    }

    public CancelClickListener(RemoteVariableDialogFragment variableDialog) {
        this.experimentDialog = null;
        this.openingVariant = null;
        this.openedOverridden = false;
        this.variableDialog = variableDialog;
    }

    @Override
    public void onClick(View view) {
        if (experimentDialog != null) {
            experimentDialog.experiment.setVariation(openedOverridden ? openingVariant : null);
            experimentDialog.dismiss();
        } else {
            variableDialog.dismiss();
        }
    }
}
