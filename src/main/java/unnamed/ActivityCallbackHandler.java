/*
 * Handles the result of a sync command started from an activity search item. On failure it shows
 * the error's user-facing message through the fragment's error presenter. On success it dismisses
 * the drawer and opens the room screen for the captured room model.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.house.DrawerFrame$DrawerListener;

public class ActivityCallbackHandler implements SyncCallback3 {
    public final ActivitySearchFragment$ItemListener outerRef;
    public final RoomModel listener;

    public ActivityCallbackHandler(ActivitySearchFragment$ItemListener itemListener, RoomModel roomModel) {
        this.outerRef = itemListener;
        this.listener = roomModel;
    }

    @Override
    public void onError(SyncError syncError) {
        ActivitySearchFragment fragment = this.outerRef.outer;
        // The message is resolved with the fragment's activity as context.
        String message = syncError.getUserMessage(fragment.getActivity());
        fragment.errorPresenter.view.showError(message);
    }

    @Override
    public void onSuccess(Object obj) {
        String result = (String) obj;
        ((DrawerFrame$DrawerListener) this.outerRef.outer.drawerListener).outer.dismiss();
        ViewExtensions.startRoomActivity(this.outerRef.outer.getBaseActivity(), this.listener, "activity");
    }
}
