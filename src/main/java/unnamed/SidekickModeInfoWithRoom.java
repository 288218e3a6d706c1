/*
 * Immutable value that describes a room's sidekick-mode state (the room id, three flags and a
 * streamer count), with equality, hashing and text built from all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SidekickModeInfoWithRoom {
    public final String roomId;
    public final boolean isAloneRoom;
    public final boolean isSidekickModeEnabled;
    public final boolean isCurrentUserStreaming;
    public final int streamersCount;

    public SidekickModeInfoWithRoom(String roomId, boolean isAloneRoom, boolean isSidekickModeEnabled, boolean isCurrentUserStreaming, int streamersCount) {
        this.roomId = roomId;
        this.isAloneRoom = isAloneRoom;
        this.isSidekickModeEnabled = isSidekickModeEnabled;
        this.isCurrentUserStreaming = isCurrentUserStreaming;
        this.streamersCount = streamersCount;
    }

    @Override
    public String toString() {
        StringBuilder sb = GeneralUtils.newBuilder("SidekickModeInfoWithRoom(roomId=");
        sb.append(this.roomId);
        sb.append(", isAloneRoom=");
        sb.append(this.isAloneRoom);
        sb.append(", isSidekickModeEnabled=");
        sb.append(this.isSidekickModeEnabled);
        sb.append(", isCurrentUserStreaming=");
        sb.append(this.isCurrentUserStreaming);
        sb.append(", streamersCount=");
        sb.append(this.streamersCount);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.roomId;
        int result = (str != null ? str.hashCode() : 0) * 31;
        result = (result + (this.isAloneRoom ? 1 : 0)) * 31;
        result = (result + (this.isSidekickModeEnabled ? 1 : 0)) * 31;
        result = (result + (this.isCurrentUserStreaming ? 1 : 0)) * 31;
        return result + this.streamersCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SidekickModeInfoWithRoom) {
                SidekickModeInfoWithRoom sidekickModeInfoWithRoom = (SidekickModeInfoWithRoom) obj;
                if (Intrinsics.areEqual(this.roomId, sidekickModeInfoWithRoom.roomId)) {
                    if (this.isAloneRoom == sidekickModeInfoWithRoom.isAloneRoom) {
                        if (this.isSidekickModeEnabled == sidekickModeInfoWithRoom.isSidekickModeEnabled) {
                            if (this.isCurrentUserStreaming == sidekickModeInfoWithRoom.isCurrentUserStreaming) {
                                if (this.streamersCount == sidekickModeInfoWithRoom.streamersCount) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
