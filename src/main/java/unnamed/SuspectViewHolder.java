package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the other-requests list; it shows one ListItem each time it is bound. */
public abstract class SuspectViewHolder extends RecyclerView.ViewHolder {
    public SuspectViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem item);
}
