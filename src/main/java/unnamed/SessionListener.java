package unnamed;

/** What HousePartyApi.setSessionListener takes; no caller uses members of it. */
public interface SessionListener {
}
