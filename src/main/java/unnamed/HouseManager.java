package unnamed;

/** The type of HousePartyApi.getHouseManager(); no caller uses members of it. */
public interface HouseManager {
}
