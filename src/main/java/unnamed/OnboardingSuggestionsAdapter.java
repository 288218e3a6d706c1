/*
 * Shows the onboarding suggestions in a RecyclerView with one LightUserCell per suggestion,
 * reading the count and each item straight from the suggestions list when asked. As that list's
 * DiffResultListener, it turns each diff into row-level updates, or into a full rebind when the
 * diff is null. Every cell shares the one UserCellListener given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.features.HpOnboardingSuggestions;
import com.ralviza.houseparty.ui.views.LightUserCell;

/** The onboarding step's suggested users, one user cell each; it follows the suggestions list. */
public class OnboardingSuggestionsAdapter extends RecyclerView.Adapter<ListItemHolder> implements ObservableList.DiffResultListener {
    public final Context context;
    public final HpOnboardingSuggestions suggestions;
    public final BaseUserCellView.UserCellListener listener;

    public OnboardingSuggestionsAdapter(Context context, HpOnboardingSuggestions suggestions, BaseUserCellView.UserCellListener listener) {
        this.context = context;
        this.suggestions = suggestions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @NonNull
    @Override
    public ListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LightUserCell cell = new LightUserCell(context);
        // The listener is set once when the cell is created, not at each bind, because it is the
        // same for every row.
        cell.listener = listener;
        return new ListItemHolder(cell);
    }

    /**
     * The row's position is passed to the cell together with the user, so the cell's events can
     * tell which row they came from.
     */
    @Override
    public void onBindViewHolder(@NonNull ListItemHolder holder, int position) {
        ((LightUserCell) holder.itemView).bind(suggestions.get(position).publicUser, BaseUserCellView.SubtitleReason.MUTUAL_FRIENDS,
                BaseUserCellView.RequestOrigin.BASIC_USER_LIST, position);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // A null diff means "take the items as they are", as addListener sends with notifyNow or
        // as a publish sends when the main thread set other items meanwhile. In that case only a
        // full rebind is correct.
        if (diffResult == null) {
            notifyDataSetChanged();
        } else {
            diffResult.dispatchUpdatesTo(this);
        }
    }
}
