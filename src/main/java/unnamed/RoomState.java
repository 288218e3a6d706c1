/*
 * Merges a room model, and optionally a video state snapshot, into one view of the room's
 * participants ordered for display. Both constructors build the participant list with the room's
 * self user kept apart. They then call pruneParticipants, rebuildSortedParticipants and
 * setDerivedFields in that order. Pruning trims the list to the room capacity, rebuilding puts the
 * self participant first in sortedParticipants, and the derived fields read that sorted list. The
 * static loggedPrunedRooms set is shared by every instance, so each distinct pruning is logged
 * once per process.
 */
package unnamed;

import androidx.annotation.ColorInt;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.jcodec.common.StringUtils;

public class RoomState extends IdentifiedBase {
    /**
     * Rooms and pruned participants that were already logged, so each pruning is logged once.
     */
    public static final HashSet<String> loggedPrunedRooms = new HashSet<>();

    /**
     * Connection state of the video service.
     */
    public final VideoServiceBase.ConnectionState videoServiceStatus;

    /**
     * The list of participants in this merged room.
     */
    public final List<RoomParticipant> participants;

    /**
     * A list of all participants in this room, with the publisher first when there is one.
     * The rest are sorted using participantOrder.
     */
    public final List<RoomParticipant> sortedParticipants = new ArrayList<>();

    // The room we're getting information from.
    public final RoomModel room;
    // Ids of the participants taken from the room's user list.
    public final HashSet<String> stellaUserIds = new HashSet<>();
    // Ids of the participants taken from the video state snapshot.
    public final HashSet<String> madnessUserIds = new HashSet<>();
    /**
     * Used both for the initial sort and for every rebuild of sortedParticipants.
     */
    public final Comparator<RoomParticipant> participantOrder = KeyComparator.INSTANCE;
    /**
     * The participant publishing in this merged room.
     */
    public final RoomParticipant publisher;
    /**
     * True when no participant other than the self user was found, measured before pruning.
     */
    public final boolean noParticipants;
    public final boolean isLocked;
    public final boolean isCurrentRoom;
    public final String id;
    @ColorInt
    public final int color;
    public final Date recentJoinTime;
    // Names the views and controllers read the same state under.
    public RoomModel roomModel;
    public RoomModel info;
    public String roomId;
    public boolean locked;
    public boolean roomLocked;
    public boolean userLocked;
    public boolean isSidekickActive;
    public boolean isStub;
    public boolean isPlaceholder;
    public boolean isCurrent;
    public boolean isAlone;
    public boolean live;
    public boolean open;
    @ColorInt
    public int backgroundColor;
    public RoomParticipant localParticipant;
    public RoomParticipant host;
    // Set by the room views: a participant shown fullscreen, and whether the room is shown at all.
    public RoomParticipant focusedParticipant;
    public boolean isFullscreen;
    public boolean isHidden;
    public boolean showStatusIcons = true;

    /**
     * Builds state from the room alone. The video status is DISCONNECTED and the publisher field
     * stays null. The room's self user goes only to the rebuild and derived-field steps, so it
     * ends up first in sortedParticipants and as localParticipant.
     */
    public RoomState(RoomModel room) {
        this.id = room.id;
        this.room = room;
        this.isCurrentRoom = room.isCurrentRoom;
        this.videoServiceStatus = VideoServiceBase.ConnectionState.DISCONNECTED;
        this.participants = new ArrayList<>(room.getUsersUnmodifiable().size());
        RoomParticipant publisher = null;
        for (PublicUserModel publicUserModel : room.getUsersUnmodifiable()) {
            if (publicUserModel.isSelf) {
                publisher = new RoomParticipant(publicUserModel, room);
            } else {
                this.stellaUserIds.add(publicUserModel.id);
                this.participants.add(new RoomParticipant(publicUserModel, room));
            }
        }
        // Sorting before pruning decides who is cut: the participants past capacity in
        // participantOrder are the ones removed.
        Collections.sort(this.participants, participantOrder);

        this.publisher = null;
        this.noParticipants = this.participants.size() == 0;
        this.isLocked = this.room.isLocked;
        this.color = this.room.color;
        this.recentJoinTime = null;

        pruneParticipants(room.maxRoomCapacity);
        rebuildSortedParticipants(publisher);
        setDerivedFields(publisher);
    }

