/*
 * Forwards `ListUpdateCallback` events to a `RecyclerView` adapter with every position shifted by
 * a fixed offset. This lets a diffed sub-list sit after leading rows in a larger adapter.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public class OffsetListUpdateCallback implements ListUpdateCallback {
    public final RecyclerView.Adapter adapter;
    public final int offset;

    public OffsetListUpdateCallback(RecyclerView.Adapter adapter, int offset) {
        this.adapter = adapter;
        this.offset = offset;
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onInserted(int position, int count) {
        // Only positions are shifted, not counts. With offset 1, `onInserted(0, 3)` notifies
        // insertion of 3 items at 1.
        this.adapter.notifyItemRangeInserted(position + this.offset, count);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position + this.offset, count);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onMoved(int fromPosition, int toPosition) {
        this.adapter.notifyItemMoved(fromPosition + this.offset, toPosition + this.offset);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onChanged(int position, int count, Object payload) {
        // The payload is not passed on; the adapter is notified with the two-argument form.
        this.adapter.notifyItemRangeChanged(position + this.offset, count);
    }
}
