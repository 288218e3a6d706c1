/*
 * Dialog click listener that dismisses the dialog whichever button was pressed; it keeps no state,
 * so the shared INSTANCE can serve any dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    public DismissDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
