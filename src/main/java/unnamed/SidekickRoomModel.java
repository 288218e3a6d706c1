/*
 * Immutable value object for one streaming room in the streams menu, with equality, hashing and a
 * printed form over all five fields. The constructor rejects a null sidekick, room or members
 * through Kotlin's null checks, which throw before any field is set. getId supplies the identity
 * that IdentifiedBase asks for.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A room whose sidekick streams: the streaming user, the room, the users watching the stream and
 * the room's place among the streamers found.
 */
public final class SidekickRoomModel extends IdentifiedBase {
    public final PublicUserModel sidekick;
    public final RoomModel room;
    public final List<PublicUserModel> members;
    public final int index;
    public final String id;

    /**
     * Bit 16 of mask takes the id from the room instead of id.
     */
    public SidekickRoomModel(PublicUserModel sidekick, RoomModel room, List<PublicUserModel> members, int index, String id, int mask) {
        Intrinsics.checkNotNullParameter(sidekick, "sidekick");
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(members, "members");
        this.sidekick = sidekick;
        this.room = room;
        this.members = members;
        this.index = index;
        // Only the value 16 in mask matters. Mask 16 or 17 takes room.id and ignores the id
        // argument, while mask 0 or 15 keeps the argument, which may then be null.
        this.id = (mask & 16) != 0 ? room.id : id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SidekickRoomModel)) {
            return false;
        }
        SidekickRoomModel other = (SidekickRoomModel) o;
        // Compares the int first, then the three non-null fields with equals. The id is compared
        // with a null-tolerant check because it may be null.
        return index == other.index && sidekick.equals(other.sidekick) && room.equals(other.room)
                && members.equals(other.members) && Intrinsics.areEqual(id, other.id);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{sidekick, room, members, index, id});
    }

    @Override
    public String toString() {
        return "SidekickRoomModel(sidekick=" + sidekick + ", room=" + room + ", members=" + members + ", index=" + index + ", id=" + id + ")";
    }
}
