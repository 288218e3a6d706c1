/*
 * Binds a list of Environment2 entries to EnvironmentCellView rows, each showing the name, the API
 * URL and a checkbox ticked only for the current environment. onCreateViewHolder gives every cell
 * the adapter's one shared checked listener, and onBindViewHolder fills the cell for a position.
 * items must be set before the RecyclerView asks for getItemCount, which reads its size.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ChoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Handler handler;
    public final EnvironmentCellView.CellCheckedListener checkedChangeListener = new CheckedChangeRelay(this);
    public List<Environment2> items;

    public ChoiceListAdapter(Context context) {
        this.context = context;
        this.handler = new Handler();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EnvironmentCellView itemView = (EnvironmentCellView) holder.itemView;
        Environment2 environment = this.items.get(position);
        boolean isCurrent;
        if (environment.equals(Environment2.getCurrent())) {
            isCurrent = true;
        } else {
            isCurrent = false;
        }

        itemView.presenter = environment;
        itemView.nameTextView.setText(environment.getName());
        itemView.urlTextView.setText(environment.getApiUrl().toString());
        // The listener is detached before setChecked so that restoring a recycled row's state does
        // not fire it as a user toggle, and it is attached again afterwards.
        itemView.checkBox.setOnCheckedChangeListener(null);
        itemView.checkBox.setChecked(isCurrent);
        itemView.checkBox.setOnCheckedChangeListener(itemView.checkedChangeListener);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EnvironmentCellView itemView = new EnvironmentCellView(this.context);
        itemView.listener = this.checkedChangeListener;
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }
}
