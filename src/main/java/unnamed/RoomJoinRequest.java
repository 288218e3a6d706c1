package unnamed;

/** A call that ends in the caller and the callee sharing a room; its callback hears when they do. */
public final class RoomJoinRequest {
    private RoomJoinRequest() {
    }

    public interface Callback {
        void onJoined();
    }
}
