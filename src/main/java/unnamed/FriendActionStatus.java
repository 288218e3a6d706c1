/*
 * Pairs each RelationshipAction with the RelationshipStatus2 it leads to, so from and getStatus
 * turn an action into its status.
 */
package unnamed;

public enum FriendActionStatus {
    UNKNOWN(RelationshipAction.UNKNOWN, RelationshipStatus2.UNKNOWN),
    FRIEND_IS_FRIENDS(RelationshipAction.FRIEND, RelationshipStatus2.IS_FRIENDS),
    ATTEMPT_ATTEMPTING(RelationshipAction.ATTEMPT, RelationshipStatus2.ATTEMPTING),
    UNATTEMPT_NO_RELATIONSHIP(RelationshipAction.UNATTEMPT, RelationshipStatus2.NO_RELATIONSHIP),
    IGNORE_IGNORING(RelationshipAction.IGNORE, RelationshipStatus2.IGNORING),
    BLOCK_BLOCKING(RelationshipAction.BLOCK, RelationshipStatus2.BLOCKING),
    DENY_DENYING(RelationshipAction.DENY, RelationshipStatus2.DENYING),
    DENYING_BUT_THEY_REVOKED(RelationshipAction.DENY, RelationshipStatus2.DENYING_BUT_THEY_REVOKED),
    ;

    private RelationshipAction verb;
    private RelationshipStatus2 status;

    FriendActionStatus(RelationshipAction verb, RelationshipStatus2 status) {
        this.verb = verb;
        this.status = status;
    }

    public static FriendActionStatus from(RelationshipAction verb) {
        if (verb == null) {
            return UNKNOWN;
        }
        // Returns the first constant in declaration order whose verb matches, so DENY always maps
        // to DENY_DENYING and never to DENYING_BUT_THEY_REVOKED; a null or unmatched verb gives
        // UNKNOWN.
        for (FriendActionStatus action : FriendActionStatus.values()) {
            if (action.verb == verb) {
                return action;
            }
        }
        return UNKNOWN;
    }

    public RelationshipStatus2 getStatus() {
        return status;
    }
}
