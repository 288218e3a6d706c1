package unnamed;

import android.content.DialogInterface;

/**
 * Simple implementation of a {@link android.content.DialogInterface.OnClickListener} that performs
 * a simple {@link Runnable} when a click is received.
 */
public final class RunnableClickListener9 implements DialogInterface.OnClickListener {
    public final Runnable action;

    public RunnableClickListener9(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every button runs the same action; the dialog and the button pressed are ignored.
        action.run();
    }
}
