package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Maps a RoomParticipant to its user model; any other argument throws ClassCastException.
 */
public final class PublicUserExtractor extends Lambda implements Function1 {

    public static final PublicUserExtractor INSTANCE = new PublicUserExtractor();

    public PublicUserExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object participant) {
        return ((RoomParticipant) participant).publicUserModel;
    }
}
