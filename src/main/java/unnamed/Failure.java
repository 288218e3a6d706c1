/*
 * Immutable record of a failed share for one user: the user id, a duration and the reason, with
 * value-based equality, hashing and toString over those three fields; its title is the user id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Failure extends TitledItem2 {
    @NotNull
    public final String userId;
    public final long duration;
    @NotNull
    public final ShareFailureReason reason;

    public Failure(@NotNull String userId, long duration, @NotNull ShareFailureReason reason) {
        super(null);
        // A null userId or reason throws here, so the null fallbacks in hashCode are not reached
        // for instances built through this constructor.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.userId = userId;
        this.duration = duration;
        this.reason = reason;
    }

    @NotNull
    @Override
    public String getTitle() {
        return this.userId;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if(o instanceof Failure) {
                Failure failure = (Failure) o;
                return Intrinsics.areEqual(this.userId, failure.userId) && this.duration == failure.duration && Intrinsics.areEqual(this.reason, failure.reason);
            } else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        int intValue = userId != null ? userId.hashCode() : 0;

        // Long.hashCode folds the high and low 32 bits together; a duration of 5 hashes to 5.
        int duration = Long.hashCode(this.duration);
        int primeValue = intValue * 31;

        ShareFailureReason reason = this.reason;
        int durationValue = duration;

        // Result is (userIdHash * 31 + durationHash) * 31 + reasonHash, over the same fields
        // equals compares.
        return (primeValue + durationValue) * 31 + (reason != null ? reason.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Failure(userId=");
        builder.append(this.userId);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(")");

        return builder.toString();
    }
}
