/*
 * Handles the user's two answers to an incoming-call banner. Both onShow and onHide first remove
 * the timeout runnable from the owner's handler, so a pending timeout does not also take the
 * banner down or log a "timeout" after the user has answered. Both then track the tap with the
 * caller id and how long the banner was up.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * The incoming-call banner: accept joins the caller (or opens the house the call came from), not now
 * declines; either way the pending timeout is dropped.
 */
public final class IncomingCallBannerListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;
    public final boolean isHouseCall;
    public final String houseId;
    public final PublicUserModel caller;
    public final TaggedEvent event;
    public final IncomingCallTimeout timeout;
    public final CallEventModel payload;
    /**
     * Wall-clock milliseconds from when the banner appeared; track subtracts it from
     * System.currentTimeMillis() to get the seconds shown.
     */
    public final long shownAt;

    public IncomingCallBannerListener(RoomNotificationManager owner, boolean isHouseCall, String houseId, PublicUserModel caller,
                                      TaggedEvent event, IncomingCallTimeout timeout, CallEventModel payload, long shownAt) {
        this.owner = owner;
        this.isHouseCall = isHouseCall;
        this.houseId = houseId;
        this.caller = caller;
        this.event = event;
        this.timeout = timeout;
        this.payload = payload;
        this.shownAt = shownAt;
    }

    @Override
    public void onShow() {
        owner.handler.removeCallbacks(timeout);
        track("accept");
        // With no listener on the owner, an accept is still tracked but nothing is opened or
        // joined.
        if (owner.listener != null) {
            // A house call opens the house by houseId; any other call joins the caller's id, with
            // null as the second argument and the original event.
            if (isHouseCall) {
                owner.listener.onMessageOpened(houseId);
            } else {
                owner.listener.onJoin(caller.id, null, event);
            }
        }
    }

    @Override
    public void onHide() {
        owner.handler.removeCallbacks(timeout);
        track("not_now");
    }

    public void track(String result) {
        java.util.Map<String, Object> props = new java.util.HashMap<>();
        props.put("caller_id", caller.id);
        // Integer division truncates, so a banner shown for 4,900 ms reports 4 seconds.
        props.put("seconds_shown", (System.currentTimeMillis() - shownAt) / 1000L);
        ((HPAnalytics) owner.houseActivity.component.getAnalytics()).trackTap("incoming_call", "in_app_notification", result, props);
    }
}
