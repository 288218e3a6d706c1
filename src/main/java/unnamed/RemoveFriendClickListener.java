/*
 * Confirms removing a user from a house. On click it first records a house-membership "remove"
 * event with relationship "friend" or "stranger". It then asks the API to remove the user, passing
 * a RemoveFriendCallback wrapped by the session's track.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class RemoveFriendClickListener implements DialogInterface.OnClickListener {
  public final HouseSettingsFragment owner;
  public final PublicUserModel user;

  @Override
  public final void onClick(DialogInterface di, int i) {
    String relationship;
    HouseSettingsFragment houseSettingsFragment = owner;
    PublicUserModel publicUserModel = this.user;
    AnalyticsTracker2 analytics = houseSettingsFragment.session.getAnalytics();
    String trackedHouseId = houseSettingsFragment.houseId;
    String trackedUserId = publicUserModel.id;
    // The label reflects isFriend at the moment of the click.
    if (publicUserModel.isFriend()) {
      relationship = "friend";
    } else {
      relationship = "stranger";
    }
    AnalyticsClient analyticsClient = (AnalyticsClient) analytics;
    analyticsClient.trackHouseMembership(trackedHouseId, trackedUserId, "remove", "house_settings", "confirm", relationship);
    SyncManager baseTrackingParams = houseSettingsFragment.session;
    String houseId = houseSettingsFragment.houseId;
    String userId = publicUserModel.id;
    RemoveFriendCallback callback = new RemoveFriendCallback(houseSettingsFragment);
    // The callback passes through track before it reaches removeFriend, and it is bound to the
    // same fragment.
    baseTrackingParams.api.removeFriend(houseId, userId, baseTrackingParams.track(callback));
  }

  public RemoveFriendClickListener(HouseSettingsFragment owner, PublicUserModel user) {
    this.owner = owner;
    this.user = user;
  }
}
