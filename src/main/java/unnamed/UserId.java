/*
 * Value wrapper for an id string, where both equality and hash follow the string and null is
 * allowed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserId {
    public final String userId;

    public UserId(String id) {
        this.userId = id;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual compares null-safely, so two instances holding null are equal.
            return (obj instanceof UserId) && Intrinsics.areEqual(this.userId, ((UserId) obj).userId);
        }
        return true;
    }

    public final int hashCode() {
        String str = this.userId;
        if (str != null) {
            return str.hashCode();
        }
        // A null id hashes to 0, which matches how equals treats two nulls.
        return 0;
    }

    public final String toString() {
        return "UserInfo(id=" + this.userId + ")";
    }
}
