package unnamed;

/** What HousePartyApi.loadHouseState hands its callback; no caller uses members of it. */
public interface HouseLoadResult {
}
