/*
 * Tracks which non-self users are in the current room by observing RoomState updates through
 * onChanged. Each update either starts a new UserGroupKey group or merges the participant list
 * into the current group. A new group starts on a different room id, or when the room reports no
 * participants while users are tracked. Merging stamps newly seen users with the current time.
 * Before a group is replaced, notifyListenersIfChanged decides whether listeners get
 * onStateChanged for it; replacement then fires onReset, while a merge fires onUsersChanged.
 */
package unnamed;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActiveUserTracker implements Observable.Observer2 {
    public static final String EMPTY = "";
    public final List<Listener> listeners = new ArrayList<>();
    public final LegacyMarker host;
    /**
     * Whether the previous update had any participants; onChanged uses it to detect changes
     * between empty and non-empty rooms.
     */
    public boolean hasActiveUsers;
    public Date lastUpdate;
    public UserGroupKey state;

    public ActiveUserTracker(LegacyMarker host) {
        this.host = host;
        this.state = new UserGroupKey(EMPTY, new ArrayList<>());
        // Starting at the epoch means the first update with users passes the 5000 ms age check and
        // is recorded at once.
        this.lastUpdate = new Date(0L);
    }

    /**
     * Builds a new list, so callers may change it without touching the room state; only the isSelf
     * flag decides exclusion.
     */
    public final List<PublicUserModel> filterVisibleUsers(List<RoomParticipant> participantsList) {
        ArrayList<PublicUserModel> localUsers = new ArrayList<>();
        for (RoomParticipant participant : participantsList) {
            PublicUserModel publicUserModel = participant.publicUserModel;
            if (!publicUserModel.isSelf) {
                localUsers.add(publicUserModel);
            }
        }
        return localUsers;
    }

    public final void notifyListenersIfChanged() {
        UserGroupKey key = this.state;
        if (key != null) {
            // A group whose own creation time is still recent is never reported.
            if (key.isRecent(key.createdAt)) {
                return;
            }
            // Listeners hear of the group only once at least two of its users are no longer recent
            int NUM_USERS_AGE_THRESHOLD = 2;
            int numOld = 0;
            for (Map.Entry<PublicUserModel, Date> entry : key.userDates.entrySet()) {
                if (!key.isRecent(entry.getValue())) {
                    numOld++;
                }
                if (numOld >= NUM_USERS_AGE_THRESHOLD) {
                    break;
                }
            }
            if (!(numOld >= NUM_USERS_AGE_THRESHOLD)) {
                return;
            }
            // A group with an empty built key is not reported, even when enough of its users are
            // old.
            if (TextUtils.isEmpty(key.buildKey())) {
                return;
            }
            UserGroupKey changedState = this.state;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).onStateChanged(changedState);
            }
        }
    }

    public final void applyUpdate(RoomState roomState) {
        // Must run after notifyListenersIfChanged in onChanged, since it overwrites the group that
        // method inspects.
        this.state = new UserGroupKey(roomState.id, filterVisibleUsers(roomState.participants));
        for (Listener listener : this.listeners) {
            listener.onReset();
        }
    }

    @Override
    public void onChanged(Object o) {
        RoomState roomState = (RoomState) o;
        boolean hasUsers = roomState.participants.size() > 0;
        if (this.hasActiveUsers || hasUsers) {
            // The time is written on every change between empty and non-empty, and otherwise at
            // most every 5000 ms. With lastUpdate at 1000 ms, an update at 5500 ms is skipped
            // (6000 is not below 5500) and one at 6500 ms is written.
            if (!this.hasActiveUsers || !hasUsers || this.lastUpdate.getTime() + 5000 < System.currentTimeMillis()) {
                this.lastUpdate = new Date();
                ((AppPreferences) this.host).setLastWsTime(this.lastUpdate);
            }
            this.hasActiveUsers = hasUsers;
        }
        // A different room id closes the old group: it is checked for reporting first, then
        // replaced.
        if (!roomState.id.equals(this.state.key)) {
            notifyListenersIfChanged();
            applyUpdate(roomState);
        } else if (roomState.noParticipants && this.state.userDates.size() > 0) {
            notifyListenersIfChanged();
            applyUpdate(roomState);
        } else {
            UserGroupKey key = this.state;
            List<PublicUserModel> users = filterVisibleUsers(roomState.participants);
            // Users are matched by id rather than by the PublicUserModel objects themselves.
            Iterator entryIterator = key.userDates.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<PublicUserModel, Date> element = (Map.Entry) entryIterator.next();
                Iterator userIterator = users.iterator();
                boolean found = false;
                while (true) {
                    if (!userIterator.hasNext()) {
                        break;
                    } else if (((PublicUserModel) userIterator.next()).id.equals(element.getKey().id)) {
                        found = true;
                        break;
                    }
                }
                // A departed user is dropped only while still recent; one that is no longer recent
                // stays tracked and keeps counting toward the two-user threshold in
                // notifyListenersIfChanged. Removal goes through the iterator to avoid
                // ConcurrentModificationException.
                if (!found && key.isRecent(element.getValue())) {
                    entryIterator.remove();
                }
            }
            Iterator it32 = users.iterator();
            while (it32.hasNext()) {
                PublicUserModel candidate = (PublicUserModel) it32.next();
                Iterator trackedIterator = key.userDates.keySet().iterator();
                boolean alreadyTracked = false;
                while (true) {
                    if (!trackedIterator.hasNext()) {
                        break;
                    }
                    if (((PublicUserModel) trackedIterator.next()).id.equals(candidate.id)) {
                        alreadyTracked = true;
                        break;
                    }
                }
                if (!alreadyTracked) {
                    // Existing entries keep their first-seen date; only users not yet tracked are
                    // stamped with the current time.
                    key.userDates.put(candidate, new Date());
                }
            }
            for (Listener listener : this.listeners) {
                listener.onUsersChanged();
            }
        }
    }

    public interface Listener {
        void onUsersChanged();

        void onStateChanged(UserGroupKey userGroupKey);

        void onReset();
    }
}
