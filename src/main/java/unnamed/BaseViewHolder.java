/*
 * Base for RecyclerView holders that fill their view from an InboxRow in bind; the CellType
 * constructor argument is not stored.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(InboxRow inboxRow);

    public BaseViewHolder(View view, CellType cellType) {
        super(view);
    }
}
