/*
 * Maps protobuf user presence cases to local presence types by case number. Null input gives
 * OFFLINE, and an unknown number gives OFFLINE with a warning log.
 */
package unnamed;

import party.stella.proto.api.UserPresence;

public enum PresenceType {
    ROOM(party.stella.proto.api.UserPresence.PresenceCase.IN_ROOM.getNumber()),
    LOCKED_ROOM(party.stella.proto.api.UserPresence.PresenceCase.IN_LOCKED_ROOM.getNumber()),
    AROUND(party.stella.proto.api.UserPresence.PresenceCase.AROUND.getNumber()),
    JUST_LEFT(party.stella.proto.api.UserPresence.PresenceCase.JUST_LEFT.getNumber()),
    OFFLINE(party.stella.proto.api.UserPresence.PresenceCase.OFFLINE.getNumber());

    private static final String TAG = PresenceType.class.getSimpleName();

    private final int presenceCase;

    PresenceType(int i) {
        this.presenceCase = i;
    }

    /**
     * A null message or a null presence case yields OFFLINE without logging.
     */
    public static PresenceType from(UserPresence protobuf) {
        if (protobuf != null && protobuf.getPresenceCase() != null) {
            return from(protobuf.getPresenceCase().getNumber());
        }

        return OFFLINE;
    }

    /**
     * Returns the protobuf case number that from(int) matches against.
     */
    public int getValue() {
        return this.presenceCase;
    }

    /**
     * Scans the constants in declaration order and returns the first whose case number equals i;
     * an unmatched number logs a warning and becomes OFFLINE.
     */
    public static PresenceType from(int i) {
        for (PresenceType presenceType: values()) {
            if (presenceType.presenceCase == i) {
                return presenceType;
            }
        }
        Logger3.warn(TAG, "Unhandled user presence type: " + i);
        return OFFLINE;
    }
}
