/*
 * Handles the result of a groups sync from the group chat sheet. Success navigates through the
 * helper with a groups_tab analytics event. Failure shows the error's user message on the sync
 * manager's view.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class GroupsSyncCallback implements SyncCallback3 {
    public final GroupChatSheetFragment fragment;
    public final CallHiHelper navigator;

    public GroupsSyncCallback(GroupChatSheetFragment fragment, CallHiHelper navigator) {
        this.fragment = fragment;
        this.navigator = navigator;
    }

    @Override
    public void onSuccess(Object value) {
        // The success value carries no data; the cast needs it to be null.
        Void result = (Void) value;
        navigator.navigate(fragment.syncManager, new AnalyticsEvent("groups_tab", null));
    }

    @Override
    public void onError(SyncError syncError) {
        SyncManager syncManager = fragment.syncManager;
        String message = syncError.getUserMessage(fragment.getActivity());
        syncManager.view.showErrorMessage(message);
    }
}
