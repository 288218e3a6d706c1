package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Told when an outgoing call (ring) to a house or a user starts and ends.
 */
public interface CallStateListener {
    void startCall(HouseModel house, boolean isWaiting, CallAnalyticsContext callInfo);

    void startUserCall(PublicUserModel user, boolean isWaiting, CallAnalyticsContext callInfo);

    void endCall(HouseModel house);

    void endUserCall(PublicUserModel user);
}
