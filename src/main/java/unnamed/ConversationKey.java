/*
 * Identifies a conversation partner, either a user or a house, by id and owner type, together with
 * a display name and the uptime when the key was made. Equality and hashing use only id and type,
 * and the hash is computed once and cached in the inherited hashCodeValue.
 */
package unnamed;

import android.os.SystemClock;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;

public class ConversationKey extends IdentifiedBase {
    /**
     * Uptime counts from boot, so changes to the wall clock do not shift the expiry.
     */
    public final long createdAtMillis = SystemClock.uptimeMillis();
    public final String id;
    public final OwnerType type;
    public final String displayName;

    public enum OwnerType {
        USER,
        HOUSE
    }

    public ConversationKey(PublicUserModel publicUserModel) {
        this.id = publicUserModel.id;
        this.type = OwnerType.USER;
        this.displayName = publicUserModel.fullName;
    }

    /**
     * While the creation time plus 30 seconds has not passed, that time is returned; afterwards
     * the result is 1 ms after now. For example, a key created at 10000 checked at 25000 gives
     * 40000, and checked at 45000 gives 45001.
     */
    public long getExpiryTime() {
        long j = this.createdAtMillis + 30000;
        long uptimeMillis = SystemClock.uptimeMillis();
        if (uptimeMillis <= j) {
            return j;
        }
        return uptimeMillis + 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConversationKey.class != obj.getClass()) {
            return false;
        }
        ConversationKey conversationKey = (ConversationKey) obj;
        // Cached hashes are compared first, so most unequal keys are rejected before any string
        // comparison.
        if (hashCode() != obj.hashCode() || !this.id.equals(conversationKey.id) || this.type != conversationKey.type) {
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // A value of -1 means not yet computed; a real hash of -1 is simply recomputed to the same
        // value on each call.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.id, this.type});
        }
        return this.hashCodeValue;
    }

    public ConversationKey(HouseModel houseModel) {
        this.id = houseModel.id;
        this.type = OwnerType.HOUSE;
        this.displayName = houseModel.getDisplayName();
    }
}
