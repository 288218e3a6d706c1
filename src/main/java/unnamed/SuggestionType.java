/*
 * Local suggestion types, each tied to a server UserRelevanceReason, with NONE holding none.
 * Lookups go by the reason's wire number through getValue, while analytics labels come from the
 * reason's ordinal.
 */
package unnamed;

import party.stella.proto.api.UserRelevanceReason;

public enum SuggestionType
{
    NONE(null),
    UNKNOWN(UserRelevanceReason.Unknown),
    IS_FRIEND_OF_FRIEND(UserRelevanceReason.IsFriendOfFriend),
    THEIR_CONTACT_LIST(UserRelevanceReason.TheirContactList),
    IN_CONTACT_LIST(UserRelevanceReason.InContactList),
    RECENT_CONTACT(UserRelevanceReason.RecentContact),
    FACEBOOK_FRIEND(UserRelevanceReason.FacebookFriend);

    private final UserRelevanceReason suggestionReason;

    SuggestionType(UserRelevanceReason suggestionReason)
    {
        this.suggestionReason = suggestionReason;
    }

    /**
     * NONE has no reason and reports -1.
     */
    public int getValue()
    {
        return suggestionReason == null ? -1 : suggestionReason.getNumber();
    }

    /**
     * Null maps to UNKNOWN, not NONE; any other reason is matched by its number.
     */
    public static SuggestionType from(UserRelevanceReason reason)
    {
        if (reason == null) {
            return UNKNOWN;
        } else {
            return from(reason.getNumber());
        }
    }

    /**
     * Switches on the reason's ordinal, not its wire number, so reordering that enum changes the
     * labels. A null reason or an unlisted ordinal gives "unknown".
     */
    public String analyticsValue()
    {
        if (suggestionReason == null) {
            return "unknown";
        }

        switch (suggestionReason.ordinal()) {
            case 1:
                return "isFriendOfFriend";
            case 2:
                return "theirContactList";
            case 3:
                return "inContactList";
            case 4:
                return "friendsOfAttempts";
            case 5:
                return "recentContact";
            case 6:
                return "facebookFriend";
            case 7:
                return "inviter";
            case 8:
                return "friendsOfRequests";
            case 9:
                return "friendsOfContacts";
            case 10:
                return "mutualContacts";
            case 11:
                return "friendsOfUser";
            default:
                return "unknown";
        }
    }

    /**
     * Linear scan over the constants in order. from(-1) finds NONE, whose value is -1, and any
     * number with no match also falls back to NONE.
     */
    public static SuggestionType from(int val)
    {
        for (final SuggestionType suggestionType : values()) {
            if (suggestionType.getValue() == val) {
                return suggestionType;
            }
        }

        return NONE;
    }
}
