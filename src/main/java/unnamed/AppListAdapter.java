/*
 * Shows a list of share targets: each ResolveInfo from the list becomes one ShareTargetCell
 * showing its icon and label, loaded through the package manager. The adapter's listener is handed
 * to each cell when that cell is bound.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ResolveInfo> resolveInfos;
    /**
     * Read only in onBindViewHolder, so a new value reaches only cells bound after it is set.
     */
    public ShareTargetCell.Listener listener;

    public AppListAdapter(Context context, List<ResolveInfo> resolveInfos) {
        this.context = context;
        this.resolveInfos = resolveInfos;
    }

    @Override public int getItemCount() {
        return resolveInfos.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always wraps a ShareTargetCell as the item
        // view.
        ShareTargetCell cell = (ShareTargetCell) holder.itemView;
        cell.resolveInfo = resolveInfos.get(position);
        cell.iconView.setImageDrawable(cell.resolveInfo.loadIcon(cell.getContext().getPackageManager()));
        cell.labelView.setText(cell.resolveInfo.loadLabel(cell.getContext().getPackageManager()));
        // Copied on every bind, so a recycled cell drops the listener from its earlier position.
        cell.listener = listener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; there is
        // one view type and no extra holder state.
        return new RecyclerView.ViewHolder(new ShareTargetCell(context)) {};
    }
}
