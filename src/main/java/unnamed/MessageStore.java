package unnamed;

/** The type of HousePartyApi.getMessageStore(); no caller uses members of it. */
public interface MessageStore {
}
