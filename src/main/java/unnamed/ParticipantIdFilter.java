package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps the RoomParticipants whose id is one of the given ids.
 */
public final class ParticipantIdFilter extends Lambda implements Function1 {
    public final Set<String> ids;

    public ParticipantIdFilter(Set<String> ids) {
        super(1);
        this.ids = ids;
    }

    @Override
    public Object invoke(Object participant) {
        return ids.contains(((RoomParticipant) participant).getId());
    }
}
