package unnamed;

/** The type of HousePartyApi.getInviteController(); no caller uses members of it. */
public interface InviteController {
}
