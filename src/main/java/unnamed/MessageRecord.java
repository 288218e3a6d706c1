/*
 * Value record of one message sent to several users: the uptime when it was sent, the recipient
 * ids and a completion callback taking a TitledItem2. elapsedMillis measures time since sending on
 * the same uptime clock. equals and hashCode compare all three fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

import java.util.List;

public final class MessageRecord {
    /**
     * Must be taken from SystemClock.uptimeMillis(), because elapsedMillis subtracts it from that
     * clock.
     */
    public final long sentAt;

    public final List<String> toUserIds;

    public final Function1<TitledItem2, Unit> completion;

    public MessageRecord(long sentAt, List<String> toUserIds, Function1<? super TitledItem2, Unit> completion) {
        // A null toUserIds throws here before any field is set. completion is not checked and may
        // be null.
        Intrinsics.checkNotNullParameter(toUserIds, "toUserIds");
        
        this.sentAt = sentAt;
        this.toUserIds = toUserIds;
        // The cast narrows the wildcard parameter type for storage and only changes the static
        // type.
        this.completion = (Function1<TitledItem2, Unit>)completion;
    }

    public final long elapsedMillis() {
        // uptimeMillis does not advance during deep sleep, so time asleep is not counted. For
        // example, sentAt 10000 and now 12500 give 2500.
        long now = SystemClock.uptimeMillis();
        return now - this.sentAt;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.sentAt) * 31;
        List<String> toUserIds = this.toUserIds;
        // Null-guarded like completion below; completion can really be null, since the constructor
        // accepts it unchecked, and then it adds 0.
        result = (result + (toUserIds != null ? toUserIds.hashCode() : 0)) * 31;
        Function1<TitledItem2, Unit> completion = this.completion;
        return result + (completion != null ? completion.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = GeneralUtils.newStringBuilderWithString("MessageRecord(sentAt=").append(this.sentAt).append(", toUserIds=");
        stringBuilder.append(this.toUserIds);
        stringBuilder.append(", completion=");
        stringBuilder.append(this.completion);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MessageRecord) {
            MessageRecord other = (MessageRecord) object;
            return this.sentAt == other.sentAt
                    && Intrinsics.areEqual(this.toUserIds, other.toUserIds)
                    && Intrinsics.areEqual(this.completion, other.completion);
        }
        return false;
    }
}
