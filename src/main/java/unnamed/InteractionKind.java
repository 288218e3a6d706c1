/*
 * Mirrors the InteractionType protobuf enum: each constant stores its counterpart's protobuf
 * number, and from maps a raw number back to a constant.
 */
package unnamed;

import party.stella.proto.api.InteractionType;

public enum InteractionKind {
    GREETS(party.stella.proto.api.InteractionType.Greets.getNumber()),
    GREETED(InteractionType.Greeted.getNumber()),
    JOINS(InteractionType.Joins.getNumber()),
    JOINED(InteractionType.Joined.getNumber()),
    FRIENDS(InteractionType.Friends.getNumber()),
    FRIENDED(InteractionType.Friended.getNumber()),
    SENT_NOTE(InteractionType.SentNote.getNumber()),
    RECEIVED_NOTE(InteractionType.ReceivedNote.getNumber()),
    INVITES(InteractionType.Invites.getNumber()),
    INVITED(InteractionType.Invited.getNumber()),
    MADE_CALL(InteractionType.MadeCall.getNumber()),
    RECEIVED_CALL(InteractionType.ReceivedCall.getNumber()),
    SENT_FACEMAIL(InteractionType.SentFacemail.getNumber()),
    RECEIVED_FACEMAIL(InteractionType.ReceivedFacemail.getNumber()),
    WATCHES_FACEMAIL(InteractionType.WatchesFacemail.getNumber()),
    WATCHED_FACEMAIL(InteractionType.WatchedFacemail.getNumber()),
    /**
     * These two constants have no protobuf counterpart; UNKNOWN is also the fallback that from
     * returns.
     */
    LAST_SEEN(100),
    UNKNOWN(-1);

    private static final String TAG = InteractionKind.class.getSimpleName();
    private final int interactionTypeVal;
    InteractionKind(int value) {
        this.interactionTypeVal = value;
    }
    public int getValue() {
        return this.interactionTypeVal;
    }

    public static InteractionKind from(int value) {
        // Linear scan in declaration order, so if two constants share a number the earlier one
        // wins; from(-1) returns UNKNOWN without a warning because it matches UNKNOWN's own value.
        for (InteractionKind me : InteractionKind.values()) {
            if (me.getValue() == value) return me;
        }
        // Any unmatched number is logged and mapped to UNKNOWN instead of throwing.
        Logger3.warn(TAG, "Unknow interaction type. value:" + value);
        return UNKNOWN;
    }
}