    public final void setDerivedFields(RoomParticipant self) {
        roomModel = room;
        info = room;
        roomId = id;
        locked = isLocked;
        roomLocked = isLocked;
        // True only when the room is locked and the locking user is the local user.
        userLocked = isLocked && room.lockingUser != null && room.lockingUser.isSelf;
        isSidekickActive = room.hasSidekickStatus();
        // Both flags are true only for the room id ALONE_ROOM_STUB.
        isStub = isPlaceholder = "ALONE_ROOM_STUB".equals(id);
        isCurrent = isCurrentRoom;
        isAlone = room.isAloneRoom;
        live = room.isLiveEventRunning();
        open = !isLocked;
        backgroundColor = color;
        // The snapshot publisher is used when present; otherwise the room's self participant,
        // which may also be null.
        localParticipant = publisher != null ? publisher : self;
        // With a self participant this is always that participant, because
        // rebuildSortedParticipants puts it first; otherwise it is the first participant in
        // participantOrder, or null for an empty list.
        host = sortedParticipants.isEmpty() ? null : sortedParticipants.get(0);
    }

    public RoomParticipant getParticipant(String participantId) {
        // Checked first because findParticipant searches only participants, which may not hold the
        // local participant.
        if (localParticipant != null && localParticipant.getId().equals(participantId)) {
            return localParticipant;
        }
        return findParticipant(participantId);
    }

    /**
     * Ids of the participants whose stream reports them speaking, in display order.
     */
    public List<String> getSpeakerIds() {
        List<String> ids = new ArrayList<>();
        // Iterates sortedParticipants, so the self participant, when present, is checked first and
        // can be listed too.
        for (RoomParticipant participant : sortedParticipants) {
            if (isSpeaking(participant)) {
                ids.add(participant.getId());
            }
        }
        return ids;
    }

    public RoomParticipant getActiveSpeaker() {
        // Returns the first speaking participant in display order, or null when nobody is
        // speaking.
        for (RoomParticipant participant : sortedParticipants) {
            if (isSpeaking(participant)) {
                return participant;
            }
        }
        return null;
    }

    private static boolean isSpeaking(RoomParticipant participant) {
        // A participant with no video stream never counts as speaking.
        return participant.videoStream != null && participant.videoStream.speakingState == VideoStream.SpeakingState.SPEAKING;
    }

    public List<String> getParticipantIds() {
        List<String> participantsIds = new ArrayList<>();
        for (RoomParticipant participant : this.participants) {
            participantsIds.add(participant.getId());
        }
        return participantsIds;
    }

    public RoomParticipant findParticipant(String participantId) {
        for (RoomParticipant p : this.participants) {
            if (p.getId().equals(participantId)) return p;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomState)) return false;

        RoomState mergedRoom = (RoomState) o;

        // Compares the cached hashes first as a cheap rejection; equal hashes still go through
        // every field check below.
        if (this.hashCode() != o.hashCode()) return false;

