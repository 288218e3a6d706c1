/*
 * Runnable that the banner listener removes from the owner's handler on accept or decline. When it
 * does run, it takes the banner down and logs the missed call.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** Takes an unanswered incoming-call banner down after its 30 seconds and tracks the missed call. */
public final class IncomingCallTimeout implements Runnable {
    public final RoomNotificationManager owner;
    public final InAppNotificationView banner;
    public final boolean isHouseCall;
    public final String houseId;
    public final PublicUserModel caller;
    public final TaggedEvent event;

    public IncomingCallTimeout(RoomNotificationManager owner, InAppNotificationView banner, boolean isHouseCall, String houseId,
                               PublicUserModel caller, TaggedEvent event) {
        this.owner = owner;
        this.banner = banner;
        this.isHouseCall = isHouseCall;
        this.houseId = houseId;
        this.caller = caller;
        this.event = event;
    }

    @Override
    public void run() {
        // The banner is removed through the owner's notification view controller, then the tap is
        // tracked as "timeout" with no properties, unlike the accept and decline taps.
        owner.notificationViewController.removeNotification(banner);
        ((HPAnalytics) owner.houseActivity.component.getAnalytics()).trackTap("incoming_call", "in_app_notification", "timeout", null);
    }
}
