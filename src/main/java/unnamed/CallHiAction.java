package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Says hi to a group chat's house once its group exists. */
public final class CallHiAction implements SyncCallback3<Void> {
    public final GroupChatSheetFragment fragment;

    public CallHiAction(GroupChatSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        fragment.session.greetHouse(fragment.groupId, new SyncErrorListener<>(fragment.getActivity(), fragment.session));
    }

    @Override
    public void onError(SyncError error) {
    }
}