        if (this.isCurrentRoom != mergedRoom.isCurrentRoom) return false;
        if (this.color != mergedRoom.color) return false;
        if (this.noParticipants != mergedRoom.noParticipants) return false;
        if (this.isLocked != mergedRoom.isLocked) return false;
        if (!this.id.equals(mergedRoom.id)) return false;
        if (room != null ? !room.equals(mergedRoom.room) : mergedRoom.room != null)
            return false;
        if (videoServiceStatus != mergedRoom.videoServiceStatus) return false;
        if (participants != null ? !participants.equals(mergedRoom.participants) :
                mergedRoom.participants != null)
            return false;
        return (publisher != null) ? publisher.equals(mergedRoom.publisher) :
                mergedRoom.publisher == null;
    }

    @Override
    public int hashCode() {
        // Computed on the first call while hashCodeValue is -1, then reused. It hashes the same
        // nine fields that equals compares.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[]{id, room, isCurrentRoom, videoServiceStatus, participants,
                    publisher, color, noParticipants, isLocked});
        }

        return hashCodeValue;
    }

    @Override
    public String toString() {
        return new StringBuilder("MergedRoom{")
                .append("id=")
                .append('\'')
                .append(id)
                .append('\'')
                .append(", room=")
                .append(room)
                .append(", isCurrentRoom=")
                .append(isCurrentRoom)
                .append(", videoServiceStatus=")
                .append(videoServiceStatus)
                .append(", participants=")
                .append(participants)
                .append(", publisher=")
                .append(publisher)
                .append('}')
                .toString();
    }

    /**
     * Builds state from the room plus a video snapshot, which supplies the connection state and
     * the publisher field. When the snapshot has participants, its list is used directly, so the
     * additions and pruning below change the snapshot's own list.
     */
    public RoomState(RoomModel room, VideoStateSnapshot snapshot) {
        this.id = room.id;
        this.room = room;
        this.isCurrentRoom = room.isCurrentRoom;
        this.videoServiceStatus = snapshot.connectionState;
        this.isLocked = room.isLocked;
        this.color = room.color;

        this.publisher = snapshot.publisher;
        RoomParticipant publisher = null;
        if (snapshot.hasParticipants()) {
            this.participants = snapshot.participants;
            this.recentJoinTime = snapshot.recentJoinTime;
            // Requires snapshot.publisher to be non-null whenever the snapshot has participants.
            // Its phone and weak-connection flags are refreshed from the room, as each
            // participant's are below.
            this.publisher.onPhone = room.isUserOnPhone(this.publisher.publicUserModel);
            this.publisher.weaklyConnected = room.isUserWeakConnection(this.publisher.publicUserModel);
            // Maps ids to snapshot participants so that room users already in the snapshot are not
            // added a second time.
            HashMap<String, RoomParticipant> participantLookupTable = new HashMap<>();
            for (RoomParticipant participant : this.participants) {
                this.madnessUserIds.add(participant.publicUserModel.id);
                participant.onPhone = room.isUserOnPhone(participant.publicUserModel);
                participant.weaklyConnected = room.isUserWeakConnection(participant.publicUserModel);
                participantLookupTable.put(participant.publicUserModel.id, participant);
            }

            // Once the last join is at least five seconds old, only the user is taken from the
            // room; otherwise room users missing from the snapshot are added as participants.
            boolean safeToJoin = this.recentJoinTime != null && System.currentTimeMillis() -
                    recentJoinTime.getTime() >= 5000L;
            // Example: a last join 7000 ms ago passes the 5000 ms test, and only the self user is
            // taken from the room. A join 3000 ms ago, or a null recentJoinTime, fails the test,
            // and missing room users are appended. In the first case stellaUserIds stays empty, so
            // pruning counts every removal as madness-only.
            if (safeToJoin) {
                for (PublicUserModel publicUserModel : room.getUsersUnmodifiable()) {
                    if (publicUserModel.isSelf) {
                        publisher = this.publisher;
                        break;
                    }
                }
            } else {
                for (PublicUserModel publicUserModel : room.getUsersUnmodifiable()) {
                    if (publicUserModel.isSelf) {
                        publisher = this.publisher;
                    } else {
                        this.stellaUserIds.add(publicUserModel.id);
                        RoomParticipant participant = participantLookupTable.get(publicUserModel.id);
                        if (participant == null) {
                            // Appended after the snapshot order without re-sorting, so these
                            // room-only users sit at the end of participants and are the first
                            // ones pruned.
                            this.participants.add(new RoomParticipant(publicUserModel, room));
                        }
                    }
                }
            }

            // Counted after room users are appended but before pruning.
            this.noParticipants = this.participants.size() == 0;
        } else {
            // Without snapshot participants this matches the room-only constructor, except that
            // the publisher field and the video status still come from the snapshot.
            this.participants = new ArrayList<>(room.getUsersUnmodifiable().size());
            this.recentJoinTime = null;

            for (PublicUserModel publicUserModel : room.getUsersUnmodifiable()) {
                if (publicUserModel.isSelf) {
                    publisher = new RoomParticipant(publicUserModel, room);
                } else {
                    this.stellaUserIds.add(publicUserModel.id);
                    this.participants.add(new RoomParticipant(publicUserModel, room));
                }
            }
            Collections.sort(this.participants, participantOrder);

            this.noParticipants = this.participants.size() == 0;
        }

        pruneParticipants(room.maxRoomCapacity);
        rebuildSortedParticipants(publisher);
        setDerivedFields(publisher);
    }

    public boolean containsParticipant(PublicUserModel participant) {
        for (RoomParticipant p : this.participants) {
            // Matches by user id, not by object identity; the self user is found only if
            // participants holds it.
            if (p.publicUserModel.id.equals(participant.id)) {
                return true;
            }
        }
        return false;
    }

    public final void pruneParticipants(int maxUsers) {
        // Example: a capacity of 8 leaves 7 slots, so with 10 participants the loop removes index
        // 7 three times and drops the last three in list order. A maxUsers below 1 makes the index
        // negative and the removal throws, so callers must pass at least 1.
        int numUsersAllowedInMergedRoom = maxUsers - 1; // Subtract 1 to account for the publisher
        if (participants.size() <= numUsersAllowedInMergedRoom) {
            return;
        }

        int stellaAndMadnessParticipantsRemoved = 0;
        int stellaOnlyParticipantsRemoved = 0;
        int madnessOnlyParticipantsRemoved = 0;

        // Sorted so that the log key lists ids in a stable order, whatever order they were removed
        // in.
        TreeSet<String> removedParticipantIds = new TreeSet<>();

        // Remove the participants past the allowed count.
        while (participants.size() > numUsersAllowedInMergedRoom) {
            RoomParticipant removedRoomParticipant = participants.remove(numUsersAllowedInMergedRoom);
            removedParticipantIds.add(removedRoomParticipant.publicUserModel.id);

            // Classifies each removal by which id set holds the user; a user in neither set is
            // counted as madness-only.
            boolean removedParticipantIsStellaUser = stellaUserIds.contains(removedRoomParticipant.publicUserModel.id);
            boolean removedParticipantIsMadnessUser = madnessUserIds.contains(removedRoomParticipant.publicUserModel.id);

            if (removedParticipantIsStellaUser && removedParticipantIsMadnessUser) {
                stellaAndMadnessParticipantsRemoved++;
            } else if (removedParticipantIsStellaUser) {
                stellaOnlyParticipantsRemoved++;
            } else {
                madnessOnlyParticipantsRemoved++;
            }

            // Per-participant details are collected but not logged.
            Map<String, Object> participantDetails = new LinkedHashMap<>();
            if (!participantDetails.containsKey("participantId")) {
                participantDetails.put("participantId", removedRoomParticipant.publicUserModel.id);
            }
            if (!participantDetails.containsKey("participantFullName")) {
                participantDetails.put("participantFullName", removedRoomParticipant.publicUserModel.fullName);
            }
            if (!participantDetails.containsKey("isStellaUser")) {
                participantDetails.put("isStellaUser", removedParticipantIsStellaUser);
            }
            if (!participantDetails.containsKey("isMadnessUser")) {
                participantDetails.put("isMadnessUser", removedParticipantIsMadnessUser);
            }
        }

        // The key is the room id followed by the sorted removed ids, all comma-joined. add returns
        // false for a key already seen, so the same pruning is logged only once per process.
        String roomIdWithPrunedParticipants = room.id + "," + StringUtils.join2(removedParticipantIds.toArray(), ',');
        if (loggedPrunedRooms.add(roomIdWithPrunedParticipants)) {
            Map<String, Object> pruneStats = new LinkedHashMap<>();
            if (!pruneStats.containsKey("participantsSize")) {
                // The size after pruning, which is always maxUsers - 1 here.
                pruneStats.put("participantsSize", participants.size());
            }
            if (!pruneStats.containsKey("stellaAndMadnessParticipantsRemoved")) {
                pruneStats.put("stellaAndMadnessParticipantsRemoved", stellaAndMadnessParticipantsRemoved);
            }
            if (!pruneStats.containsKey("stellaOnlyParticipantsRemoved")) {
                pruneStats.put("stellaOnlyParticipantsRemoved", stellaOnlyParticipantsRemoved);
            }
            if (!pruneStats.containsKey("madnessOnlyParticipantsRemoved")) {
                pruneStats.put("madnessOnlyParticipantsRemoved", madnessOnlyParticipantsRemoved);
            }
            Logger3.log("Too many users in mergedRoom, pruning last users.", pruneStats);
        }
    }

    @Override
    public String getId() {
        return id;
    }

    public final void rebuildSortedParticipants(RoomParticipant publisher) {
        // Cleared first so that repeated calls do not accumulate entries.
        sortedParticipants.clear();

        // Add publisher first, if there is one.
        if (publisher != null) {
            sortedParticipants.add(publisher);
        }

        // Sorts a copy so that the order of participants, which pruning depends on, stays as
        // built.
        final List<RoomParticipant> temps = new ArrayList<>(participants);
        Collections.sort(temps, participantOrder);
        sortedParticipants.addAll(temps);
    }
}
