/*
 * Bridges list-diff callbacks to RoomsRecyclerViewAdapter: insert, remove and move events become
 * the matching adapter notifications, while change events rebind each affected item directly
 * through RoomsRecyclerViewAdapter.bindItem.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class AdapterUpdateCallback implements ListUpdateCallback {

  public final RoomsRecyclerViewAdapter adapter;

  public AdapterUpdateCallback(RoomsRecyclerViewAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onInserted(int position, int count) {
    adapter.notifyItemRangeInserted(position, count);
  }

  @Override
  public void onRemoved(int position, int count) {
    adapter.notifyItemRangeRemoved(position, count);
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    adapter.notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public void onChanged(int position, int count, Object payload) {
    // The payload is ignored and no change notification is sent; each item from position up to
    // position plus count minus one is rebound in place, so position 3 with count 2 rebinds items
    // 3 and 4.
    int last = position + count;
    for (int i = position; i < last; i++) {
      RoomsRecyclerViewAdapter.bindItem(adapter, i, adapter.getItem(i));
    }
  }
}
