package unnamed;

/** The type of HousePartyApi.getCastState(); no caller uses members of it. */
public interface CastState {
}
