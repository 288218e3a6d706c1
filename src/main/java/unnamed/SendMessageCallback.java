/*
 * Runs when an earlier sync step succeeds, sending the fragment's typed message to its group id
 * through the session, with SyncErrorListener reporting a failed send.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Sends a house chat's typed message once its group exists. */
public final class SendMessageCallback implements SyncCallback3<Void> {
    public final HouseChatFragment fragment;
    public final String message;

    public SendMessageCallback(HouseChatFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onSuccess(Void result) {
        fragment.session.sendHouseNote(fragment.groupId, message, new SyncErrorListener<>(fragment.getActivity(), fragment.session));
    }

    /**
     * An error in the earlier step sends nothing and is not reported here.
     */
    @Override
    public void onError(SyncError error) {
    }
}
