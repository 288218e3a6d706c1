package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that runs its action.
 */
public final class PositiveClickAdapter implements DialogInterface.OnClickListener {
    public final Runnable action;

    public PositiveClickAdapter(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.run();
    }
}
