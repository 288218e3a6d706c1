/*
 * Adapts a Runnable to a dialog click listener; dialog and which are ignored, so every button runs
 * the same action.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {

    public final Runnable action;

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        action.run();
    }
}
