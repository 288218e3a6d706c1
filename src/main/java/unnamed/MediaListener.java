package unnamed;

/** What HousePartyApi.setMediaListener takes; no caller uses members of it. */
public interface MediaListener {
}
