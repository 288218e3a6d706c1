package unnamed;

/**
 * The kinds of interaction a user list shows, numbered as the InteractionType proto; LAST_SEEN is
 * the fallback when no interaction is stored.
 */
public enum InteractionType {
    GREETED(3),
    RECEIVED_NOTE(9),
    INVITED(11),
    RECEIVED_CALL(13),
    LAST_SEEN(-1);

    private final int value;

    InteractionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A number with no kind here counts as LAST_SEEN. */
    public static InteractionType from(int value) {
        for (InteractionType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return LAST_SEEN;
    }
}
