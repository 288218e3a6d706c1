/*
 * Adapts a Runnable to a dialog dismiss listener: each dismissal runs the stored action, whichever
 * dialog was dismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableDismissListener implements DialogInterface.OnDismissListener {

    public final Runnable action;

    public RunnableDismissListener(final Runnable action) {
        this.action = action;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        action.run();
    }
}
