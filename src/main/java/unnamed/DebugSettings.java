package unnamed;

/** The type of HousePartyApi.getDebugSettings(); no caller uses members of it. */
public interface DebugSettings {
}
