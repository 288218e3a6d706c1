/*
 * Tracks the room the current user is in, taken from the swipeable room list. Loading the
 * configuration subscribes this object to that list, and each diff result recomputes the current
 * room; stopListening clears listeners and unsubscribes. Each recompute picks the first room
 * flagged as current, logs it when it differs from the stored data, stores it, and publishes
 * sidekick-mode info and the current user's streaming flag through the injected observable values.
 * When no room is current, the configuration query returns an alone-room stub sized by the max
 * room capacity.
 */
package unnamed;

import io.realm.Realm;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPSwipeableRooms;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CurrentRoomFeature extends Observable<RoomState> implements ObservableList.DiffResultListener {

    public final String tag;
    public final HPSwipeableRooms swipeableRooms;
    public final NamedObservableValue<Integer> maxRoomCapacity;
    public final NamedObservableValue<SidekickModeInfoWithRoom> sidekickModeInfoInCurrentRoom;
    public final NamedObservableValue<Boolean> isCurrentUserStreaming;

    public CurrentRoomFeature(FeatureDispatcher featureDispatcher, HPSwipeableRooms hPSwipeableRooms, NamedObservableValue<Integer> maxRoomCapacity, NamedObservableValue<SidekickModeInfoWithRoom> sidekickModeInfoInCurrentRoom, NamedObservableValue<Boolean> isCurrentUserStreaming) {
        super(featureDispatcher);
        this.swipeableRooms = hPSwipeableRooms;
        this.maxRoomCapacity = maxRoomCapacity;
        this.sidekickModeInfoInCurrentRoom = sidekickModeInfoInCurrentRoom;
        this.isCurrentUserStreaming = isCurrentUserStreaming;
        this.tag = "HPCurrentRoom";
        initializeOnUiThread();
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        refreshCurrentRoom();
    }

    @Override
    public void stopListening() {
        clearListeners();
        this.swipeableRooms.removeListener(this);
    }

    @Override
    public void loadConfiguration(Realm session) {
        // Subscribes before the first refresh, so a list change arriving after that refresh still
        // triggers another one.
        this.swipeableRooms.addListener(this, false);
        refreshCurrentRoom();
    }

    @Override
    public RoomState queryConfiguration(Realm session) {
        RoomState room = findCurrentRoom();
        // With no current room, it falls back to an alone-room stub whose capacity is the current
        // value of maxRoomCapacity, unboxed through Number.
        return room == null ? new RoomState(RoomModel.createAloneRoomStub(true, ((Number) this.maxRoomCapacity.value).intValue())) : room;
    }

    /** The room the current user is in, as last set by refreshCurrentRoom. */
    public final RoomState getRoomState() {
        return getData();
    }

    /**
     * Returns the first room whose isCurrentRoom flag is set, or null when there is none; it only
     * logs and never stores the room itself.
     */
    public final RoomState findCurrentRoom() {
        Iterable<RoomState> values = this.swipeableRooms.getValues();
        RoomState room = null;
        for (RoomState candidate : values) {
            if (candidate.isCurrentRoom) {
                room = candidate;
                break;
            }
        }
        // A changed current room is logged together with its details.
        if (!Objects.equals(room, getData()) && room != null) {
            String logTag = this.tag;
            // A LinkedHashMap keeps the logged fields in the order they are added below.
            Map<String, Object> map = new LinkedHashMap<>();
            String id = room.id;
            if (!map.containsKey("")) {
                map.put("", id);
            }
            Boolean isAloneRoom = room.room.isAloneRoom;
            if (!map.containsKey("isAloneRoom")) {
                map.put("isAloneRoom", isAloneRoom);
            }
            Boolean isLocked = room.isLocked;
            if (!map.containsKey("isLocked")) {
                map.put("isLocked", isLocked);
            }
            // The publisher may be null here; only its id is logged.
            RoomParticipant roomParticipant = room.publisher;
            String currentUserId = roomParticipant != null ? roomParticipant.getId() : "";
            if (!map.containsKey("currentUserId")) {
                map.put("currentUserId", currentUserId);
            }
            List participants = ViewExtensions.toList(room.participants);
            if (!map.containsKey("participants")) {
                map.put("participants", participants);
            }
            List<PublicUserModel> users = room.room.getUsersUnmodifiable();
            ArrayList<Object> userIds = new ArrayList<>();
            // When users is null, an empty id list is logged.
            if (users != null) {
                for (PublicUserModel publicUserModel : users) {
                    userIds.add(publicUserModel.id);
                }
            }
            if (!map.containsKey("stella_users")) {
                map.put("stella_users", userIds);
            }
            Logger3.logEvent(logTag, "Current room", map);
        }
        return room;
    }

    /**
     * When no room is current, nothing changes: the stored data and both observable values keep
     * their last values.
     */
    public final void refreshCurrentRoom() {
        RoomState room = findCurrentRoom();
        if (room != null) {
            setData(room);
            // Counts the users available to interact; the count becomes the last
            // SidekickModeInfoWithRoom argument. For example, three users with two available gives
            // 2.
            Iterable<PublicUserModel> users = room.room.getUsersUnmodifiable();
            ArrayList<PublicUserModel> arrayList = new ArrayList<>();
            for (PublicUserModel publicUserModel : users) {
                if (publicUserModel.isAvailableToInteract()) {
                    arrayList.add(publicUserModel);
                }
            }
            int size = arrayList.size();
            // A room whose id is ALONE_ROOM_STUB is still stored as data above, but the sidekick
            // info and the streaming flag are left unchanged.
            if (!room.id.equals("ALONE_ROOM_STUB")) {
                RoomParticipant roomParticipant = room.publisher;
                PublicUserModel publisherUser;
                boolean publisherAvailable;
                // The publisher counts as available only when both the participant and its user
                // model exist and the model reports that it can interact; otherwise the value is
                // false.
                if (roomParticipant != null && (publisherUser = roomParticipant.publicUserModel) != null) {
                    publisherAvailable = publisherUser.isAvailableToInteract();
                } else {
                    publisherAvailable = false;
                }
                NamedObservableValue<SidekickModeInfoWithRoom> namedObservableValue = this.sidekickModeInfoInCurrentRoom;
                String roomId = room.id;
                boolean isAloneRoom = room.room.isAloneRoom;
                boolean hasSidekickUser = room.room.hasSidekickUser();
                namedObservableValue.setValue(new SidekickModeInfoWithRoom(roomId, isAloneRoom, hasSidekickUser, publisherAvailable, size));
                // The streaming flag mirrors the publisher availability computed above.
                this.isCurrentUserStreaming.setValue(publisherAvailable);
            }
        }
    }
}
