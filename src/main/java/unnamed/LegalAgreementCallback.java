package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/** The answer to accepting the legal prompt's agreement, passed on to the prompt's listener. */
public final class LegalAgreementCallback implements SyncCallback3<Void> {
    public final LegalPromptFragment fragment;

    public LegalAgreementCallback(LegalPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        if (fragment.session != null) {  // the prompt may be gone, and its session with it
            fragment.trackResult(true);
        }
        if (fragment.dismissListener != null) {
            fragment.dismissListener.onAccepted();
        }
    }

    @Override
    public void onError(SyncError error) {
        if (fragment.dismissListener != null) {
            fragment.dismissListener.onResult(error, false);
        }
    }
}
