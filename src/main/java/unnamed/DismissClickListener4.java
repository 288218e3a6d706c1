/*
 * Click listener that reports a dismiss of the owning cell's item to that cell's listener, and
 * does nothing while no listener is set.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final InRoomPlayerCell owner;

    public DismissClickListener4(InRoomPlayerCell inRoomPlayerCell) {
        this.owner = inRoomPlayerCell;
    }

    @Override
    public final void onClick(View view) {
        InRoomPlayerCell inRoomPlayerCell = this.owner;
        // Listener and item are read at click time, so changes made to the cell after construction
        // are seen.
        InRoomPlayerCell.InRoomPlayerListener inRoomPlayerListener = inRoomPlayerCell.listener;
        if (inRoomPlayerListener != null) {
            inRoomPlayerListener.onDismiss(inRoomPlayerCell.item);
        }
    }
}
