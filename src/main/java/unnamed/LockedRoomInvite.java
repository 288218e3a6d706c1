package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

/**
 * An invite into a room (locked or open): who invited whom into which room.
 */
public final class LockedRoomInvite {
    public final RoomModel room;
    public final PublicUserModel inviter;
    public final List<PublicUserModel> invitees;

    public LockedRoomInvite(RoomModel room, PublicUserModel inviter, List<PublicUserModel> invitees) {
        this.room = room;
        this.inviter = inviter;
        this.invitees = invitees;
    }
}
