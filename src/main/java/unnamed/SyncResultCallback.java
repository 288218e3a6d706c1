/*
 * Reacts to a sync command: on error it shows the error's user message through the session view,
 * and on success it invites the fragment's current group chat to a house.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class SyncResultCallback implements SyncCallback3<Void> {
    public final GroupChatSheetFragment fragment;

    public SyncResultCallback(GroupChatSheetFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onError(SyncError syncError) {
        fragment.session.view.showError(syncError.getUserMessage(fragment.getActivity()));
    }

    @Override
    public void onSuccess(Void aVoid) {
        // Skips the invite when the group chat or its current value is null; the second argument
        // says whether the chat matches the current room, and errors from the invite go to a
        // SyncErrorListener.
        if (fragment.groupChat != null && fragment.groupChat.getCurrentValue() != null) {
            fragment.session.inviteToHouse(
                    fragment.groupChat.getCurrentValue(),
                    fragment.groupChat.matchesFilter(fragment.getDataManager().currentRoom),
                    false,
                    "house_card",
                    new SyncErrorListener<>(fragment.getActivity(), fragment.session));
        }
    }
}
