/*
 * Model of a room with final fields: its id, color, lock state, members, invited users, creation
 * time, group and session, plus per-user connection id lists, an optional live event and a
 * capacity. It is built from a Builder, from the DeprecatedRoom proto, or by copying another room
 * with new per-viewer flags; a fixed stub marks the alone room. Most queries walk users and test
 * one PublicUserModel predicate each, and only containsUser and hasOtherUsers guard against a null
 * users list. equals checks the cached hash first and then all seventeen fields.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.VisibleForTesting;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import party.stella.proto.api.DeprecatedRoom;
import party.stella.proto.api.PublicUser;

public class RoomModel extends IdentifiedBase {
    /**
     * Tag passed to the warnings logged when users is null.
     */
    public static final String TAG;
    public final String id;
    @ColorInt
    public final int color;
    public final boolean isLocked;
    public final boolean isCurrentRoom;
    public final boolean isAloneRoom;
    public final boolean hasStrangers;
    /**
     * Members of the room in the order given by the proto or builder; most methods below iterate
     * this list and expect it to be non-null.
     */
    public final List<PublicUserModel> users;
    public final List<PublicUserModel> invitedUsers;
    public final PublicUserModel lockingUser;
    public final Date createdAt;
    public final String currentUserId;
    public final RoomGroup roomGroup;
    public final JoinRequest sessionModel;
    /**
     * Ids, not models, of users flagged as on a phone; isUserOnPhone checks against this list.
     */
    public final List<String> userIdsOnPhone;
    public final List<String> userIdsWithWeakConnection;
    /**
     * Can be non-null only when set through the Builder; both other constructors set it to null.
     */
    public final LiveEvent liveEvent;
    public final int maxRoomCapacity;

    static {
        TAG = "aQ0";
    }

    /**
     * Copies each Builder field as is, so lists are shared with the builder, not copied, and unset
     * fields stay null, false or 0.
     */
    @VisibleForTesting
    public RoomModel(Builder builder) {
        id = builder.id;
        color = builder.color;
        isLocked = builder.isLocked;
        isCurrentRoom = builder.isCurrentRoom;
        isAloneRoom = builder.isAloneRoom;
        hasStrangers = builder.hasStrangers;
        users = builder.users;
        invitedUsers = builder.invitedUsers;
        lockingUser = builder.lockingUser;
        createdAt = builder.createdAt;
        currentUserId = builder.currentUserId;
        roomGroup = builder.roomGroup;
        sessionModel = builder.sessionModel;
        userIdsOnPhone = builder.userIdsOnPhone;
        userIdsWithWeakConnection = builder.userIdsWithWeakConnection;
        liveEvent = builder.liveEvent;
        maxRoomCapacity = builder.maxRoomCapacity;
    }

    /**
     * Builds a room marked as the alone room, with fixed id ALONE_ROOM_STUB, color 0, unlocked, no
     * strangers, empty user and id lists, created now and a default JoinRequest. lockingUser,
     * currentUserId and liveEvent stay null.
     */
    public static RoomModel createAloneRoomStub(boolean isCurrentRoom, int maxRoomCapacity) {
        Builder builder = new Builder();
        builder.id = "ALONE_ROOM_STUB";
        builder.color = 0;
        builder.isCurrentRoom = isCurrentRoom;
        builder.isAloneRoom = true;
        builder.isLocked = false;
        builder.hasStrangers = false;
        builder.createdAt = new Date();
        builder.users = Collections.emptyList();
        builder.invitedUsers = Collections.emptyList();
        builder.roomGroup = null;
        builder.sessionModel = JoinRequest.createDefault();
        builder.userIdsOnPhone = Collections.emptyList();
        builder.userIdsWithWeakConnection = Collections.emptyList();
        builder.maxRoomCapacity = maxRoomCapacity;
        return new RoomModel(builder);
    }

    /**
     * Parses the string with Color.parseColor. Null or empty input and any string it rejects all
     * give the same fixed fallback color, and a rejected string is logged with its value under the
     * key color.
     */
    @ColorInt
    public static int parseColor(String colorString) {
        if (!TextUtils.isEmpty(colorString)) {
            try {
                return Color.parseColor(colorString);
            } catch (IllegalArgumentException e) {
                Map map = new LinkedHashMap<>();
                if (!map.containsKey("color")) {
                    map.put("color", colorString);
                }
                Logger3.error(null, "Parsing color failed", map, e);
                return -16777216;
            }
        }
        return -16777216;
    }

    /**
     * True if any member reports isPlayingSidekickFortnite; the loop stops at the first match.
     */
    public boolean hasStreamingUsers() {
        for (PublicUserModel model : users) {
            if (model.isPlayingSidekickFortnite()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds and sorts the full status list only to test whether it has any element.
     */
    public boolean hasSidekickStatus() {
        return getFirstSidekickStatus() != null;
    }

    /**
     * Matches by exact id. A null users list is logged as a warning with the room id and answered
     * with false instead of throwing.
     */
    public boolean containsUser(String userId) {
        List<PublicUserModel> users = this.users;
        if (users == null) {
            String tag = TAG;
            Map map = new LinkedHashMap<>();
            String id = this.id;
            if (!map.containsKey("roomid")) {
                map.put("roomid", id);
            }
            Logger3.warn(tag, "Room has null users", map);
            return false;
        }
        for (PublicUserModel model : users) {
            if (model.id.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null model returns false before the list is read; otherwise the model's id must appear in
     * userIdsOnPhone.
     */
    public boolean isUserOnPhone(PublicUserModel model) {
        return model != null && userIdsOnPhone.contains(model.id);
    }

    /**
     * Same test as isUserOnPhone, run against the weak connection list.
     */
    public boolean isUserWeakConnection(PublicUserModel model) {
        return model != null && userIdsWithWeakConnection.contains(model.id);
    }

    /**
     * All three must hold: a member is playing a game, the first such member's room mode is
     * LIVE_EVENT, and a live event is present, which only rooms built from a Builder can carry.
     */
    public boolean isLiveEventRunning() {
        return hasInteractingUser() && getGameType() == GameKind.LIVE_EVENT && liveEvent != null;
    }

    /**
     * True only when a member is in Fortnite mode, the media state is null or not a
     * ConnectedState, and both exclude flags are false. For example, a connected media state
     * always gives false.
     */
    public boolean shouldShowLiveEvent(MediaState mediaState, boolean excludeFirst, boolean excludeSecond) {
        return hasSidekickUser() && (mediaState == null || !(mediaState instanceof MediaState.ConnectedState))
                && !excludeFirst && !excludeSecond;
    }

    /**
     * Requires the exact class RoomModel, so a subclass instance never equals a RoomModel. The
     * cached hashes are compared first as a cheap reject, then the primitives, then each reference
     * field, with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            if (RoomModel.class == clazz) {
                RoomModel other = (RoomModel) o;
                if (hashCode() != o.hashCode()) {
                    return false;
                }
                if (color != other.color) {
                    return false;
                }
                if (isLocked != other.isLocked) {
                    return false;
                }
                if (isCurrentRoom != other.isCurrentRoom) {
                    return false;
                }
                if (isAloneRoom != other.isAloneRoom) {
                    return false;
                }
                if (hasStrangers != other.hasStrangers) {
                    return false;
                }
                if (maxRoomCapacity != other.maxRoomCapacity) {
                    return false;
                }
                String id = this.id;
                if (id != null ? !id.equals(other.id) : other.id != null) {
                    return false;
                }
                List<PublicUserModel> users = this.users;
                if (users != null ? !users.equals(other.users) : other.users != null) {
                    return false;
                }
                List<PublicUserModel> invitedUsers = this.invitedUsers;
                if (invitedUsers != null ? !invitedUsers.equals(other.invitedUsers) : other.invitedUsers != null) {
                    return false;
                }
                PublicUserModel lockingUser = this.lockingUser;
                if (lockingUser != null ? !lockingUser.equals(other.lockingUser) : other.lockingUser != null) {
                    return false;
                }
                Date createdAt = this.createdAt;
                if (createdAt != null ? !createdAt.equals(other.createdAt) : other.createdAt != null) {
                    return false;
                }
                String currentUserId = this.currentUserId;
                if (currentUserId != null ? !currentUserId.equals(other.currentUserId) : other.currentUserId != null) {
                    return false;
                }
                RoomGroup roomGroup = this.roomGroup;
                if (roomGroup != null ? !roomGroup.equals(other.roomGroup) : other.roomGroup != null) {
                    return false;
                }
                JoinRequest sessionModel = this.sessionModel;
                if (sessionModel != null ? !sessionModel.equals(other.sessionModel) : other.sessionModel != null) {
                    return false;
                }
                List<String> userIdsOnPhone = this.userIdsOnPhone;
                if (userIdsOnPhone != null ? !userIdsOnPhone.equals(other.userIdsOnPhone) : other.userIdsOnPhone != null) {
                    return false;
                }
                List<String> userIdsWithWeakConnection = this.userIdsWithWeakConnection;
                if (userIdsWithWeakConnection != null ? !userIdsWithWeakConnection.equals(other.userIdsWithWeakConnection) : other.userIdsWithWeakConnection != null) {
                    return false;
                }
                LiveEvent liveEvent = this.liveEvent;
                if (liveEvent != null) {
                    result = liveEvent.equals(other.liveEvent);
                } else if (other.liveEvent != null) {
                    result = false;
                }
                return result;
            }
        }
        return false;
    }

    /**
     * Returns a new list of the members whose isBlocking is true, in member order.
     */
    public List<PublicUserModel> getUsersWithReadyState() {
        ArrayList<PublicUserModel> list = new ArrayList<>();
        for (PublicUserModel model : users) {
            if (model.isBlocking()) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Returns a new list of the members whose isRoomStateActive is true.
     */
    public List<PublicUserModel> getUsersWithActiveState() {
        ArrayList<PublicUserModel> list = new ArrayList<>();
        for (PublicUserModel model : users) {
            if (model.isRoomStateActive()) {
                list.add(model);
            }
        }
        return list;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * The first member with isPlayingGame decides the type through its room mode; if no member
     * qualifies, RESERVED_FIELD_0 is returned. For example, members [idle, playing X, playing Y]
     * give X's mode.
     */
    public GameKind getGameType() {
        for (PublicUserModel model : users) {
            if (model.isPlayingGame()) {
                return model.getRoomMode();
            }
        }
        return GameKind.RESERVED_FIELD_0;
    }

    @Override
    public int hashCode() {
        // A value of -1 marks the inherited cache as empty. The hash covers all seventeen fields,
        // boxing the primitives, and is kept for later calls.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[]{id, color, isLocked, isCurrentRoom, isAloneRoom, hasStrangers, users,
                    invitedUsers, lockingUser, createdAt, currentUserId, roomGroup, sessionModel, userIdsOnPhone,
                    userIdsWithWeakConnection, liveEvent, maxRoomCapacity});
        }
        return hashCodeValue;
    }

    /**
     * Takes the element that ReverseStreamingStatusComparator orders first; an empty list gives
     * null.
     */
    public SidekickStreamingStatusModel getFirstSidekickStatus() {
        ArrayList<SidekickStreamingStatusModel> list = getSidekickStatuses();
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Collects only non-null streaming statuses, at most one per member, then sorts the new list
     * in place before returning it.
     */
    public ArrayList<SidekickStreamingStatusModel> getSidekickStatuses() {
        ArrayList list = new ArrayList<>();
        for (PublicUserModel model : users) {
            SidekickStreamingStatusModel model1 = model.getStreamingStatus();
            if (model1 != null) {
                list.add(model1);
            }
        }
        Collections.sort(list, ReverseStreamingStatusComparator.INSTANCE);
        return list;
    }

    /**
     * Counts members whose isFriend is true; an empty room gives 0.
     */
    public int getStreamingUserCount() {
        int count = 0;
        for (PublicUserModel model : users) {
            if (model.isFriend()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The room group's id, or null when there is no group, as in the stub and in rooms built from
     * the proto.
     */
    public String getSessionId() {
        RoomGroup roomGroup = this.roomGroup;
        if (roomGroup != null) {
            return roomGroup.id;
        }
        return null;
    }

    /**
     * Counts members whose isSelf is false, so a room holding only the current user gives 0.
     */
    public int getNonSessionUserCount() {
        int count = 0;
        for (PublicUserModel model : users) {
            if (!model.isSelf) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns a new list of the members that are screen sharing.
     */
    public List<PublicUserModel> getFilteredUsers() {
        ArrayList<PublicUserModel> list = new ArrayList<>();
        for (PublicUserModel model : users) {
            if (model.isScreenSharing()) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Linear search by id. userId must be non-null because equals is called on it, and the first
     * match wins if ids repeat.
     */
    public PublicUserModel getUserById(String userId) {
        for (PublicUserModel model : users) {
            if (userId.equals(model.id)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Ids in member order, duplicates included.
     */
    public List<String> getUserIds() {
        ArrayList<String> list = new ArrayList<>();
        for (PublicUserModel model : users) {
            list.add(model.id);
        }
        return list;
    }

    /**
     * Read-only view over the same list, so later changes to users show through it.
     */
    public List<PublicUserModel> getUsersUnmodifiable() {
        return Collections.unmodifiableList(users);
    }

    /**
     * True if some member is neither userId nor a friend: members [userId, friend, stranger] give
     * true, and [userId, friend] give false. A null users list logs a warning and gives false.
     */
    public boolean hasOtherUsers(String userId) {
        List<PublicUserModel> users = this.users;
        if (users == null) {
            String tag = TAG;
            Map map = new LinkedHashMap<>();
            String id = this.id;
            if (!map.containsKey("roomid")) {
                map.put("roomid", id);
            }
            Logger3.warn(tag, "Room has null users", map);
            return false;
        }
        for (PublicUserModel model : users) {
            if (model.id.equals(userId) || model.isFriend()) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Lists every field except roomGroup.
     */
    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("RoomModel{id='");
        GeneralUtils.appendWithChar(builder, id, '\'', ", color=");
        builder.append(color);
        builder.append(", isLocked=");
        builder.append(isLocked);
        builder.append(", isCurrentRoom=");
        builder.append(isCurrentRoom);
        builder.append(", isAloneRoom=");
        builder.append(isAloneRoom);
        builder.append(", hasStrangers=");
        builder.append(hasStrangers);
        builder.append(", users=");
        builder.append(users);
        builder.append(", invitedUsers=");
        builder.append(invitedUsers);
        builder.append(", lockingUser=");
        builder.append(lockingUser);
        builder.append(", createdAt='");
        builder.append(createdAt);
        builder.append('\'');
        builder.append(", currentUserId='");
        GeneralUtils.appendWithChar(builder, currentUserId, '\'', ", sessionModel=");
        return builder.append(sessionModel).append(", userIdsOnPhone=").append(userIdsOnPhone)
                .append(", userIdsWithWeakConnection=").append(userIdsWithWeakConnection).append(", liveEvent=").append(liveEvent)
                .append(", maxRoomCapacity=").append(maxRoomCapacity).append('}').toString();
    }

    /**
     * True only for a locked room whose invitedUsers has an entry with currentUserId; an unlocked
     * room gives false even if the user is invited.
     */
    public boolean isCurrentUserInvited() {
        boolean locked = isLocked;
        boolean result = true;
        if (locked) {
            String currentUserId = this.currentUserId;
            // The loop sets found to 1 on the first id match and to 0 once the iterator is
            // exhausted, then returns or breaks after that single decision.
            Iterator<PublicUserModel> iterator = invitedUsers.iterator();
            while (true) {
                int found;
                if (iterator.hasNext()) {
                    if (!iterator.next().id.equals(currentUserId)) {
                        continue;
                    }
                    found = 1;
                } else {
                    found = 0;
                }
                if (found != 0) {
                    return result;
                }
                break;
            }
        }
        return false;
    }

    /**
     * The current user counts here too.
     */
    public boolean hasInteractingUser() {
        return hasInteractingUserExcluding(false);
    }

    /**
     * When excludeCurrentUser is true, a member whose id is currentUserId is skipped; when it is
     * false, currentUserId is never read.
     */
    public boolean hasInteractingUserExcluding(boolean excludeCurrentUser) {
        for (PublicUserModel model : users) {
            if (model.isPlayingGame() && (!excludeCurrentUser || !currentUserId.equals(model.id))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any member reports isInFortniteMode; shouldShowLiveEvent relies on this.
     */
    public boolean hasSidekickUser() {
        for (PublicUserModel model : users) {
            if (model.isInFortniteMode()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any member reports isRecordingFacemail.
     */
    public boolean hasLiveUser() {
        for (PublicUserModel model : users) {
            if (model.isRecordingFacemail()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies a room for another viewer. Shared fields come from source, while the viewer flags,
     * currentUserId and capacity come from the arguments, and liveEvent is reset to null. users
     * becomes a read-only view over source's list.
     */
    public RoomModel(RoomModel source, String currentUserId, boolean isCurrentRoom, boolean isAloneRoom, boolean hasStrangers, int maxRoomCapacity) {
        id = source.id;
        color = source.color;
        isLocked = source.isLocked;
        users = source.getUsersUnmodifiable();
        invitedUsers = source.invitedUsers;
        createdAt = source.createdAt;
        lockingUser = source.lockingUser;
        roomGroup = source.roomGroup;
        sessionModel = source.sessionModel;
        this.currentUserId = currentUserId;
        this.isCurrentRoom = isCurrentRoom;
        this.isAloneRoom = isAloneRoom;
        this.hasStrangers = hasStrangers;
        userIdsOnPhone = source.userIdsOnPhone;
        userIdsWithWeakConnection = source.userIdsWithWeakConnection;
        liveEvent = null;
        this.maxRoomCapacity = maxRoomCapacity;
    }

    /**
     * Converts the proto. Each user, each invited user and the locking user, when present, go
     * through PublicUserModel.fromProto with currentUserId; the color string goes through
     * parseColor and the timestamp through DateFormats.fromTimestamp. Group, session and live
     * event are null, and all three flags are false.
     */
    public RoomModel(DeprecatedRoom room, String currentUserId, int maxRoomCapacity) {
        // currentUserId is assigned first because the fromProto calls below read
        // this.currentUserId.
        this.currentUserId = currentUserId;
        id = room.getId();
        color = parseColor(room.getColor());
        isLocked = room.getIsLocked();
        users = new ArrayList<>();
        invitedUsers = new ArrayList<>();
        for (PublicUser user : room.getUsersList()) {
            PublicUserModel model = PublicUserModel.fromProto(user, this.currentUserId);
            users.add(model);
        }
        for (PublicUser user : room.getInvitedUsersList()) {
            PublicUserModel model = PublicUserModel.fromProto(user, this.currentUserId);
            invitedUsers.add(model);
        }
        if (room.hasLockingUser()) {
            lockingUser = PublicUserModel.fromProto(room.getLockingUser(), this.currentUserId);
        } else {
            lockingUser = null;
        }
        createdAt = DateFormats.fromTimestamp(room.getCreatedAt());
        roomGroup = null;
        sessionModel = null;
        isCurrentRoom = false;
        isAloneRoom = false;
        hasStrangers = false;
        userIdsOnPhone = room.getUserIdsOnPhoneList();
        userIdsWithWeakConnection = room.getUserIdsWithWeakConnectionList();
        liveEvent = null;
        this.maxRoomCapacity = maxRoomCapacity;
    }

    /**
     * Mutable holder whose public fields are set one by one and then passed to the RoomModel
     * constructor; any field left unset reaches the model as null, false or 0.
     */
    public static final class Builder {
        public String id;
        public int color;
        public boolean isLocked;
        public boolean isCurrentRoom;
        public boolean isAloneRoom;
        public boolean hasStrangers;
        public List<PublicUserModel> users;
        public List<PublicUserModel> invitedUsers;
        public PublicUserModel lockingUser;
        public Date createdAt;
        public String currentUserId;
        public RoomGroup roomGroup;
        public JoinRequest sessionModel;
        public List<String> userIdsOnPhone;
        public List<String> userIdsWithWeakConnection;
        public LiveEvent liveEvent;
        public int maxRoomCapacity;
    }
}
