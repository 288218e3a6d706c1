/*
 * Lets a dialog button run a Runnable; the button id is ignored, so any button given this listener
 * runs the same task.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogRunnableClickListener implements DialogInterface.OnClickListener {
    public final Runnable runnable;

    public DialogRunnableClickListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.runnable.run();
    }
}
