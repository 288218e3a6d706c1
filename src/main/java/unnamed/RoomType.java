package unnamed;

/**
 * A user's presence status, numbered as the cases of the UserPresence proto's presence field.
 */
public enum RoomType {
    OFFLINE(3),
    JUST_LEFT(4),
    ROOM(5),
    LOCKED_ROOM(6),
    AROUND(7);

    private final int value;

    RoomType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * An unknown number (no presence case set) counts as OFFLINE.
     */
    public static RoomType from(int value) {
        for (RoomType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return OFFLINE;
    }
}
