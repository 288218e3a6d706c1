/*
 * Reconciles per-participant tracking entries on each room-state update, then refreshes the
 * mismatch record and stores room-wide counts as tracker super properties. Entry bookkeeping runs
 * only when a current room is already stored. The room is saved at the end, so the first update
 * after currentRoom is null skips that bookkeeping. Entries are dropped for participants who left,
 * flipped when a tracked participant's video becomes active, and created for newcomers.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FriendsSyncCallback3 implements ObserverRegistry.Observer2 {
    public final HPAnalytics presenter;

    public FriendsSyncCallback3(HPAnalytics hPAnalytics) {
        this.presenter = hPAnalytics;
    }

    @Override
    public final void onFriendsUpdated(Object obj) {
        boolean z;
        HPAnalytics hPAnalytics = this.presenter;
        RoomState roomState = (RoomState) obj;
        List<RoomParticipant> list = roomState.participants;
        if (hPAnalytics.currentRoom != null) {
            // An explicit iterator lets entries be removed or replaced while the map is being
            // walked.
            Iterator<Map.Entry<String, HPAnalytics.ScheduledTask>> it = hPAnalytics.scheduledTasks.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, HPAnalytics.ScheduledTask> next = it.next();
                String str = next.getKey();
                Iterator<RoomParticipant> it2 = list.iterator();
                // only the first participant with a matching id is considered
                while (true) {
                    if (!it2.hasNext()) {
                        z = false;
                        break;
                    }
                    RoomParticipant next2 = it2.next();
                    if (next2.publicUserModel.id.equals(str)) {
                        VideoStream videoStream = next2.videoStream;
                        HPAnalytics.ScheduledTask scheduledTask = next.getValue();
                        Boolean bool = scheduledTask.enabled;
                        // Only an entry whose enabled flag is FALSE reacts, and only once the
                        // video is active. Without a deadline the entry resets to all-null and
                        // activeCount rises by one; with a deadline, the deadline stays and
                        // enabled becomes TRUE.
                        if (bool != null && !bool.booleanValue() && videoStream != null && videoStream.isActive()) {
                            if (scheduledTask.deadline == null) {
                                hPAnalytics.activeCount++;
                                next.setValue(hPAnalytics.new ScheduledTask(null, null));
                            } else {
                                next.setValue(hPAnalytics.new ScheduledTask(scheduledTask.deadline, Boolean.TRUE));
                            }
                        }
                        z = true;
                        break;
                    }
                }
                // No participant had this id, so the entry goes; e.g. entries {a, b} with
                // participants [a] leave {a}.
                if (!z) {
                    it.remove();
                }
            }
            for (RoomParticipant next3 : list) {
                String str2 = next3.publicUserModel.id;
                // The currentLabel id and already-tracked ids are skipped, so existing entries
                // keep their deadlines. New entries start at the current time, with enabled taken
                // from the stream's active state, or FALSE when there is no stream.
                if (!str2.equals(hPAnalytics.currentLabel) && !hPAnalytics.scheduledTasks.containsKey(str2)) {
                    VideoStream videoStream2 = next3.videoStream;
                    if (videoStream2 != null) {
                        hPAnalytics.scheduledTasks.put(str2, hPAnalytics.new ScheduledTask(Long.valueOf(System.currentTimeMillis()), Boolean.valueOf(videoStream2.isActive())));
                    } else {
                        hPAnalytics.scheduledTasks.put(str2, hPAnalytics.new ScheduledTask(Long.valueOf(System.currentTimeMillis()), Boolean.FALSE));
                    }
                    PublicUserModel publicUserModel = next3.publicUserModel;
                    String str3 = publicUserModel.username;
                }
            }
        }
        hPAnalytics.rescheduleTimeoutCheck();
        hPAnalytics.getMismatchCount();
        // The record is cleared when both id collections match or no join time exists. Otherwise
        // it is rebuilt only when either collection differs, so an unchanged mismatch keeps its
        // existing record.
        if (roomState.stellaUserIds.equals(roomState.madnessUserIds) || roomState.recentJoinTime == null) {
            hPAnalytics.mismatchInfo = null;
        } else {
            HPAnalytics.MismatchInfo mismatchInfo = hPAnalytics.mismatchInfo;
            if (mismatchInfo == null || !mismatchInfo.madnessUserIds.equals(roomState.madnessUserIds) || !hPAnalytics.mismatchInfo.stellaUserIds.equals(roomState.stellaUserIds)) {
                hPAnalytics.mismatchInfo = hPAnalytics.new MismatchInfo(roomState);
                hPAnalytics.mismatchInfo.toString();
            }
        }
        // i counts users available to interact and feeds the streaming property; i2 counts users
        // for whom isInFortniteMode holds and feeds the casting property.
        int i = 0;
        int i2 = 0;
        for (PublicUserModel publicUserModel2 : roomState.room.getPublicUsers()) {
            if (publicUserModel2.isInFortniteMode()) {
                i2++;
            }
            if (publicUserModel2.isAvailableToInteract()) {
                i++;
            }
        }
        AnalyticsTracker analyticsTracker = hPAnalytics.tracker;
        analyticsTracker.superProperties.put("room_friends_fn_casting", Integer.valueOf(i2));
        AnalyticsTracker analyticsTracker2 = hPAnalytics.tracker;
        analyticsTracker2.superProperties.put("room_friends_fn_streaming", Integer.valueOf(i));
        hPAnalytics.currentRoom = roomState.room;
    }
}
