/*
 * Adapts a Runnable to a dialog click: every click runs the held Runnable, whatever the dialog or
 * button index.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableClickListener7 implements DialogInterface.OnClickListener {
    public final Runnable runnable;

    public RunnableClickListener7(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.runnable.run();
    }
}
