/*
 * Two Kotlin one-argument functions over SidekickRoomModel, chosen by kind. IS_NOT_EMPTY (kind 0)
 * returns whether the room has any members. CREATED_AT (kind 1) returns the createdAt of the
 * sidekick's streaming status, or null when there is no status. The instances hold only kind, so
 * the two shared constants serve every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;

public final class SidekickStatusFunction extends Lambda implements Function1 {
    public final int kind;
    public static final SidekickStatusFunction IS_NOT_EMPTY = new SidekickStatusFunction(0);
    public static final SidekickStatusFunction CREATED_AT = new SidekickStatusFunction(1);

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            SidekickRoomModel sidekickRoomModel = (SidekickRoomModel) obj;
            Intrinsics.checkNotNullParameter(sidekickRoomModel, "it");
            // The result is boxed to Boolean because invoke returns Object.
            return !sidekickRoomModel.members.isEmpty();
        } else if (i == 1) {
            SidekickRoomModel sidekickRoomModel = (SidekickRoomModel) obj;
            Intrinsics.checkNotNullParameter(sidekickRoomModel, "it");
            SidekickStreamingStatusModel status = sidekickRoomModel.sidekick.getStreamingStatus();
            if (status == null) {
                return null;
            }
            return status.createdAt;
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }

    public SidekickStatusFunction(int i) {
        super(1);
        this.kind = i;
    }
}
