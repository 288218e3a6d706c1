/*
 * Pairs each InRoomState protobuf value with an enum constant, plus an Unknown constant that wraps
 * no value. getValue exposes the protobuf number, and fromValue maps a number back to a constant
 * by scanning the constants in order. getProtoValue gives the value to send, so Unknown never
 * yields a null protobuf value.
 */
package unnamed;

import party.stella.proto.api.InRoomState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum InRoomStateType {
    ReservedField11(InRoomState.ReservedField11),
    NoState(InRoomState.NoState),
    OnPhoneCall(InRoomState.OnPhoneCall),
    WatchingFacemail(InRoomState.WatchingFacemail),
    RecordingFacemail(InRoomState.RecordingFacemail),
    PlayingGame(InRoomState.PlayingGame),
    ScreenSharing(InRoomState.ScreenSharing),
    InFortniteMode(InRoomState.InFortniteMode),
    /**
     * Unknown holds null, so getValue returns -1 for it and getProtoValue substitutes NoState.
     */
    Unknown((InRoomState)null);

    public static final InRoomStateType.Companion Companion = new InRoomStateType.Companion(null);
    private final InRoomState inRoomState;

    private InRoomStateType(InRoomState inRoomStater) {
        this.inRoomState = inRoomStater;
    }

    public final InRoomState getProtoValue() {
        InRoomState inRoomState = this.inRoomState;
        // For example, Unknown.getProtoValue() returns NoState, so callers always receive a usable
        // protobuf value.
        return inRoomState == null ? InRoomState.NoState : inRoomState;
    }

    public final int getValue() {
        InRoomState inRoomState = this.inRoomState;
        return inRoomState != null ? inRoomState.getNumber() : -1;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public final InRoomStateType fromValue(int value) {
            InRoomStateType[] types = InRoomStateType.values();
            // The bound 9 equals the number of constants declared above, so it must change
            // whenever a constant is added or removed. An input with no match, including -1, ends
            // at Unknown.
            for (int index = 0; index < 9; index++) {
                InRoomStateType type = types[index];
                if (type.getValue() == value) {
                    return type;
                }
            }
            return InRoomStateType.Unknown;
        }
    }

}
