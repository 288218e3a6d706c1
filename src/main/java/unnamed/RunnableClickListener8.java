/*
 * Dialog click listener that runs the stored action on every click, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Wraps a runnable in an {@link android.content.DialogInterface.OnClickListener}
 */
public final class RunnableClickListener8 implements DialogInterface.OnClickListener {

    public final Runnable action;

    public RunnableClickListener8(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and button arguments are ignored; a null action fails here on click rather
        // than at construction.
        action.run();
    }

}
