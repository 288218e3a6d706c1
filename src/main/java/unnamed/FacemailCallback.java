package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** Starts a facemail to a house chat's house once its group exists. */
public final class FacemailCallback implements SyncCallback3<Void> {
    public final HouseChatFragment fragment;

    public FacemailCallback(HouseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        if (fragment.house != null) {
            fragment.startFacemail(fragment.house);
        }
    }

    @Override
    public void onError(SyncError error) {
    }
}
