package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.Date;

/**
 * A {@link SyncCallback3} that reports the result of the Chrome-app invite email (the search tab's tutorial) to
 * the fragment of its tutorial listener.
 */
public class ContactsErrorCallback implements SyncCallback3 {
    public final ActivitySearchFragment.TutorialListenerImpl outerRef;

    public ContactsErrorCallback(final ActivitySearchFragment.TutorialListenerImpl outerRef) {
        this.outerRef = outerRef;
    }

    @Override
    public void onError(final SyncError error) {
        // Results that arrive after the fragment is detached are dropped, since getActivity() can
        // be null then.
        if (this.outerRef.fragment.isAdded()) {
            this.outerRef.fragment.session.reportSyncError(this.outerRef.fragment.getActivity(), error, false);
        }
    }

    @Override
    public void onSuccess(final Object result) {
        // Success is logged as a CHROME_APP activity at the current time, and only while the
        // fragment is added.
        if (this.outerRef.fragment.isAdded()) {
            this.outerRef.fragment.session.getTutorial(TutorialType.CHROME_APP, new Date(), null, null);
        }
    }
}
