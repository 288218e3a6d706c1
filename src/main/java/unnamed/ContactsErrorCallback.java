package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.Date;

/**
 * A {@link SyncCallback3} that reports the sync result to the fragment of an
 * {@link ErrorCallbacks}.
 */
public class ContactsErrorCallback implements SyncCallback3 {
    public final ErrorCallbacks outerRef;

    public ContactsErrorCallback(final ErrorCallbacks outerRef) {
        this.outerRef = outerRef;
    }

    @Override
    public void onError(final SyncError error) {
        // Results that arrive after the fragment is detached are dropped, since getActivity() can
        // be null then.
        if (this.outerRef.fragment.isAdded()) {
            final SyncManager client = this.outerRef.fragment.client;
            final String userMessage = error.getUserMessage(this.outerRef.fragment.getActivity());
            client.listener.showError(userMessage);
        }
    }

    @Override
    public void onSuccess(final Object result) {
        // Success is logged as a CHROME_APP activity at the current time, and only while the
        // fragment is added.
        if (this.outerRef.fragment.isAdded()) {
            this.outerRef.fragment.client.logActivity(TutorialType.CHROME_APP, new Date(), null, null);
        }
    }
}
