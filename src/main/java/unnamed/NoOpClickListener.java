package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Click listener that does nothing, for views and (merged from NoOpClickListener.2) for dialog
 * buttons.
 */
public final class NoOpClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int ignored = RoomCellView.DEFAULT;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
    }
}
