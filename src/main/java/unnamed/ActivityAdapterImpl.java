package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The activity list's adapter: one header row, the search bar, before the activity items.
 */
public final class ActivityAdapterImpl extends SuggestionsFeedAdapter {
    public final GameInviteFriendSearchView searchBar;

    public ActivityAdapterImpl(@NonNull HousePartyApi component, @NonNull Context context, GameInviteFriendSearchView searchBar) {
        super(component, context);
        this.searchBar = searchBar;
    }

    @Override
    public int getHeaderCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is view type -1; items use their ActivityType ordinal.
        return position == 0 ? -1 : items.get(position - 1).activityType.ordinal();
    }

    @Override
    public ListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new ListItemHolder(searchBar);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The search bar keeps its own text; only item rows are bound.
        if (position >= getHeaderCount()) {
            super.onBindViewHolder(holder, position);
        }
    }
}
