package unnamed;

/** Where a user search was started from (HousePartyApi.searchUsers). */
public enum SearchSource {
    HOUSE_INVITE_SEARCH,
    ACTIVITY_SEARCH
}
