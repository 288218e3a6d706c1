package unnamed;

/** Holds the listener type of HousePartyApi.addTrackingListener; no caller uses members of it. */
public final class TrackingHelper {
    /** What HousePartyApi.addTrackingListener takes. */
    public interface Listener {
    }
}
