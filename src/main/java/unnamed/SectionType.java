/*
 * Lists the kinds of sections as enum constants, with a lookup by exact constant name.
 */
package unnamed;

public enum SectionType {
    IN_THE_HOUSE,
    ROOMS,
    JOIN_ROOM,
    HOUSES,
    HOUSE_MEMBERS,
    HOUSE_INVITES,
    LOCKED_FRIENDS,
    RELATIONSHIPS,
    INTERACTIONS,
    SUGGESTIONS,
    NOTES,
    UNREAD_NOTES,
    FRIEND_REQUESTS,
    BEST_FRIENDS,
    ON_PHONE,
    MISSING_HOUSE_ITEMS,
    CONTACTS,
    PURCHASE,
    ME,
    UNKNOWN;

    /**
     * Matching is case-sensitive, and a null or unknown name returns null rather than UNKNOWN.
     */
    public static SectionType from(String value) {
        for (SectionType popupReason : SectionType.values()) {
            if (popupReason.name().equals(value)) {
                return popupReason;
            }
        }
        return null;
    }
}
