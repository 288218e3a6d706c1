package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that runs its action.
 */
public final class OkClickAdapter implements DialogInterface.OnClickListener {
    public final Runnable action;

    public OkClickAdapter(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.run();
    }
}
