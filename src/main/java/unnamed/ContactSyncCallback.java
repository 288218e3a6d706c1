package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class ContactSyncCallback implements SyncCallback3 {
    public final OnboardingSuggestionsFragment fragment;

    public ContactSyncCallback(OnboardingSuggestionsFragment onboardingSuggestionsFragment) {
        this.fragment = onboardingSuggestionsFragment;
    }

    @Override
    public void onError(SyncError syncError) {
        // Marks loading finished even on failure so the view state can stop waiting.
        fragment.loaded = true;
        fragment.updateViewState();
        SyncManager callbackTrackingClient = fragment.session;
        callbackTrackingClient.reportSyncError(fragment.getActivity(), syncError, true);
        Logger3.error(OnboardingSuggestionsFragment.TAG, "updateContactsAndSuggestions, onError:" + syncError);
    }

    @Override
    public void onSuccess(Object obj) {
        int i;
        SyncResult.Summary summary = (SyncResult.Summary) obj;
        fragment.loaded = true;
        // A null summary is logged as zero contacts.
        if (summary == null) {
            i = 0;
        } else {
            i = summary.count;
        }
        ((HPAnalytics) fragment.session.getAnalytics()).logEvent("sign_up_contacts", i, 0);
        // Skips the view refresh only when contacts were found and the adapter is still empty.
        if (!(i == 0 || fragment.suggestionsAdapter.getItemCount() != 0)) {
            return;
        }
        fragment.updateViewState();
    }
}
