/*
 * Adapts a Runnable to a dialog click listener. It runs the Runnable on every click, whatever
 * dialog or button raised it.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableDialogClickListener implements DialogInterface.OnClickListener {

    public final Runnable action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.run();
    }

    public RunnableDialogClickListener(Runnable action) {
        this.action = action;
    }
}
