/*
 * Handles the result of the onboarding fragment's contact sync, marking the fragment loaded either
 * way. On error it refreshes the view, reports through the session and logs. On success it records
 * the contact count in analytics.
 */
package unnamed;

import java.util.HashMap;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class ContactSyncCallback implements SyncCallback3 {
    public final OnboardingSuggestionsFragment fragment;

    public ContactSyncCallback(OnboardingSuggestionsFragment onboardingSuggestionsFragment) {
        this.fragment = onboardingSuggestionsFragment;
    }

    @Override
    public void onError(SyncError syncError) {
        fragment.loaded = true;
        fragment.updateViewState();
        fragment.session.reportSyncError(fragment.getActivity(), syncError, true);
        Logger3.error(OnboardingSuggestionsFragment.TAG, "updateContactsAndSuggestions, onError:" + syncError);
    }

    @Override
    public void onSuccess(Object result) {
        fragment.loaded = true;
        // The contacts sync reports no count, so the number of contacts now listed is logged.
        int i = fragment.getDataManager().contacts.size();
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("count", i);
        ((HPAnalytics) fragment.session.getAnalytics()).tracker.track("sign_up_contacts", properties, false);
        // Refreshes when no contacts were found or suggestions are already listed; 5 contacts with
        // 0 suggestions returns early and keeps the current view.
        if (!(i == 0 || fragment.suggestionsAdapter.getItemCount() != 0)) {
            return;
        }
        fragment.updateViewState();
    }
}
