/*
 * Singleton Kotlin one-argument function that casts its argument to RoomParticipant and returns
 * the participant's id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IdExtractor extends Lambda implements Function1 {

    public static final IdExtractor INSTANCE = new IdExtractor();

    public IdExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object participant) {
        return ((RoomParticipant) participant).getId();
    }
}
