/*
 * Reacts to a dialog closing: resets the host's showing flag and active dialog, then calls
 * onDismissed on a DefaultDialogCallback when DialogTags.isHandled accepts the dialog's tag.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogHost.Callback callback;
    public final DialogHost host;
    public final DialogHost.Info info;

    public DialogDismissListener(DialogHost host, DialogHost.Callback callback, DialogHost.Info info) {
        this.host = host;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset before the callback check, so the host is cleared even when no callback was given.
        this.host.showing = false;
        this.host.activeDialog = null;
        if (this.callback == null) {
            return;
        }
        // Both kinds of dismissal are handled the same way
        if (this.host.dismissedByUser) {
            String tag = this.info.tag;
            // callback must be a DefaultDialogCallback; any other implementation makes this cast
            // throw ClassCastException.
            DefaultDialogCallback handler = (DefaultDialogCallback) this.callback;
            if (DialogTags.isHandled(tag)) {
                handler.onDismissed();
            }
        } else {
            String tag = this.info.tag;
            DefaultDialogCallback handler = (DefaultDialogCallback) this.callback;
            if (DialogTags.isHandled(tag)) {
                handler.onDismissed();
            }
        }
    }
}
