/*
 * Handles the user model delivered when a branch-friend lookup completes. It writes that model
 * into the session's current user, detaches the activity's redeem callback from the pending invite
 * observable, and then opens onboarding.
 */
package unnamed;

import android.content.Intent;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;
import com.ralviza.houseparty.ui.signup.BranchFriendCheckpointActivity;

public final class BranchFriendCallback implements Observable.Observer2 {
    public final BranchFriendCheckpointActivity activity;

    public BranchFriendCallback(BranchFriendCheckpointActivity branchFriendCheckpointActivity) {
        this.activity = branchFriendCheckpointActivity;
    }

    @Override
    public final void onComplete(Object obj) {
        BranchFriendCheckpointActivity activity = this.activity;
        // The cast throws ClassCastException if the completed value is anything other than a
        // PublicUserModel.
        PublicUserModel model = (PublicUserModel) obj;
        activity.getSession().currentUser.update(model);
        Observable observable = activity.branchInvite;
        // branchInvite may be null, so the check is needed before unsubscribing. Detaching the
        // redeem callback happens before the activity hands off to onboarding.
        if (observable != null) {
            observable.unsubscribe(activity.redeemCallback);
        }
        Intent createIntent = OnboardingActivity.createIntent(activity);
        // New task, clearing the existing back stack
        createIntent.setFlags(268468224);
        activity.startActivity(createIntent);
    }
}
