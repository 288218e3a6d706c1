/*
 * Reacts to every RoomState change by passing a lambda that calls buildItems to the activity's
 * post method; the changed data itself is never read.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPActivity;

public final class ActivityUpdateListener implements Observable.Observer2<RoomState> {
    public final HPActivity activity;

    @Override
    public final void onChanged(RoomState data) {
        HPActivity activity = this.activity;
        activity.post(() -> activity.buildItems());
    }

    public ActivityUpdateListener(HPActivity activity) {
        this.activity = activity;
    }
}
