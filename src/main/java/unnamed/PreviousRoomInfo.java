/*
 * Immutable value describing a room that was left: its id, whether it was locked, its
 * participants' public user models and the id of the next room. The constructor flattens a
 * RoomState into these fields and null-checks each input. equals, hashCode and toString cover all
 * four fields, so two instances built from rooms with equal data compare equal.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;

public final class PreviousRoomInfo {
    
    public final String roomId;
    
    public final boolean wasLocked;
    
    /**
     * A new list built by the constructor, so later changes to the room's own participant
     * collection do not show up here.
     */
    public final List<PublicUserModel> participants;
    
    public final String nextRoomId;
    
    /**
     * Throws on a null room, a null nextRoomId, a null room id, a null participant collection or
     * any null participant.
     */
    public PreviousRoomInfo(RoomState previousMergedRoom, String nextRoomId) {
        RuntimeChecks.checkParameterNotNull(previousMergedRoom, "previousMergedRoom");
        RuntimeChecks.checkParameterNotNull(nextRoomId, "nextRoomId");
        String id = previousMergedRoom.id;
        RuntimeChecks.checkExpressionNotNull(id, "previousMergedRoom.id");
        boolean wasLocked = previousMergedRoom.isLocked;
        Iterable roomParticipants = previousMergedRoom.participants;
        RuntimeChecks.checkExpressionNotNull(roomParticipants, "previousMergedRoom.participants");
        // Initial capacity comes from collectionSizeOrDefault with 10 as its second argument;
        // capacity only affects allocation, never the list's contents.
        ArrayList<PublicUserModel> participants = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(roomParticipants, 10));
        for (Object obj : roomParticipants) {
            // Each element is null-checked and then cast, so an element that is not a
            // RoomParticipant throws ClassCastException.
            RuntimeChecks.checkExpressionNotNull(obj, "it");
            participants.add(((RoomParticipant) obj).publicUserModel);
        }
        // All three values were already verified above, and participants is a freshly built list,
        // so these checks cannot fail at this point.
        RuntimeChecks.checkParameterNotNull(id, "id");
        RuntimeChecks.checkParameterNotNull(participants, "participants");
        RuntimeChecks.checkParameterNotNull(nextRoomId, "nextRoomId");
        this.roomId = id;
        this.wasLocked = wasLocked;
        this.participants = participants;
        this.nextRoomId = nextRoomId;
    }
    
    /**
     * Mixes the fields with the multiplier 31. For a roomId whose hash is 5, wasLocked true, an
     * empty participant list (hash 1) and a nextRoomId whose hash is 7, the result is
     * ((5*31+1)*31+1)*31+7 = 149954; large values wrap around on int overflow.
     */
    @Override
    public int hashCode() {
        String str = this.roomId;
        int hashCode = str != null ? str.hashCode() : 0;
        int i = hashCode * 31;
        int lockedHash = this.wasLocked ? 1 : 0;
        int result = (i + lockedHash) * 31;
        List<PublicUserModel> list = this.participants;
        int hashCode2 = (result + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.nextRoomId;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }
    
    /**
     * Labels roomId as "id=" in the output.
     */
    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("PreviousRoomInfo(id=");
        builder.append(this.roomId);
        builder.append(", wasLocked=");
        builder.append(this.wasLocked);
        builder.append(", participants=");
        builder.append(this.participants);
        builder.append(", nextRoomId=");
        return GeneralUtils.appendTwoStringsAndBuild(builder, this.nextRoomId, ")");
    }
    
    /**
     * Participant lists compare element by element in order, so the same users in a different
     * order make two instances unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreviousRoomInfo) {
                PreviousRoomInfo other = (PreviousRoomInfo) obj;
                if (RuntimeChecks.areEqual(this.roomId, other.roomId) && this.wasLocked == other.wasLocked && RuntimeChecks.areEqual(this.participants, other.participants) && RuntimeChecks.areEqual(this.nextRoomId, other.nextRoomId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
