package unnamed;

/** The type of HousePartyApi.getFeatureStore(); no caller uses members of it. */
public interface FeatureStore {
}
