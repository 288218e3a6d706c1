/*
 * Adapts a Runnable to a dialog click listener, running it on every click whatever the dialog or
 * button index.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableClickListener6 implements DialogInterface.OnClickListener {
    public final Runnable action;

    public RunnableClickListener6(final Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.action.run();
    }
}
