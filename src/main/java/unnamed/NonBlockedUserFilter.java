/*
 * Single-argument Kotlin lambda over a RoomParticipant that answers true unless the participant's
 * public user model has isSelf set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class NonBlockedUserFilter extends Lambda implements Function1 {
    public static final NonBlockedUserFilter INSTANCE = new NonBlockedUserFilter();

    public NonBlockedUserFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object t) {
        RoomParticipant roomParticipant = (RoomParticipant) t;
        // The participant and its public user model are both null-checked, so a malformed entry
        // fails here with a named expression.
        RuntimeChecks.checkExpressionNotNull(roomParticipant, "it");
        PublicUserModel publicUserModel = roomParticipant.publicUserModel;
        RuntimeChecks.checkExpressionNotNull(publicUserModel, "it.publicUserModel");
        // Autoboxed to Boolean, because Function1 returns Object.
        return !publicUserModel.isSelf;
    }
}
