/*
 * Once the sync call succeeds, starts the call through CallHiHelper with the fragment's activity,
 * session and analytics method; a sync error is dropped.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.HashMap;

/** Rings a group chat's house through its call button's helper once the group exists. */
public final class JoinCallAction implements SyncCallback3<Void> {
    public final GroupChatSheetFragment fragment;
    public final CallHiHelper call;

    public JoinCallAction(GroupChatSheetFragment fragment, CallHiHelper call) {
        this.fragment = fragment;
        this.call = call;
    }

    @Override
    public void onSuccess(Void result) {
        // A fresh empty property map and a listener that does nothing on finish are passed.
        call.startRecording(fragment.getActivity(), fragment.session, fragment.analyticsMethod, new HashMap<String, Object>(), new NoteRecorder.Listener() {
            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * No retry and no message: on error nothing happens.
     */
    @Override
    public void onError(SyncError error) {
    }
}
