package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one cell view: the adapters read the cell back from itemView.
 */
public class CellViewHolder extends RecyclerView.ViewHolder {
    public CellViewHolder(View view) {
        super(view);
    }
}
