package unnamed;

/** The type of HousePartyApi.getVideoManager(); no caller uses members of it. */
public interface LBVideoManager {
}
