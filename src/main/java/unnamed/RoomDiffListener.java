package unnamed;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPActivity;

/**
 * Reacts to each diff of the activity search list. It refreshes the empty state while search is
 * active and detects whether the activity holds the room the user is in. On the first such
 * detection it scrolls to the top and marks the initial build done. It refreshes the loading state
 * once loading is visible after that build, and then applies the diff to the adapter.
 */
public final class RoomDiffListener implements ObservableList.DiffResultListener {
    public final ActivitySearchFragment fragment;

    public RoomDiffListener(ActivitySearchFragment activitySearchFragment) {
        this.fragment = activitySearchFragment;
    }

    @Override // ObservableList.DiffResultListener
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        boolean z;
        if (this.fragment.searchActive) {
            this.fragment.updateEmptyState();
        }
        HPActivity hPActivity = this.fragment.getDataManager().activity;
        // The flag is sticky, so once set the room scan is skipped on later diffs.
        if (hPActivity.hasPendingUpdate) {
            z = true;
        } else {
            z = false;
            // The first current room (the one the user is in) found marks the activity as having a pending update
            for (int i = 0; i < hPActivity.size(); i++) {
                // For example, with items [friend, room not current, current room] the flag is set
                // at index 2 and the loop stops.
                ActivityModel next = hPActivity.get(i);
                if (next.activityType == ActivityModel.ActivityType.ROOM && next.room.isCurrentRoom) {
                    hPActivity.hasPendingUpdate = true;
                    z = true;
                    break;
                }
            }
        }
        // initialBuildCompleted is only set to true here, so the scroll to position 0 happens once
        // per fragment.
        if (z && !this.fragment.initialBuildCompleted) {
            this.fragment.initialBuildCompleted = true;
            this.fragment.layoutManager.scrollToPosition(0);
        }
        if (this.fragment.loadingLayout.getVisibility() == View.VISIBLE && this.fragment.initialBuildCompleted) {
            this.fragment.updateLoadingState();
        }
        // While the RecyclerView is animating, the item-level diff is discarded and the whole
        // adapter is refreshed instead.
        if (this.fragment.recyclerView.isAnimating()) {
            this.fragment.adapter.notifyDataSetChanged();
        } else {
            this.fragment.adapter.onDiffResult(diffResult);
        }
    }
}
