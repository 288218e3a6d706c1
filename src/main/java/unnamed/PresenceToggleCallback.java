package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Says hi to a house chat's house (its hi button) once its group exists. */
public final class PresenceToggleCallback implements SyncCallback3<Void> {
    public final HouseChatFragment fragment;

    public PresenceToggleCallback(HouseChatFragment fragment) {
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
