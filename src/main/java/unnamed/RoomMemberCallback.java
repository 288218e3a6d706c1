package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Callbacks for room and user changes and removals; change events carry a flag and an
 * AnalyticsEvent, while removals carry only the model.
 */
public interface RoomMemberCallback {
    void onRoomChanged(HouseModel houseModel, boolean z, AnalyticsEvent analyticsEvent);

    void onUserChanged(PublicUserModel publicUserModel, boolean z, AnalyticsEvent analyticsEvent);

    void onRoomRemoved(HouseModel houseModel);

    void onUserRemoved(PublicUserModel publicUserModel);
}
