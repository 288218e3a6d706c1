package unnamed;

/** A listener that a screen hands to HousePartyApi.setListener; the client keeps the latest one. */
public interface SyncListener {
}
