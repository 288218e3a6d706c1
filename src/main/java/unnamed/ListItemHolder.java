/*
 * RecyclerView holder that can carry an item action listener. The listener is held weakly, so the
 * holder does not keep it alive, and the field is null until assigned.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class ListItemHolder extends RecyclerView.ViewHolder {

    public WeakReference<ItemActionListener> listener = null;

    public interface ItemActionListener {

        void onPrimaryAction();

        void onSecondaryAction();
    }

    public ListItemHolder(View view) {
        super(view);
    }
}
