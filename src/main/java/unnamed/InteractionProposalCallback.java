/*
 * Callback for an interaction-proposal scheduling request on the owning manager. Both outcomes
 * clear the manager's isScheduling flag. On success the proposal is shown only if a view
 * controller exists and agrees, a proposed user is a friend, and the manager is enabled and past
 * its cooldown. A shown proposal has its time stored in preferences and an analytics event sent.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Date;

public class InteractionProposalCallback implements SyncCallback3
{
    /**
     * Manager whose scheduling flag, view controller, preferences, random source and shared
     * analytics map this callback reads and writes.
     */
    public final InteractionProposalManager owner_;

    public InteractionProposalCallback(InteractionProposalManager owner)
    {
        owner_ = owner;
    }

    @Override
    public void onError(SyncError error)
    {
        Logger3.warn(InteractionProposalManager.TAG, "Unable to schedule interaction proposal. " + error.getMessage());
        // Resets the flag even on failure; otherwise the manager would stay marked as scheduling.
        owner_.isScheduling = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(final Object object)
    {
        final InteractionProposalModel result = (InteractionProposalModel) object;
        // Cleared before any check, so every success path, including the early return, releases
        // the flag.
        owner_.isScheduling = false;

        boolean shouldShow;
        // With no view controller the proposal is dropped here, before the friend scan.
        if (owner_.viewController == null) {
            Logger3.warn(InteractionProposalManager.TAG, "No view controller set. Cannot show interaction proposal.");
            shouldShow = false;
        } else {
            shouldShow = owner_.viewController.canShowProposal();
        }

        if (shouldShow)
        {
            boolean hasFriend = false;

            // Stops at the first friend; an empty proposedUsers list leaves hasFriend false and
            // hides the proposal.
            for (final PublicUserModel user : result.proposedUsers)
            {
                if (user.isFriend()) {
                    hasFriend = true;
                    break;
                }
            }

            // All three must hold: e.g. a friend present but still inside the cooldown gives
            // false.
            shouldShow = hasFriend &&
                         owner_.isEnabled() &&
                         owner_.isPastCooldown();
        }

        if (!shouldShow)
        {
            return;
        }

        // A fair coin chooses the proposal style, and the same choice goes to both the analytics
        // and showProposal.
        final boolean isBuzz = owner_.random.nextBoolean();
        // These puts overwrite keys in the manager's shared map, so each shown proposal replaces
        // the previous values under these keys.
        owner_.analyticsProperties.put("proposal_id", result.proposalId);
        owner_.analyticsProperties.put("proposal_type", isBuzz ? "buzz" : "say_hi");
        owner_.analyticsProperties.put("friends_proposed", result.countActiveUsers());
        owner_.analyticsProperties.put("stella_version", result.stellaVersion);
        owner_.analyticsProperties.put("online_friends", owner_.getOnlineFriendsCount());
        owner_.analyticsProperties.put("online_friends_threshold", ((ClientConfigurationModel) owner_.configProvider.getConfig()).interactionProposalMaxOnlineFriends);
        owner_.analyticsProperties.put("friends_count", owner_.appModel.getUserData().friendList.count());

        result.toString();
        if (owner_.viewController != null)
        {
            // The shown time is written through the editor and also kept on the preferences object
            // before save, so the cooldown check can read it at once.
            final Date now = new Date();
            final AppPreferences preferences = (AppPreferences) owner_.preferences;
            preferences.editor().putLong("LAST_INTERACTION_PROPOSAL_SHOWN_TIME", now.getTime());
            preferences.lastInteractionProposalShownTime = now;
            preferences.save();
            owner_.viewController.showProposal(result, isBuzz);
            ((HPAnalytics) owner_.appModel.getAnalytics()).client.track("interaction_proposal", owner_.analyticsProperties, false);
        }
        else
        {
            // Reached only if the view controller became null after the earlier check.
            GeneralUtils.throwIllegalState("Interaction proposal presenter was null. " +
                                           "Unable to show proposal.", InteractionProposalManager.TAG);
        }
    }
}
