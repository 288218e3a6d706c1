/*
 * Handles a click on one adapter row. It records the row's position as the adapter's selection and
 * refreshes the adapter, then reports the click and the row's label to the adapter's listener.
 */
package unnamed;

import android.view.View;

/**
 * Click listener that selects an item of the adapter.
 */
public class ItemClickListener3 implements View.OnClickListener {

    public final int position;
    public final String label;
    public final McqAdapter adapter;

    public ItemClickListener3(McqAdapter adapter, int position, String label) {
        this.adapter = adapter;
        this.position = position;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onItemClicked(view, label);
    }
}
