/*
 * Lists the reasons a share can fail. Three constants are tied to an InRoomMessageFailed.Reason,
 * and UNKNOWN and FAILED have none. getValue turns a constant into an int: FAILED gives
 * Integer.MIN_VALUE, UNKNOWN gives -1, and the others give their reason's getNumber(). TAG holds
 * the enum's simple name, ShareFailureReason, and is the same for every constant; Companion
 * declares no members.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.InRoomMessageFailed;

public enum ShareFailureReason {
    UNSUPPORTED_PLATFORM(InRoomMessageFailed.Reason.UnsupportedPlatform),
    UPGRADE_NEEDED(InRoomMessageFailed.Reason.UpgradeNeeded),
    DISCONNECTED(InRoomMessageFailed.Reason.Disconnected),
    UNKNOWN(null),
    FAILED(null);

    public static final Companion Companion = new Companion(null);
    private final InRoomMessageFailed.Reason messageFailedReason;
    private final String TAG;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    private ShareFailureReason(InRoomMessageFailed.Reason reason) {
        this.messageFailedReason = reason;
        String simpleName = ShareFailureReason.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        this.TAG = simpleName;
    }

    public final InRoomMessageFailed.Reason getMessageFailedReason() {
        return this.messageFailedReason;
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final int getValue() {
        // Ordinal 4 is FAILED, so reordering the constants changes which one maps to
        // Integer.MIN_VALUE.
        if (ordinal() != 4) {
            InRoomMessageFailed.Reason reason = this.messageFailedReason;
            if (reason != null) {
                return reason.getNumber();
            }
            return -1;
        }
        return Integer.MIN_VALUE;
    }
}
