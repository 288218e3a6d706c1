/*
 * Dialog click listener that runs the stored Runnable on every click, whichever button or item was
 * chosen.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableClickListener2 implements DialogInterface.OnClickListener {

    public final Runnable action;


    @Override
    public final void onClick(DialogInterface it, int which) {
        this.action.run();
    }


    public RunnableClickListener2(Runnable action1) {
        super();
        this.action = action1;
    }
}
