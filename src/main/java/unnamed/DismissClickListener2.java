/*
 * Click handler that dismisses the dialog it was built with, whatever view was clicked.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final BlockConfirmationDialogFragment dialog;

    public DismissClickListener2(BlockConfirmationDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
