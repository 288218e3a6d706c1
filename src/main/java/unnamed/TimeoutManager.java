package unnamed;

/** What HousePartyApi.setTimeoutManager takes; no caller uses members of it. */
public interface TimeoutManager {
}
