/*
 * Keeps a running integer for each room statistic in a concurrent map keyed by the RoomStatType
 * enum, and each type carries a string returned by getAnalyticsConstant. increment adds to a stat
 * and creates it on first use, while resetAll puts the listed types back to zero.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class RoomStatsCounter extends ConcurrentHashMap<RoomStatsCounter.RoomStatType, Integer> implements ConcurrentMap<RoomStatsCounter.RoomStatType, Integer> {
    /**
     * An absent key is stored as amount itself. For example, increment(FRIENDS_ONLINE, 3) stores
     * 3, and a second increment(FRIENDS_ONLINE, 2) stores 5. Sums past Integer.MAX_VALUE wrap to
     * negative, and a null type throws NullPointerException because the map rejects null keys.
     */
    public void increment(RoomStatType roomStatType, int amount) {
        if (!containsKey(roomStatType)) {
            put(roomStatType, amount);
            return;
        }
        put(roomStatType, Integer.valueOf(get(roomStatType).intValue() + amount));
    }

    public void resetAll() {
        RoomStatType[] values = RoomStatType.values();
        // The bound 26 equals the current number of RoomStatType constants. An added constant
        // would be left unreset, and removing one would make this loop throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 26; i++) {
            put(values[i], 0);
        }
    }

    public enum RoomStatType {
        ACTIVE_ROOMS("ACTIVE_ROOMS"),
        FRIENDS_IN_MY_ROOM("friends_in_my_room"),
        FRIENDS_IN_MUTUALS_ROOMS("friends_in_mutuals_rooms"),
        FRIENDS_IN_NON_JOINABLE_ROOMS("friends_in_non_joinable_fof_rooms"),
        FRIENDS_IN_JOINABLE_ROOMS("friends_in_joinable_fof_rooms"),
        ONLINE_NON_JOINABLE_ROOMS("online_non_joinable_fof_rooms"),
        ONLINE_JOINABLE_ROOMS("online_joinable_fof_rooms"),
        ONLINE_MUTUALS_ROOMS("online_mutuals_rooms"),
        ONLINE_ROOMS("online_rooms"),
        LOCKED_HOUSE_USERS("friends_in_non_joinable_houses"),
        FRIENDS_IN_LOCKED_ROOMS("friends_in_locked_rooms"),
        FRIENDS_ONLINE("friends_online"),
        FRIENDS_AROUND("friends_around"),
        FRIENDS_JUST_LEFT("friends_just_left"),
        SUGGESTED_USERS("h_suggested_friends_count"),
        HOUSES("total_joined_houses"),
        HOUSE_INVITES("pending_house_invites"),
        UNREAD_FACEMAILS("unread_facemails"),
        UNREAD_FACEMAIL_FRIENDS("unread_facemail_friends"),
        UNREAD_FACEMAIL_HOUSES("unread_facemail_houses"),
        FRIENDS_FN_CASTING("friends_fn_casting"),
        ROOMS_WITH_FN_CASTING("rooms_with_fn_casting"),
        FRIENDS_OFFLINE_FN_STATUS("friends_offline_fn_status"),
        FRIENDS_AROUND_FN_STATUS("friends_around_fn_status"),
        FRIENDS_ONLINE_FN_STATUS("friends_online_fn_status"),
        OFFLINE_ITEMS("OFFLINE_ITEMS");
        
        private String value;

        private RoomStatType(String str) {
            this.value = str;
        }

        public String getAnalyticsConstant() {
            return this.value;
        }
    }
}
