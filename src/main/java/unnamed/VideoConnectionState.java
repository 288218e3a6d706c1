package unnamed;

/** The state of the current room's video connection, as VideoManager reports it; stored as its number. */
public enum VideoConnectionState {
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2),
    AUTOMATICALLY_RECONNECTING(3),
    MANUALLY_RECONNECTING(4);

    private final int state;

    VideoConnectionState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public static VideoConnectionState from(int value) {
        for (VideoConnectionState videoConnectionState : values()) {
            if (videoConnectionState.state == value) {
                return videoConnectionState;
            }
        }
        throw new IllegalStateException("Cannot find VideoConnectionState for value " + value);
    }
}
