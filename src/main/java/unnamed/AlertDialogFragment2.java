/*
 * Shows confirm and retry dialogs through InstabugAlertDialog and routes each button press to the
 * inherited listener. Both methods pass null where the title would go, so the title argument is
 * never shown. Each dialog gets two click listeners: the positive one calls onConfirm or onRetry,
 * and the negative one calls onDismiss or onCancel.
 */
package unnamed;

import android.content.DialogInterface;

import com.instabug.library.ui.custom.InstabugAlertDialog;

public class AlertDialogFragment2 extends AlertDialogFragment {
    public static final int defaultCode = 0;

    @Override // unnamed.AlertDialogFragment
    public void showConfirmDialog(String title, String message, String positiveText, String negativeText) {
        // listener is not declared in this class, so it comes from AlertDialogFragment. It must be
        // set before a button is pressed, or the callback throws a NullPointerException.
        InstabugAlertDialog.showAlertDialog(getActivity(), null, message, positiveText, negativeText, false, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                AlertDialogFragment2.this.listener.onConfirm();
            }
        }, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                AlertDialogFragment2.this.listener.onDismiss();
            }
        });
    }

    @Override // unnamed.AlertDialogFragment
    public void showRetryDialog(String title, String message, String positiveText, String negativeText) {
        // Same layout as the confirm dialog, but the buttons map to onRetry and onCancel.
        InstabugAlertDialog.showAlertDialog(getActivity(), null, message, positiveText, negativeText, false, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                AlertDialogFragment2.this.listener.onRetry();
            }
        }, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                AlertDialogFragment2.this.listener.onCancel();
            }
        });
    }
}
