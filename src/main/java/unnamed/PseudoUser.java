package unnamed;

/** What HousePartyApi.setPseudoUser takes; no caller uses members of it. */
public interface PseudoUser {
}
