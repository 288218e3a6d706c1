package unnamed;

/** The type of HousePartyApi.getSyncQueue(); no caller uses members of it. */
public interface SyncQueue {
}
