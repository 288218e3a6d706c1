/*
 * Pairs an integer index with a timestamp as a value object, with equality and hashing over both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TurnExpiration {
    public final int index;
    public final Date timestamp;

    public TurnExpiration(int index, Date timestamp) {
        // The timestamp is checked for null and stored without copying. If the caller later
        // changes that Date, this object's equality and hash change with it.
        Intrinsics.checkParameterIsNotNull(timestamp, "timestamp");
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TurnExpiration) {
                TurnExpiration turnExpiration = (TurnExpiration) obj;
                if (!(this.index != turnExpiration.index) && Intrinsics.areEqual(this.timestamp, turnExpiration.timestamp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For index 2 the hash is 62 plus the Date's hash, and Date derives its hash from its
        // millisecond time.
        int i = this.index * 31;
        Date date = this.timestamp;
        return i + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = GeneralUtils.newBuilder("TurnExpiration(index=");
        sb.append(this.index);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
