/*
 * When the earlier sync step succeeds, sends the typed text as a house note to the fragment's
 * group id, reading session and groupId from the fragment at that moment.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Sends a group chat's typed text once its group exists. */
public final class SendTextAction implements SyncCallback3<Void> {
    public final GroupChatSheetFragment fragment;
    public final String text;

    public SendTextAction(GroupChatSheetFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onSuccess(Void result) {
        fragment.session.sendHouseNote(fragment.groupId, text, new SyncErrorListener<>(fragment.getActivity(), fragment.session));
    }

    /**
     * A failed earlier step drops the text without any report.
     */
    @Override
    public void onError(SyncError error) {
    }
}
