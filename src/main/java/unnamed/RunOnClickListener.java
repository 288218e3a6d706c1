/*
 * Dialog listener that runs the wrapped Runnable on any click, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunOnClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    public RunOnClickListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.action.run();
    }
}
