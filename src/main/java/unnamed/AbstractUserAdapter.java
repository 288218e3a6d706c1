/*
 * Abstract base for RecyclerView adapters that also receive observable-list diff results.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ObservableList.DiffResultListener {
}
