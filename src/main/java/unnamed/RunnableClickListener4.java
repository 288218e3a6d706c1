/*
 * Dialog click listener that runs the given Runnable for whichever button is pressed; a null
 * Runnable makes clicks do nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableClickListener4 implements DialogInterface.OnClickListener {
    public final Runnable action;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.action != null)
            this.action.run();
    }

    public RunnableClickListener4(Runnable r) {
        this.action = r;
    }
}
