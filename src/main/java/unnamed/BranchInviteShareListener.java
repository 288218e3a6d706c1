/*
 * Reacts to a contact phone number picked in the invite dialog by sending an invite from the
 * onboarding suggestions fragment, then recording the share in analytics. Both steps use the
 * fragment's session, so the fragment must have a session and an activity when a number is picked.
 */
package unnamed;

import java.util.HashMap;
import java.util.UUID;

public final class BranchInviteShareListener implements ContactInviteDialog.Listener {
    public final OnboardingSuggestionsFragment fragment;

    public BranchInviteShareListener(OnboardingSuggestionsFragment onboardingSuggestionsFragment) {
        this.fragment = onboardingSuggestionsFragment;
    }

    @Override
    public final void onPhoneNumberSelected(String phoneNumber) {
        OnboardingSuggestionsFragment onboardingSuggestionsFragment = this.fragment;
        String tag = OnboardingSuggestionsFragment.TAG;
        // The invite and the analytics event carry the same source label, so the sent invite and
        // the tracked share can be matched by that label.
        InviteFriendsHelper.sendInvite(onboardingSuggestionsFragment.getActivity(), phoneNumber, true, this.fragment.session, "first_one_here_contact");
        HPAnalytics hPAnalytics = (HPAnalytics) this.fragment.session.getAnalytics();
        HashMap<String, String> hashMap = new HashMap<>();
        // A new random funnel id is made on every pick, so two picks of the same number are
        // tracked as separate share funnels.
        hashMap.put("funnel_id", UUID.randomUUID().toString());
        hashMap.put("share_content", "branch_invite");
        hPAnalytics.trackShare("initiate_share", "first_one_here_contact", hashMap);
    }
}
