package unnamed;

/** The user-data store that HousePartyApi.getUserData() hands out (AppPreferences); callers cast it to read and write its values. */
public interface ApiProvider {
}
