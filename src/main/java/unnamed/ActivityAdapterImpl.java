package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The activity list's adapter: one header row, the fragment's search bar, before the activity
 * items.
 */
public final class ActivityAdapterImpl extends SuggestionsFeedAdapter {
    public ActivityAdapterImpl(@NonNull HousePartyApi component, @NonNull Context context, GameInviteFriendSearchView searchBar) {
        super(component, context);
        headerCard = searchBar;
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
}
