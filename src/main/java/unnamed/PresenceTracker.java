package unnamed;

/** The type of HousePartyApi.getPresenceTracker(); no caller uses members of it. */
public interface PresenceTracker {
}
