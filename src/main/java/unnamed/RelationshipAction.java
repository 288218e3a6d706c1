/*
 * Maps each relationship action to a RelationshipStatus, with UNKNOWN carrying none. Lookups go by
 * the status number: UNKNOWN reports -1, so a null status and any number no action holds both
 * resolve to UNKNOWN.
 */
package unnamed;

import party.stella.proto.api.RelationshipStatus;

public enum RelationshipAction {
    UNKNOWN(null),
    FRIEND(RelationshipStatus.Friend),
    UNFRIEND(RelationshipStatus.Unfriend),
    BLOCK(RelationshipStatus.Block),
    UNBLOCK(RelationshipStatus.Unblock),
    IGNORE(RelationshipStatus.Ignore),
    UNIGNORE(RelationshipStatus.Unignore),
    ATTEMPT(RelationshipStatus.Attempt),
    UNATTEMPT(RelationshipStatus.Unattempt),
    DENY(RelationshipStatus.Deny),
    UNDENY(RelationshipStatus.Undeny),
    NOTIFICATIONS_ENABLE(RelationshipStatus.NotificationsEnable),
    NOTIFICATIONS_DISABLE(RelationshipStatus.NotificationsDisable),
    GHOST(RelationshipStatus.Ghost),
    UNGHOST(RelationshipStatus.Unghost);
    
    private final  RelationshipStatus relationshipStatus;

    private RelationshipAction( RelationshipStatus status) {
        this.relationshipStatus = status;
    }

    public static  RelationshipAction from( RelationshipStatus status) {
        return from(status == null ? -1 : status.getNumber());
    }

    public static  RelationshipAction from(int i) {
        // Linear scan in declaration order, so the first action whose value matches wins; for -1
        // that is UNKNOWN, declared first.
        for (RelationshipAction action : values()) {
            if (action.getValue() == i) {
                return action;
            }
        }
        return UNKNOWN;
    }

    public  String getNetworkValue() {
        RelationshipStatus status = this.relationshipStatus;
        // The status constant's name, or the literal UNKNOWN for the action that has no status.
        return status != null ? status.name() : "UNKNOWN";
    }

    public int getValue() {
        RelationshipStatus status = this.relationshipStatus;
        if (status == null) {
            return -1;
        }
        return status.getNumber();
    }
}
