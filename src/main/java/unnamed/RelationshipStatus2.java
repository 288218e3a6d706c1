/*
 * Maps each PublicRelationshipStatus proto value to an app-side constant. UNKNOWN has no proto
 * value, and it is returned for null or unmatched input. Lookup goes through the proto number, and
 * getValue reports -1 for UNKNOWN.
 */
package unnamed;

import party.stella.proto.api.PublicRelationshipStatus;

public enum RelationshipStatus2 {
    NO_RELATIONSHIP(PublicRelationshipStatus.NoRelationship),
    IS_FRIENDS(PublicRelationshipStatus.IsFriends),
    THEY_REQUESTED(PublicRelationshipStatus.TheyRequested),
    ATTEMPTING(PublicRelationshipStatus.Attempting),
    IGNORING(PublicRelationshipStatus.Ignoring),
    BLOCKING(PublicRelationshipStatus.Blocking),
    DENYING(PublicRelationshipStatus.Denying),
    DENYING_BUT_THEY_REVOKED(PublicRelationshipStatus.DenyingButTheyRevoked),
    IS_BEING_BLOCKED(PublicRelationshipStatus.IsBeingBlocked),
    UNKNOWN(null);

    private final PublicRelationshipStatus publicRelationshipStatus;

    RelationshipStatus2(PublicRelationshipStatus publicRelationshipStatus) {
        this.publicRelationshipStatus = publicRelationshipStatus;
    }

    /**
     * A null status is answered directly, because getNumber cannot be called on it; otherwise the
     * match is made by number.
     */
    public static RelationshipStatus2 from(PublicRelationshipStatus publicRelationshipStatus) {
        if (publicRelationshipStatus == null) {
            return UNKNOWN;
        }
        return from(publicRelationshipStatus.getNumber());
    }

    public PublicRelationshipStatus getPublicRelationshipStatus() {
        return publicRelationshipStatus;
    }

    public int getValue() {
        return publicRelationshipStatus != null ? publicRelationshipStatus.getNumber() : -1;
    }

    /**
     * Scans the constants in declaration order, so -1 matches UNKNOWN and any number no constant
     * carries also falls back to UNKNOWN.
     */
    public static RelationshipStatus2 from(int value) {
        for (RelationshipStatus2 relationshipStatus : RelationshipStatus2.values()) {
            if (relationshipStatus.getValue() == value) {
                return relationshipStatus;
            }
        }
        return UNKNOWN;
    }
}
