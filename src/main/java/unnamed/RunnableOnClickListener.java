/*
 * Adapts a Runnable to a dialog button listener. Every click runs the action and ignores which
 * dialog or button fired it.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableOnClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        action.run();
    }

    public RunnableOnClickListener(Runnable action) {
        this.action = action;
    }
}
