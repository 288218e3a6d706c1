/*
 * Immutable record of the room to join and the join request that goes with it. The room id doubles
 * as the model's id, and equality and the cached hash cover both fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public class IntendedRoomModel extends IdentifiedBase {
    public final String roomId;
    public final JoinRequest session;

    /**
     * The set argument is not stored, so only roomId and session take part in equality and
     * hashing.
     */
    public IntendedRoomModel(String roomId, JoinRequest session, Set<String> set) {
        this.roomId = roomId;
        this.session = session;
    }

    /**
     * The id is the room id as given, and it may be null.
     */
    public String getId() {
        return this.roomId;
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntendedRoomModel)) {
            return false;
        }
        IntendedRoomModel that = (IntendedRoomModel) o;
        // A hash mismatch rejects the pair cheaply. Equal models always hash alike, so this step
        // never rejects an equal pair.
        if (hashCode() != o.hashCode()) {
            return false;
        }
        // Null-safe comparison: two null room ids are equal, while a null and a non-null id are
        // not.
        if (this.roomId != null ? !this.roomId.equals(that.roomId) : that.roomId != null) {
            return false;
        }
        if (this.session != null) {
            z = this.session.equals(that.session);
        } else if (that.session != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // The hash over roomId and session is computed on first use and stored. Both fields are
        // final, so the cached value stays valid.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.roomId, this.session});
        }
        return this.hashCodeValue;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IntendedRoomModel{roomId='");
        sb.append(this.roomId);
        sb.append('\'');
        sb.append(", session=");
        sb.append(this.session);
        sb.append('}');
        return sb.toString();
    }
}
