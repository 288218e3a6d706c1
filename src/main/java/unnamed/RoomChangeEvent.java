/*
 * Immutable value that pairs a room id with a join time in seconds. The constructor stores the
 * same argument in both _joinedAtSeconds and joinedAtSeconds.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomChangeEvent {

    @NotNull
    public final String roomId;

    public final int _joinedAtSeconds;

    public final int joinedAtSeconds;

    @Override
    @NotNull
    public String toString() {
        // toString, hashCode and equals use only roomId and _joinedAtSeconds. joinedAtSeconds
        // always holds the same number, because both fields come from one argument.
        StringBuilder builder = new StringBuilder();
        builder.append("RoomChangeEvent(roomId=").append(this.roomId);
        builder.append(", _joinedAtSeconds=").append(this._joinedAtSeconds);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String roomId = this.roomId;
        // Combines the two with a multiplier of 31. For example, roomId "a" (hash 97) with 5
        // seconds gives 97*31+5 = 3012.
        return (roomId != null ? roomId.hashCode() : 0) * 31 + Integer.hashCode(this._joinedAtSeconds);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check returns true at once. Otherwise only another RoomChangeEvent with an
        // equal roomId and equal seconds matches.
        if (this != other) {
            if (other instanceof RoomChangeEvent) {
                RoomChangeEvent event = (RoomChangeEvent)other;
                if (Objects.equals(this.roomId, event.roomId)) {
                    if (this._joinedAtSeconds == event._joinedAtSeconds) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public RoomChangeEvent(@NotNull String roomId, int joinedAtSeconds) {
        this.roomId = roomId;
        this._joinedAtSeconds = joinedAtSeconds;
        this.joinedAtSeconds = joinedAtSeconds;
    }
}
