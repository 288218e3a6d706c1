package unnamed;

/** The type of HousePartyApi.getPersistenceConfig(); no caller uses members of it. */
public interface PersistenceConfig {
}
